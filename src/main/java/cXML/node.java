package cXML;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Un élément du document XML : son nom, ses attributs, ses éléments enfants et son texte.
 */
public class node {

	private final String nomElt;
	private final LinkedHashMap<String, String> attributs = new LinkedHashMap<>();
	private final ArrayList<node> nodes = new ArrayList<>();
	// Le texte avant chaque enfant, puis celui après le dernier.
	private final ArrayList<String> textes = new ArrayList<>();

	public node(Element element) {
		nomElt = element.getTagName();
		NamedNodeMap attr = element.getAttributes();
		for (int i = 0; i < attr.getLength(); i++) {
			attributs.put(attr.item(i).getNodeName(), attr.item(i).getNodeValue());
		}
		String texte = "";
		for (Node enfant = element.getFirstChild(); enfant != null; enfant = enfant.getNextSibling()) {
			if (enfant instanceof Element) {
				textes.add(texte);
				texte = "";
				nodes.add(new node((Element) enfant));
			} else if (enfant.getNodeType() == Node.TEXT_NODE || enfant.getNodeType() == Node.CDATA_SECTION_NODE) {
				texte += enfant.getNodeValue();
			}
		}
		// This is the run after the last child. An element with no children still gets one entry,
		// so textes.get(0) never fails.
		textes.add(texte);
	}

	public String getNomElt() {
		return nomElt;
	}

	public ArrayList<node> getNodes() {
		return nodes;
	}

	public LinkedHashMap<String, String> getAttributs() {
		return attributs;
	}

	public void supprimeAttribut(String nom) {
		attributs.remove(nom);
	}

	/**
	 * Retourne texte suivi de tout le texte du node et de ses descendants, dans l'ordre du document.
	 */
	public String retourneLesContenusEnfants(String texte) {
		texte += textes.get(0);
		for (int i = 0; i < nodes.size(); i++) {
			// Child i's text sits between run i and run i+1.
			texte = nodes.get(i).retourneLesContenusEnfants(texte) + textes.get(i + 1);
		}
		return texte;
	}

	@Override
	public String toString() {
		return nomElt;
	}
}
