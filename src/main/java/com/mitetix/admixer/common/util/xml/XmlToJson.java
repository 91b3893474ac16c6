package com.mitetix.admixer.common.util.xml;

import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * XML -> JSON 파싱 클래스
 * <li>
 *   XML의 정보를 파싱해서 JSON 정보로 변환한다.
 * </li>
 */
public class XmlToJson {
    /**
     * <p>Json 오브젝트 선언</p>
     */
    public JSONObject result;

    /**
     * Array로 생각해야 할 패스들
     */
    public HashSet forcedArrayPaths;

    /**
     * Array로 생각해야 할 엘레멘트 패턴들
     */
    public HashSet arrayPathPatterns;

    /**
     * Attribute 이름이 변경되야 하는 항목들
     */
    public HashMap attributeRenames;

    /**
     * content 키 이름이 변경되야 하는 항목들
     */
    public HashMap contentNames;

    /**
     * Attribute의 데이터 타입 조사를 위한 변수
     */
    public HashMap valueTypes;

    /**
     * 파싱에서 무시되는 Attribute 이름 목록
     */
    public HashSet skippedAttributes;

    /**
     * 파싱에서 무시되는 Xml Element 이름 목록
     */
    public HashSet skippedElements;

    /**
     * 생성자
     */
    public XmlToJson() {}

