/*
 * Adds a product list, a label and an extra link to ExtendedAdData, each copied from the builder
 * by reference without checks.
 */
package com.ixtavio.mobad.template.model;

import java.util.List;

public class ProductAdData extends ExtendedAdData {
    public final List<ProductData> products;
    public final String label;
    public final LinkInfo extra;

    public ProductAdData(AdDataBuilder builder) {
        super(builder);
        this.products = builder.products;
        this.label = builder.label;
        this.extra = builder.extra;
    }
}
