// Stand-in for the vivo plugin loader's plugin entity (obfuscated name f_2): a = plugin version, b_3 = version name,
// c = plugin API version, d = file checksum, g = strategy id, j = local file path, l = download url; f(json) reads
// them from an update answer keyed as the plugin reports name them, g() gives the version.
package com.vivo.adloadsdk.manager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {
    public long a;
    public String b_3;
    public int c;
    public String d;
    public String g;
    public String j;
    public String l;

    public void f(String json) {
        try {
            JSONObject object = new JSONObject(json);
            a = object.optLong("pluginSv");
            b_3 = object.optString("pluginSvN");
            c = object.optInt("pluginApiVersion");
            d = object.optString("md5");
            g = object.optString("strategyId");
            j = object.optString("filePath");
            l = object.optString("url");
        } catch (JSONException ignored) {
        }
    }

    public long g() {
        return a;
    }
}
