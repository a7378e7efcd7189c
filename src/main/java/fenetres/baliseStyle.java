package fenetres;

/**
 * L'en-tête HTML du panneau de texte, avec sa feuille de style.
 */
public class baliseStyle {

	/**
	 * Prepended to every page textNodeSelect renders, it styles the h2, h3 and li it writes.
	 */
	public static String balise() {
		return "<head><style>body{font-family:sans-serif} h2{color:#1f4e79} h3{color:#2e75b6} li{font-family:monospace}</style></head>";
	}
}
