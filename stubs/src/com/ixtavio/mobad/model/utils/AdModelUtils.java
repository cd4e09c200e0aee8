// Stand-in for the ixtavio mob SDK model helper: the slot id a material stands for (its id).
package com.ixtavio.mobad.model.utils;

import com.ixtavio.mobad.model.data.MaterialData;

public final class AdModelUtils {
    private AdModelUtils() {
    }

    public static String convert(MaterialData materialData) {
        return materialData == null ? null : materialData.getId();
    }
}
