// Stand-in for the ixtavio mob SDK standard template builders: each gives a plain template of the id and
// animation asked for (no template engine here).
package com.ixtavio.mobad.template.view;

import android.content.Context;

import com.ixtavio.mobad.common.AdContext;
import com.ixtavio.mobad.template.AdTemplate;

public final class StandardTemplates {
    private StandardTemplates() {
    }

    public static AdTemplate createStandard60(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }

    public static AdTemplate createStandard63(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }

    public static AdTemplate createStandard66(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }

    public static AdTemplate createStandard2024(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }

    public static AdTemplate createStandard2051(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }

    public static AdTemplate createStandard2058(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }

    public static AdTemplate createStandard2061(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }

    public static AdTemplate createStandard2073(Context context, int id, AnimationType type, AdContext adContext) {
        return new AdTemplate(context, id, type);
    }
}
