// Stand-in for the zk ad-layer engine's attribute expression (no formula engine): a number is read at once (times
// the layer scale when scaled); anything else is kept as compiled text naming a layer variable, read on evaluate;
// a missing or unreadable value keeps the default.
package com.zk.adengine.lk_expression;

import com.zk.adengine.lk_sdk.AdContext;
import com.zk.adengine.lk_view.AdElement;

public class Expression {
    public final AdContext context;
    public final String name;
    public final boolean scaled;
    public float value;
    public Object compiled;

    public Expression(AdContext context, String name, String text, float defaultValue, AdElement element, boolean scaled) {
        this.context = context;
        this.name = name;
        this.scaled = scaled;
        this.value = defaultValue * (scaled ? context.scale : 1f);
        if (text != null && !text.isEmpty()) {
            Float number = parse(text);
            if (number != null) {
                setValue(number * (scaled ? context.scale : 1f));
            } else {
                compiled = text;
            }
        }
    }

    public void evaluate(AdElement element) {
        if (compiled != null) {
            Float number = parse(context.resolver.resolve(String.valueOf(compiled)));
            if (number != null) {
                setValue(number * (scaled ? context.scale : 1f));
            }
        }
    }

    public void setValue(float value) {
        this.value = value;
    }

    private static Float parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
