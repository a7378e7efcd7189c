package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Sets an "information" attribute on every direct child of the selected node, built from the
 * child's name and content.
 */
public class actInsereInformationMultipleTrue extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public actInsereInformationMultipleTrue() {
		this.putValue(AbstractAction.NAME, "true");
		this.putValue(AbstractAction.SHORT_DESCRIPTION, "true");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/truemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		node nod = (node) create.getSelectNode().getUserObject();

	
		
		
		for (int i = 0; i < nod.getNodes().size(); i++) {
		
		String content = nod.getNodes().get(i).retourneLesContenusEnfants("");

		if (!content.isEmpty()) {
			// Content made only of spaces becomes empty, so the value ends up as "name : ".
			if( (content.replaceAll(" ", "").length()==0))//si content ne comporte que des espaces
			{
				content=content.replaceAll(" ", "");//supprime les espaces
			}
		}

		/*
		 * Si le contenu est trop gros, alors je le tronque à 300
		 */
		if (content.length() > 300) {
			// Keeps only the first 300 characters. The name prefix is added afterwards, so the
			// stored value can be longer than 300.
			content = content.substring(0, 300);
		}
		
		//Ajoute en préfixe le nom du node suivi de la valeur du contenu :
		content= nod.getNodes().get(i).getNomElt()+" : "+content;

		// Overwrites any earlier "information" value on that child.
		nod.getNodes().get(i).getAttributs().put("information", content);
		}

		
		create.getTextNodeSelect().refreshAffichage(nod);
	}

}
