/*
 * Turns a numeric template id into an AdTemplate. One switch picks a StandardTemplates or
 * SpecialTemplates builder, and a separate switch picks the animation passed to it, so ids that
 * share a builder can still animate differently. A built template gets the caller's listener
 * attached before it is returned. Any id with no case here, or whose builder returns null, is
 * handed with all the original arguments to a FallbackTemplateFactory.
 */
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.common.AdContext;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.provider.TemplateContextProvider;
import com.ixtavio.mobad.template.view.AnimationType;
import com.ixtavio.mobad.template.view.SpecialTemplates;
import com.ixtavio.mobad.template.view.StandardTemplates;

public class DefaultTemplateFactory implements TemplateFactory {

    /**
     * One fallback factory is created per instance and reused for every id this class cannot
     * build.
     */
    private FallbackTemplateFactory fallbackFactory = new FallbackTemplateFactory();

    /**
     * Ids not listed here get NONE, which includes several ids that createTemplate does build,
     * such as 60, 2024 and 2041. For example, 2042 gives SLIDE_UP, 64 gives BREATH and 63 gives
     * SPLASH.
     */
    private static final AnimationType animationType(int templateId) {
        switch (templateId) {
            case 2042:
                return AnimationType.SLIDE_UP;
            case 2026:
            case 2052:
            case 2064:
            case 2075:
            case 67:
            case 64:
            case 70:
                return AnimationType.BREATH;
            case 2051:
            case 69:
            case 66:
            case 63:
            case 72:
                return AnimationType.SPLASH;
        }
        return AnimationType.NONE;
    }

    @Override
    public AdTemplate createTemplate(final Context context, int templateId, TemplateContextProvider contextProvider,
                                     final AdTemplate.TemplateListener listener, AdContext adContext) {
        AdTemplate template = null;
        // Ids are grouped by builder, and within a group only the animation differs: 66 and 67
        // both call createStandard66, but 66 gets SPLASH and 67 gets BREATH.
        switch (templateId) {
            case 63:
            case 64:
                template = StandardTemplates.createStandard63(context, templateId, animationType(templateId), adContext);
                break;
            case 66:
            case 67:
                template = StandardTemplates.createStandard66(context, templateId, animationType(templateId), adContext);
                break;
            case 69:
            case 70:
                // Only the special builders call contextProvider.getContext, so a null
                // contextProvider throws a NullPointerException only for ids 69, 70, 72 and 2042.
                template = SpecialTemplates.createSpecial69(context, templateId, contextProvider.getContext(context), animationType(templateId), adContext);
                break;
            case 72:
                template = SpecialTemplates.createSpecial72(context, templateId, contextProvider.getContext(context), animationType(templateId), adContext);
                break;
            case 60:
                template = StandardTemplates.createStandard60(context, templateId, animationType(templateId), adContext);
                break;
            // 2121 reuses the 66 builder and 2041 reuses the 63 builder, each with NONE animation.
            case 2121:
                template = StandardTemplates.createStandard66(context, templateId, animationType(templateId), adContext);
                break;
            case 2041:
                template = StandardTemplates.createStandard63(context, templateId, animationType(templateId), adContext);
                break;
            case 2042:
                template = SpecialTemplates.createSpecial2042(context, templateId, contextProvider.getContext(context), animationType(templateId), adContext);
                break;
            case 2024:
            case 2026:
            case 2120:
            case 2122:
            case 2123:
                template = StandardTemplates.createStandard2024(context, templateId, animationType(templateId), adContext);
                break;
            case 2051:
            case 2052:
            case 2053:
                template = StandardTemplates.createStandard2051(context, templateId, animationType(templateId),adContext);
                break;
            case 2061:
            case 2064:
                template = StandardTemplates.createStandard2061(context, templateId, animationType(templateId), adContext);
                break;
            case 2058:
                template = StandardTemplates.createStandard2058(context, templateId, animationType(templateId), adContext);
                break;
            case 2073:
            case 2075:
                template = StandardTemplates.createStandard2073(context, templateId, animationType(templateId), adContext);
                break;
        }

        if (template != null) {
            template.setListener(listener);
        }

        // A null result from a matched builder also goes to the fallback. On that path the
        // listener is passed as an argument, because setListener was skipped above.
        return template == null ?
                fallbackFactory.createTemplate(context, templateId, contextProvider, listener, adContext) : template;
    }
}
