/*
 * Immutable text with secondary text; the one-argument constructor stores an empty string, never
 * null, as subText.
 */
package com.ixtavio.mobad.template.model;

public class LinkInfo {
    public final String text;
    public final String subText;

    public LinkInfo(String text) {
        this.text = text;
        this.subText = "";
    }

    public LinkInfo(String text, String subText) {
        this.text = text;
        this.subText = subText;
    }
}
