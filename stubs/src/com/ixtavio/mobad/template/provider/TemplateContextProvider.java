// Stand-in for the ixtavio mob SDK provider of the context special templates are built with.
package com.ixtavio.mobad.template.provider;

import android.content.Context;

public interface TemplateContextProvider {
    Context getContext(Context context);
}
