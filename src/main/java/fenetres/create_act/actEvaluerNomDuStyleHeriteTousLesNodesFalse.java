/*
 * For the node selected in the create window, removes the evalNameLegacyStyle attribute from each
 * direct child that listeDesNodesAnalyseStyle.isAnalyseStyle accepts, then refreshes that node's
 * display. The constructor sets the label, the tooltip and the icon loaded from the classpath.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

import list.listeDesNodesAnalyseStyle;

public class actEvaluerNomDuStyleHeriteTousLesNodesFalse  extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public actEvaluerNomDuStyleHeriteTousLesNodesFalse() {
		this.putValue(AbstractAction.NAME,
				"Supprime l'évaluation de tous les noms des styles hérités dans tous les nodes.");
		this.putValue(AbstractAction.SHORT_DESCRIPTION, "Supprime l'évaluation des noms des styles hérités.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/falsemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		node nod = (node) create.getSelectNode().getUserObject();

		// Only direct children are visited, so deeper descendants keep their attribute.
		for (int i = 0; i < nod.getNodes().size(); i++) {
			if(listeDesNodesAnalyseStyle.isAnalyseStyle(nod.getNodes().get(i)))
			{		
				nod.getNodes().get(i).supprimeAttribut("evalNameLegacyStyle");
			}
		}
		
		// Runs even when no child matched, so the display is refreshed on every call.
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
