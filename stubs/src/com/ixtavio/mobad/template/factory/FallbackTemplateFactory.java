// Stand-in for the ixtavio mob SDK fallback template factory: a plain template without animation for any id.
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.common.AdContext;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.provider.TemplateContextProvider;
import com.ixtavio.mobad.template.view.AnimationType;

public class FallbackTemplateFactory implements TemplateFactory {
    @Override
    public AdTemplate createTemplate(Context context, int templateId, TemplateContextProvider contextProvider,
                                     AdTemplate.TemplateListener listener, AdContext adContext) {
        AdTemplate template = new AdTemplate(context, templateId, AnimationType.NONE);
        template.setListener(listener);
        return template;
    }
}
