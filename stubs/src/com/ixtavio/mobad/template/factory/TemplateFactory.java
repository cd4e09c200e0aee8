// Stand-in for the ixtavio mob SDK template factory contract.
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.common.AdContext;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.provider.TemplateContextProvider;

public interface TemplateFactory {
    AdTemplate createTemplate(Context context, int templateId, TemplateContextProvider contextProvider,
                              AdTemplate.TemplateListener listener, AdContext adContext);
}
