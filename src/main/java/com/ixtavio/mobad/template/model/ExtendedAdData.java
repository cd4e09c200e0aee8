/*
 * Extends AdData with one end-card link taken from the same builder.
 */
package com.ixtavio.mobad.template.model;

public class ExtendedAdData extends AdData {
    public final LinkInfo endCard;

    public ExtendedAdData(AdDataBuilder builder) {
        super(builder);
        this.endCard = builder.endCard;
    }
}
