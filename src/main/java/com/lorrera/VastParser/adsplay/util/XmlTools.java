package com.lorrera.VastParser.adsplay.util;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/** XML helpers of the VAST parser. */
public final class XmlTools {
    private XmlTools() {
    }

    /** Parses a VAST document; external entities are not loaded. */
    public static Document stringToDocument(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setExpandEntityReferences(false);
        trySetFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
        trySetFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
        trySetFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** Sets a parser feature; parsers without that feature are left as they are. */
    private static void trySetFeature(DocumentBuilderFactory factory, String name, boolean value) {
        try {
            factory.setFeature(name, value);
        } catch (ParserConfigurationException e) {
            // feature not supported by this parser
        }
    }

    /** The trimmed text of a node (CDATA included), "" for null. */
    public static String getElementValue(Node node) {
        if (node == null) return "";
        String text = node.getTextContent();
        return text == null ? "" : text.trim();
    }
}