    /**
     * XmlElement 타입을 파싱한다.
     * @param element
     * @return Json 데이터
     */
    public JSONObject toJson(XmlElement element) {
        JSONObject result = new JSONObject();
        if(element.content != null) {
            // Text content goes under "content" unless contentNames maps this element's path to
            // another key.
            String contentName = (String) contentNames.get(element.path);
            putValue(element.path, result, contentName != null ? contentName : "content", element.content);
        }

        try {
            // Children are grouped by tag so all siblings with one tag end up under one JSON key,
            // e.g. two <b> siblings become "b": [..., ...].
            HashMap childrenByTag = new HashMap();
            Iterator iterator = element.children.iterator();
            while(iterator.hasNext()) {
                XmlElement child = (XmlElement) iterator.next();
                String tag = child.tag;
                ArrayList siblings = (ArrayList) childrenByTag.get(tag);
                if(siblings == null) {
                    siblings = new ArrayList();
                    childrenByTag.put(tag, siblings);
                }
                siblings.add(child);
            }

            String key;
            // Keys are written in HashMap order, so JSON key order need not follow the XML.
            Iterator groupIterator = childrenByTag.values().iterator();
            while(groupIterator.hasNext()) {
                ArrayList siblings = (ArrayList) groupIterator.next();
                if(siblings.size() == 1) {
                    XmlElement child = (XmlElement) siblings.get(0);
                    String path = child.path;
                    // A lone child is still emitted as a one-item array when its path is in
                    // forcedArrayPaths or any pattern finds a match in it.
                    boolean multipleElement = forcedArrayPaths.contains(path);
                    if(multipleElement == false) {
                        Iterator pathIterator = arrayPathPatterns.iterator();
                        while(pathIterator.hasNext()) {
                            Pattern pattern = (Pattern) pathIterator.next();
                            if(pattern.matcher(path).find()) {
                                multipleElement = true;
                                break;
                            }
                        }
                    }
                    if(multipleElement == false) {
                        key = child.tag;
                        // Attributes are stored as children, so an element with attributes becomes
                        // an object; one with neither children nor attributes becomes a scalar
                        // typed by valueTypes.
                        if(child.children.size() > 0) {
                            JSONObject json = toJson(child);
                            result.put(key, json);
                        } else {
                            putValue(path, result, key, child.content);
                        }
                    } else {
                        // Even a leaf goes through toJson here, so <b>5</b> under a forced path
                        // gives "b": [{"content": "5"}], not ["5"].
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(toJson(child));
                        key = child.tag;
                        result.put(key, jsonArray);
                    }
                } else {
                    // Two or more siblings with one tag always form an array, whatever the forced
                    // paths say.
                    JSONArray jsonArray = new JSONArray();
                    Iterator siblingIterator = siblings.iterator();

                    while(siblingIterator.hasNext()) {
                        XmlElement sibling = (XmlElement) siblingIterator.next();
                        jsonArray.put(toJson(sibling));
                    }

                    key = ((XmlElement) siblings.get(0)).tag;
                    result.put(key, jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException drops the whole object for this element and returns null.
            return null;
        }

        return result;
    }

    /**
     * XmlPullParser 객체를 XmlElement 타입으로 변환한다.
     * @param element
     * @param parser
     */
    public void parseElement(XmlElement element, XmlPullParser parser) {
        // Reads until the end tag of element or the end of the document, adding children in
        // document order.
        String path = element.path;

        try {
            while (true) {
                int eventType = parser.next();
                XmlElement child;
                // 2, 4, 3 and 1 are XmlPullParser's START_TAG, TEXT, END_TAG and END_DOCUMENT.
                if (eventType == 2) {
                    String childPath = path + "/" + parser.getName();
                    boolean skip = skippedElements.contains(childPath);
                    child = new XmlElement(childPath, parser.getName());
                    // A skipped element is still parsed below so the parser consumes its whole
                    // subtree; it is only left out of the tree.
                    if(skip == false) {
                        element.children.add(child);
                    }

                    int attributeCount = parser.getAttributeCount();
                    for (int i = 0; i < attributeCount; ++i) {
                        String aName = parser.getAttributeName(i);
                        String content = parser.getAttributeValue(i);
                        // Attribute paths extend the element path, e.g. x on <b> inside <a> gives
                        // "/a/b/x", the key used by skippedAttributes, attributeRenames and
                        // valueTypes.
                        String attributePath = path + "/" + child.tag + "/" + aName;
                        if(skippedAttributes.contains(attributePath) == false) {
                            String atName = (String) attributeRenames.get(attributePath);
                            if(atName == null) {
                                atName = aName;
                            }
                            XmlElement attribute = new XmlElement(attributePath, atName);
                            // A blank attribute value leaves content null, which putValue later
                            // writes as "" or a typed default.
                            attribute.setContent(content);
                            child.children.add(attribute);
                        }
                    }
                    parseElement(child, parser);
                } else if (eventType == 4) {
                    // Each non-blank text event replaces the content, so with mixed text only the
                    // last non-blank piece is kept.
                    element.setContent(parser.getText());
                } else if (eventType == 3) {
                    return;
                } else if (eventType == 1) {
                    break;
                } else {
                    Log.i("XmlToJson", "unknown xml eventType " + eventType);
                }
            }

        } catch (XmlPullParserException e) {
            // Parser errors are printed and parsing stops, leaving the tree built so far.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * <p>
     * 타입에 따른 Value 값을 저장한다.
     * </p>
     * @param path : 파싱되는  Xml의 엘레멘트의 Path
     * @param result : Xml의 엘레멘트를 파싱한 Json object
     * @param key : 엘레멘트의 key
     * @param value : 엘렐멘트의 Value
     */
    public void putValue(String path, JSONObject result, String key, String value) {
        try {
            // valueTypes is keyed by path; no entry writes the value as a string with null as "",
            // and a class other than the four handled here writes no key at all.
            Class aClass = (Class) valueTypes.get(path);
            if(aClass == null) {
                result.put(key, value == null? "" : value);
            } else if(aClass == Integer.class) {
                try {
                    // Text that does not parse as a number is written as 0 rather than dropped.
                    result.put(key, Integer.parseInt(value));
                } catch(NumberFormatException e) {
                    result.put(key, 0);
                }
            } else if(aClass == Long.class) {
                try {
                    result.put(key, Long.parseLong(value));
                } catch(NumberFormatException e) {
                    result.put(key, 0L);
                }
            } else if(aClass == Double.class) {
                try {
                    result.put(key, Double.parseDouble(value));
                } catch(NumberFormatException e) {
                    result.put(key, 0D);
                }
            } else if(aClass == Boolean.class) {
                // Only "true" or "false", in any case, are read; anything else, including null,
                // becomes false.
                if(value != null) {
                    if(value.equalsIgnoreCase("true")) {
                        result.put(key, true);
                        return;
                    } else if(value.equalsIgnoreCase("false")) {
                        result.put(key, false);
                        return;
                    }
                }
                result.put(key, false);
            }
        } catch( JSONException e) {
        }
    }

    /**
     * <p>
     * HashSet, HashMap, String, Class 타입으로 변환할 Xml 데이터를 담는다.
     * </p>
     */
    public static class XmlToJsonBuilder {

        /**
         * Array로 생각해야 할 패스들
         */
        public final HashSet forcedArrayPaths;

        /**
         * Array로 생각해야 할 엘레멘트 패턴들
         */
        public final HashSet arrayPathPatterns;

        /**
         * Attribute 이름이 변경되야 하는 항목들
         */
        public final HashMap attributeRenames;

        /**
         * content 키 이름이 변경되야 하는 항목들
         */
        public final HashMap contentNames;

        /**
         * Attribute의 데이터 타입 조사를 위한 변수
         */
        public final HashMap valueTypes;

        /**
         * 파싱에서 무시되는 Attribute 이름 목록
         */
        public final HashSet skippedAttributes;

        /**
         * 파싱에서 무시되는 Xml Element 이름 목록
         */
        public final HashSet skippedElements;

        /**
         * 파싱될 Xml Reader 파라미터
         */
        public final StringReader reader;


        /**
         * XmlToJsonBuilder 생성자
         */
        public XmlToJsonBuilder(String reader) {
            // All settings start empty; callers fill these public sets and maps before build().
            forcedArrayPaths = new HashSet();
            arrayPathPatterns = new HashSet();
            attributeRenames = new HashMap();
            contentNames = new HashMap();
            valueTypes = new HashMap();
            skippedAttributes = new HashSet();
            skippedElements = new HashSet();
            this.reader = new StringReader(reader);
        }

        /**
         *
         * @return XmlToJson
         */
        public XmlToJson build() {
            XmlToJson xmlToJson = new XmlToJson();
            xmlToJson.arrayPathPatterns = new HashSet();
            xmlToJson.skippedAttributes = new HashSet();
            new HashSet();
            StringReader inputReader = reader;

            // The collections are shared, not copied, so the builder's entries are what the parser
            // reads.
            xmlToJson.forcedArrayPaths = this.forcedArrayPaths;
            xmlToJson.arrayPathPatterns = this.arrayPathPatterns;
            xmlToJson.attributeRenames = this.attributeRenames;
            xmlToJson.contentNames = this.contentNames;
            xmlToJson.valueTypes = this.valueTypes;
            xmlToJson.skippedAttributes = this.skippedAttributes;
            xmlToJson.skippedElements = this.skippedElements;

            JSONObject result = null;
            try {
                // The root has an empty path and no output key of its own; top-level tags get
                // paths like "/a" and become the keys of result.
                XmlElement root = new XmlElement("", "xml");

                XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
                parserFactory.setNamespaceAware(false);
                XmlPullParser parser = parserFactory.newPullParser();
                if (inputReader != null) {
                    try {
                        parser.setInput(inputReader);
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        parser.setInput(null, "utf-8");
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    }
                }

                int eventType = parser.getEventType();

                // 0 is XmlPullParser.START_DOCUMENT; parseElement must start before the first tag.
                while (eventType != 0) {
                    eventType = parser.next();
                }
                xmlToJson.parseElement(root, parser);
                if (inputReader != null) {
                    // The reader is closed after use, so a second build() on the same builder
                    // cannot read the XML again.
                    inputReader.close();
                }
                result = xmlToJson.toJson(root);
            } catch (XmlPullParserException | IOException e) {
                e.printStackTrace();
            }

            // result is null when parser setup or reading fails, and toString then returns null
            // too.
            xmlToJson.result = result;
            return xmlToJson;
        }
    }

    @Override
    public String toString() {
        return result != null ? result.toString() : null;
    }
}
