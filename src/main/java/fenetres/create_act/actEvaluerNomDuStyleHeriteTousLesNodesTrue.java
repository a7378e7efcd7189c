/*
 * Asks for a point count and writes it as evalNameLegacyStyle on each direct child of the selected
 * node that isAnalyseStyle accepts. A positive integer is stored as its decimal text. Zero or a
 * negative value stores "0" and shows an error message. Non-integer input changes no attribute and
 * shows a different error. Cancelling the dialog or entering nothing changes nothing. The selected
 * node's display is refreshed at the end in every case.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import list.listeDesNodesAnalyseStyle;

public class actEvaluerNomDuStyleHeriteTousLesNodesTrue extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public actEvaluerNomDuStyleHeriteTousLesNodesTrue() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Evaluer le nom du style hérité. Si pas d'héritage alors évalue celui du nom de ce style.\nInterreant pour les formatages directs.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/truemini.png")));

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		node nod = (node) create.getSelectNode().getUserObject();
		
		int point=0;

		// Returns null on cancel, and the dialog's field starts at 0.
		String saisie = JOptionPane.showInputDialog(null, "Quel est le nombre de point?", point);

		if (saisie != null && !saisie.isEmpty()) {

			try {

				// Throws NumberFormatException for text such as "abc", " 5" or a value beyond the
				// int range.
				point = Integer.valueOf(saisie);

				// A count of zero or below sets the children's evalNameLegacyStyle to 0.
				if (point > 0) {
					// les différentes évaluations sont ici

					/*
					 * la valeur de saisie est automatiquement convertie en int.
					 */
					for (int i = 0; i < nod.getNodes().size(); i++) {
						if(listeDesNodesAnalyseStyle.isAnalyseStyle(nod.getNodes().get(i)))
						{		
							// For example, an input of 12 stores the string "12".
							nod.getNodes().get(i).getAttributs().put("evalNameLegacyStyle", String.valueOf(point));
						}
					}
				} else {
					for (int i = 0; i < nod.getNodes().size(); i++) {
						if(listeDesNodesAnalyseStyle.isAnalyseStyle(nod.getNodes().get(i)))
						{
							nod.getNodes().get(i).getAttributs().put("evalNameLegacyStyle", "0");
						}
					}

					create.getTextNodeSelect().setText(baliseStyle.balise());

					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF supérieur à zéro.<br>"
							+ "Cependant,la valeur a été modifiée.<br>evalNameLegacyStyle=0.</h2>");
				}

			} catch (Exception ex) {
				// Parsing failures land here before any attribute has been written.
				create.getTextNodeSelect().setText(baliseStyle.balise());

				create.getTextNodeSelect().setText(
						"<h2>Erreur la valeur doit être un nombre entier.<br>" + "L'attribut n'a pas été modifiée.</h2>");

			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}

}
