// Stand-in for the vivo ad SDK render-size condition (server JSON, may be absent): width, height, dspWidth and
// dspHeight; a size matches when each given value (non-zero) equals it.
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class AdRenderRect implements Serializable {
    private final int width;
    private final int height;
    private final int dspWidth;
    private final int dspHeight;

    public AdRenderRect(JSONObject object) {
        width = JsonParserUtil.getInt("width", object);
        height = JsonParserUtil.getInt("height", object);
        dspWidth = JsonParserUtil.getInt("dspWidth", object);
        dspHeight = JsonParserUtil.getInt("dspHeight", object);
    }

    public boolean matches(int width, int height, int dspWidth, int dspHeight) {
        return same(this.width, width) && same(this.height, height)
                && same(this.dspWidth, dspWidth) && same(this.dspHeight, dspHeight);
    }

    private static boolean same(int expected, int actual) {
        return expected == 0 || expected == actual;
    }
}
