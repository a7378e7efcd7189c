/*
 * Classifies a node by its element name. The listed names, such as style definitions and their
 * properties, return false, and every other name returns true.
 */
package list;

import cXML.node;

public class listeDesNodesAllContent {

	public static boolean isAllContent(node nod)
	{
		String nameNode=nod.getNomElt();
		
		switch(nameNode)
		{
		case "OU":
		case "text:conditional-text":
		case "number:text":
		case "text:page-count":
		case "style:paragraph-properties":
		case "style:text-properties":	
		case "text:bookmark":		
		case "style:default-style":
		case "style:tab-stop":
		case "style:style":
			return false;
		default:
			return true;
		}
		
	}
}
