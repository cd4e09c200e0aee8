// Stand-in for the ixtavio mob SDK special template builders: each gives a plain template of the id and
// animation asked for, built with the provider's template context.
package com.ixtavio.mobad.template.view;

import android.content.Context;

import com.ixtavio.mobad.common.AdContext;
import com.ixtavio.mobad.template.AdTemplate;

public final class SpecialTemplates {
    private SpecialTemplates() {
    }

    public static AdTemplate createSpecial69(Context context, int id, Context templateContext, AnimationType type, AdContext adContext) {
        return new AdTemplate(templateContext, id, type);
    }

    public static AdTemplate createSpecial72(Context context, int id, Context templateContext, AnimationType type, AdContext adContext) {
        return new AdTemplate(templateContext, id, type);
    }

    public static AdTemplate createSpecial2042(Context context, int id, Context templateContext, AnimationType type, AdContext adContext) {
        return new AdTemplate(templateContext, id, type);
    }
}
