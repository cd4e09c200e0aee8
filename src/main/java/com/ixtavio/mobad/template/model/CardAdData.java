/*
 * Adds card fields, such as a second description and ad tag text, to ExtendedAdData. They are read
 * from the same AdDataBuilder after the superclass constructor has filled every inherited field.
 */
package com.ixtavio.mobad.template.model;

public class CardAdData extends ExtendedAdData {
    public final LinkInfo legacyCta;
    @Deprecated
    public final LinkInfo cta;
    public final String description2;
    public final String adTag;
    public final String adTagText;

    public CardAdData(AdDataBuilder builder) {
        super(builder);
        this.legacyCta = builder.legacyCta;
        this.cta = builder.cta;
        this.description2 = builder.description2;
        this.adTag = builder.adTag;
        this.adTagText = builder.adTagText;
    }
}
