package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Works like the multiple variant, but only on the selected node itself.
 */
public class actInsereInformationTrue extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public actInsereInformationTrue() {
		this.putValue(AbstractAction.NAME, "true");
		this.putValue(AbstractAction.SHORT_DESCRIPTION, "true");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/truemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		node nod = (node) create.getSelectNode().getUserObject();

		String content = nod.retourneLesContenusEnfants("");

		if (!content.isEmpty()) {
			// For example "   " becomes "", giving "name : " as the stored value.
			if( (content.replaceAll(" ", "").length()==0))//si content ne comporte que des espaces
			{
				content=content.replaceAll(" ", "");//supprime les espaces
			}
		}

		/*
		 * Si le contenu est trop gros, alors je le tronque à 300
		 */
		if (content.length() > 300) {
			// With 450 characters, only the first 300 are kept. The " : " prefix is added after
			// the cut.
			content = content.substring(0, 300);
		}
		
		//Ajoute en préfixe le nom du node suivi de la valeur du contenu :
		content= nod.getNomElt()+" : "+content;

		nod.getAttributs().put("information", content);

		
		create.getTextNodeSelect().refreshAffichage(nod);
	}

}
