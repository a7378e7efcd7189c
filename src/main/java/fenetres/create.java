/*
 * Parses the XML file named by the first argument into a node tree. It mirrors that tree in a
 * JTree and shows the selected node in a textNodeSelect panel on the right, under three menus of
 * actions. The tree and the panel live in static fields set by the constructor, so getSelectNode
 * and getTextNodeSelect reach the latest window from any class, and building a second window
 * replaces them.
 */
package fenetres;

import cXML.node;

import fenetres.create_act.actEvaluerNomDuStyleHeriteTousLesNodesFalse;
import fenetres.create_act.actEvaluerNomDuStyleHeriteTousLesNodesTrue;
import fenetres.create_act.actInsereInformationMultipleTrue;
import fenetres.create_act.actInsereInformationTrue;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * La fenêtre principale : l'arbre des nodes à gauche, le node sélectionné à droite.
 */
public class create extends JFrame {

	private static final long serialVersionUID = 1L;

	private static JTree arbre;
	private static textNodeSelect textNodeSelect;

	public create(node racine) {
		super("Evaluation des nodes");
		textNodeSelect = new textNodeSelect();
		arbre = new JTree(branche(racine));
		// getSelectNode reads the static arbre, which is already assigned by this point; it
		// returns null when the selection is cleared, hence the check.
		arbre.addTreeSelectionListener(e -> {
			if (getSelectNode() != null) {
				textNodeSelect.refreshAffichage((node) getSelectNode().getUserObject());
			}
		});
		// Selecting the root row fires the listener, so the panel shows the root as soon as the
		// window opens.
		arbre.setSelectionRow(0);

		JMenu information = new JMenu("Information du node");
		information.add(new actInsereInformationTrue());
		JMenu informationEnfants = new JMenu("Information des nodes enfants");
		informationEnfants.add(new actInsereInformationMultipleTrue());
		JMenu style = new JMenu("Evaluer le nom du style hérité des nodes enfants");
		style.add(new actEvaluerNomDuStyleHeriteTousLesNodesTrue());
		style.add(new actEvaluerNomDuStyleHeriteTousLesNodesFalse());
		JMenuBar menus = new JMenuBar();
		menus.add(information);
		menus.add(informationEnfants);
		menus.add(style);
		this.setJMenuBar(menus);

		this.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(arbre), new JScrollPane(textNodeSelect)));
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setSize(1000, 600);
		this.setVisible(true);
	}

	/**
	 * Recursive copy: each tree entry wraps its node as user object, whose toString gives the
	 * element name used as the label.
	 */
	private static DefaultMutableTreeNode branche(node nod) {
		DefaultMutableTreeNode branche = new DefaultMutableTreeNode(nod);
		for (node enfant : nod.getNodes()) {
			branche.add(branche(enfant));
		}
		return branche;
	}

	public static DefaultMutableTreeNode getSelectNode() {
		return (DefaultMutableTreeNode) arbre.getLastSelectedPathComponent();
	}

	public static textNodeSelect getTextNodeSelect() {
		return textNodeSelect;
	}

	public static void main(String[] args) throws Exception {
		node racine = new node(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[0])).getDocumentElement());
		// invokeAndWait returns only after the constructor has run on the event thread, so the
		// static fields are set when main returns.
		SwingUtilities.invokeAndWait(() -> new create(racine));
	}
}
