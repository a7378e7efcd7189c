package list;

import cXML.node;

public class listeDesNodesAnalyseStyle {

	/**
	 * Returns true for the elements whose style can inherit from a named style and carry direct
	 * formatting, false for any other name.
	 */
	public static boolean isAnalyseStyle(node nod)
	{
		// Exact prefixed names, so another prefix for the same namespace does not match.
		switch(nod.getNomElt())
		{
		case "text:p":
		case "text:h":
		case "text:span":
			return true;
		default:
			return false;
		}
	}
}
