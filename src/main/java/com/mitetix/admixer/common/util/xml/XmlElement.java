package com.mitetix.admixer.common.util.xml;

import java.util.ArrayList;

/**
 * XML 엘리멘트 클래스
 *
 */
public class XmlElement {

    /**
     * 엘리멘트의 XML 패스
     */
    public final String path;

    /**
     * 엘리멘트 태그 명
     */
    public final String tag;

    /**
     * 엘리멘트의 자식 엘리멘트
     */
    public final ArrayList children = new ArrayList();

    /**
     * 엘리멘트의 Value
     */
    public String content;

    /**
     * <p>
     * Value 값을 세팅한다.
     * Value값이 없거나 공백, 개행문자만 있는 경우에는 무시한다.
     * </p>
     * @param value : Xml 엘레멘트의 Value 값
     */
    public void setContent(String value) {
        // Only space and newline count as blank; a value made of tabs or carriage returns is kept,
        // and a null or blank value leaves the previous content unchanged.
        if(value != null) {
            for(int i=0; i < value.length(); i++) {
                char check = value.charAt(i);
                if(check != ' ' && check != '\n')  {
                    content = value;
                    return;
                }
            }
        }

    }

    /**
     * <p>
     * 엘리멘트 생성자
     * </p>
     * @param path : Xml 엘레멘트의 Path
     * @param name : Xml 엘레멘트의 태그 명
     */
    public XmlElement(String path, String name) {
        this.path = path;
        this.tag = name;
    }

    @Override
    public String toString() {
        return "Tag: " + this.tag +  ", " + this.children.size() + " children, Content: " + this.content;
    }
}
