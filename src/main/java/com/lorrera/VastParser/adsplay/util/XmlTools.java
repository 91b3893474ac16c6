package com.lorrera.VastParser.adsplay.util;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/** XML helpers of the VAST parser. */
public final class XmlTools {
    private XmlTools() {
    }

    /** Parses a VAST document; external entities are not loaded. */
    public static Document stringToDocument(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setExpandEntityReferences(false);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The trimmed text of a node (CDATA included), "" for null. */
    public static String getElementValue(Node node) {
        if (node == null) return "";
        String text = node.getTextContent();
        return text == null ? "" : text.trim();
    }
}
