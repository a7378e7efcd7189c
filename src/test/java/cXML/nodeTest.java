/*
 * Checks node text collection and the element-name test of listeDesNodesAllContent on documents
 * parsed from strings.
 */
package cXML;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import list.listeDesNodesAllContent;

import org.junit.jupiter.api.Test;

class nodeTest {

	static node lit(String xml) throws Exception {
		return new node(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement());
	}

	@Test
	void lesContenusEnfantsGardentLOrdreDuDocument() throws Exception {
		node p = lit("<text:p>Bonjour <text:span>le</text:span> monde</text:p>");
		// textes holds "Bonjour " before the span and " monde" after it, so the result is ">" +
		// "Bonjour " + "le" + " monde", with the given prefix kept first.
		assertEquals(">Bonjour le monde", p.retourneLesContenusEnfants(">"));
	}

	@Test
	void isAllContent() throws Exception {
		// Expected: style elements are rejected and a paragraph is accepted.
		assertFalse(listeDesNodesAllContent.isAllContent(lit("<style:style/>")));
		assertFalse(listeDesNodesAllContent.isAllContent(lit("<style:default-style/>")));
		assertTrue(listeDesNodesAllContent.isAllContent(lit("<text:p/>")));
	}
}
