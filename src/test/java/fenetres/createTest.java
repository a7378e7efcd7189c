/*
 * Drives the real window end to end. Each test opens it through create.main on an XML file, clicks
 * menu items by their action class as a user would, answers the input dialog when needed, then
 * reads the attributes the actions left on the node tree. Windows are found through
 * Frame.getFrames and disposed after each test, since create keeps its tree in static fields.
 */
package fenetres;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cXML.node;

import fenetres.create_act.actEvaluerNomDuStyleHeriteTousLesNodesFalse;
import fenetres.create_act.actEvaluerNomDuStyleHeriteTousLesNodesTrue;
import fenetres.create_act.actInsereInformationMultipleTrue;
import fenetres.create_act.actInsereInformationTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class createTest {

	@TempDir
	Path dossier;

	// Ouvre la fenêtre par main sur le fichier et rend le node sélectionné au départ, la racine.
	static node ouvreFichier(String fichier) throws Exception {
		create.main(new String[] { fichier });
		return (node) create.getSelectNode().getUserObject();
	}

	node ouvre(String xml) throws Exception {
		// Each call rewrites t.xml in the per-test temporary folder and opens a new window on it.
		return ouvreFichier(Files.writeString(dossier.resolve("t.xml"), xml).toString());
	}

	// Clique l'article de menu qui porte l'action, comme le fait l'utilisateur.
	static void clique(Class<?> action) throws Exception {
		SwingUtilities.invokeAndWait(() -> article(action).doClick());
	}

	static JMenuItem article(Class<?> action) {
		for (Frame f : Frame.getFrames()) {
			if (f instanceof create && f.isVisible()) {
				for (MenuElement menu : ((create) f).getJMenuBar().getSubElements()) {
					// A JMenu's only sub-element is its popup menu, whose sub-elements are the
					// menu items.
					for (MenuElement article : menu.getSubElements()[0].getSubElements()) {
						if (action.isInstance(((JMenuItem) article).getAction())) {
							return (JMenuItem) article;
						}
					}
				}
			}
		}
		throw new AssertionError(action + " absente des menus");
	}

	static <T> T composant(Container c, Class<T> type) {
		for (Component enfant : c.getComponents()) {
			// Depth-first: the first matching component in child order wins, searching inside
			// containers before moving on.
			T trouve = type.isInstance(enfant) ? type.cast(enfant) : enfant instanceof Container ? composant((Container) enfant, type) : null;
			if (trouve != null) {
				return trouve;
			}
		}
		return null;
	}

	// Clique « Oui, combien de point? » et répond saisie dans son dialogue.
	static void repond(String saisie) throws Exception {
		CountDownLatch fini = new CountDownLatch(1);
		// The click is posted with invokeLater because it may not return while its dialog is open;
		// fini is counted down once it does.
		SwingUtilities.invokeLater(() -> {
			article(actEvaluerNomDuStyleHeriteTousLesNodesTrue.class).doClick();
			fini.countDown();
		});
		JDialog dialogue = null;
		// Polls every 50 ms and fails after 100 tries, about five seconds, if no JDialog is
		// showing.
		for (int essai = 0; dialogue == null; essai++) {
			assertTrue(essai < 100, "le dialogue ne s'ouvre pas");
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				dialogue = w instanceof JDialog && w.isShowing() ? (JDialog) w : dialogue;
			}
		}
		JDialog ouvert = dialogue;
		SwingUtilities.invokeAndWait(() -> {
			// The first text field takes the answer, and the first button found is clicked to
			// confirm.
			composant(ouvert, JTextField.class).setText(saisie);
			composant(ouvert, JButton.class).doClick();
		});
		// Waits until the click handler has finished, so the attributes are set before the test
		// reads them.
		fini.await();
	}

	@AfterEach
	void ferme() {
		// Without this, windows from earlier tests would stay visible and article could pick a
		// stale frame.
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	@Test
	void insereInformation() throws Exception {
		// 450 characters go in and 300 are expected after "r : ", so the stored text is expected
		// to be cut to 300.
		node racine = ouvre("<r>" + "x".repeat(450) + "</r>");
		clique(actInsereInformationTrue.class);
		assertEquals("r : " + "x".repeat(300), racine.getAttributs().get("information"));

		// Whitespace-only text is expected to leave nothing after the name.
		racine = ouvre("<text:p>   </text:p>");
		clique(actInsereInformationTrue.class);
		assertEquals("text:p : ", racine.getAttributs().get("information"));
	}

	@Test
	void insereInformationDesEnfants() throws Exception {
		node racine = ouvreFichier("exemple/content.xml");
		clique(actInsereInformationMultipleTrue.class);
		// Children 0, 2 and 3 of the sample file's root are checked, and the root itself must get
		// no information attribute.
		assertEquals("text:h : Le devoir", racine.getNodes().get(0).getAttributs().get("information"));
		assertEquals("text:p : Bonjour le monde", racine.getNodes().get(2).getAttributs().get("information"));
		assertEquals("table:table : Une cellule", racine.getNodes().get(3).getAttributs().get("information"));
		assertNull(racine.getAttributs().get("information"));
	}

	@Test
	void evalueLeStyleHerite() throws Exception {
		node racine = ouvreFichier("exemple/content.xml");
		// A non-numeric answer must add the attribute to no child.
		repond("abc");
		for (node enfant : racine.getNodes()) {
			assertFalse(enfant.getAttributs().containsKey("evalNameLegacyStyle"));
		}
		repond("0");
		// After "0" then "2" the later answer is expected; the heading and the paragraph get it,
		// while the table and the root do not, matching the names
		// listeDesNodesAnalyseStyle.isAnalyseStyle accepts.
		repond("2");
		assertEquals("2", racine.getNodes().get(0).getAttributs().get("evalNameLegacyStyle"));
		assertEquals("2", racine.getNodes().get(2).getAttributs().get("evalNameLegacyStyle"));
		assertNull(racine.getNodes().get(3).getAttributs().get("evalNameLegacyStyle"));
		assertNull(racine.getAttributs().get("evalNameLegacyStyle"));
	}

	@Test
	void supprimeLEvaluationDuStyleHerite() throws Exception {
		node racine = ouvre("<office:text evalNameLegacyStyle=\"1\"><text:p evalNameLegacyStyle=\"1\"/><table:table evalNameLegacyStyle=\"1\"/></office:text>");
		// Only the paragraph child loses the attribute; the table child and the root keep "1".
		clique(actEvaluerNomDuStyleHeriteTousLesNodesFalse.class);
		assertNull(racine.getNodes().get(0).getAttributs().get("evalNameLegacyStyle"));
		assertEquals("1", racine.getNodes().get(1).getAttributs().get("evalNameLegacyStyle"));
		assertEquals("1", racine.getAttributs().get("evalNameLegacyStyle"));
	}
}
