/*
 * Renders a node as HTML: its name as a level-2 heading with its attributes as a list, then each
 * direct child the same way under a level-3 heading; grandchildren are not shown.
 */
package fenetres;

import cXML.node;

import java.util.Map;

import javax.swing.JEditorPane;

/**
 * Le panneau qui affiche le node sélectionné, ses attributs et ceux de ses enfants.
 */
public class textNodeSelect extends JEditorPane {

	private static final long serialVersionUID = 1L;

	public textNodeSelect() {
		super("text/html", "");
		this.setEditable(false);
	}

	public void refreshAffichage(node nod) {
		String html = baliseStyle.balise() + decrit(nod, "h2");
		for (node enfant : nod.getNodes()) {
			html += decrit(enfant, "h3");
		}
		this.setText(html);
	}

	private static String decrit(node nod, String balise) {
		String html = "<" + balise + ">" + nod.getNomElt() + "</" + balise + "><ul>";
		// Attributes appear in the map's insertion order; a node without attributes gets an empty
		// list.
		for (Map.Entry<String, String> attribut : nod.getAttributs().entrySet()) {
			html += "<li>" + attribut.getKey() + " = " + attribut.getValue() + "</li>";
		}
		return html + "</ul>";
	}
}
