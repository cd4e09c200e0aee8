// Stand-in for the HTTP DNS SDK's persistent DNS cache (reached under this name): cacheable entries with ips are kept in
// memory and in the "httpdns_cache" SharedPreferences, one JSON record per host.
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ToastUtils implements DnsCacheStore {
    public static volatile ToastUtils instance;

    private final SharedPreferences prefs;
    private final ConcurrentHashMap<String, DnsData> memory = new ConcurrentHashMap<>();

    public ToastUtils(Context context) {
        prefs = context.getSharedPreferences("httpdns_cache", Context.MODE_PRIVATE);
    }

    @Override
    public DnsData getCached(String host) {
        DnsData data = memory.get(host);
        if (data == null) {
            String json = prefs.getString(host, null);
            if (json != null) {
                try {
                    JSONObject o = new JSONObject(json);
                    DnsData.Builder builder = new DnsData.Builder(host);
                    builder.type = o.getInt("type");
                    builder.ttl = o.getLong("ttl");
                    builder.queryTime = o.getLong("queryTime");
                    builder.clientIp = o.optString("clientIp", null);
                    builder.cacheable = true;
                    JSONArray ips = o.getJSONArray("ips");
                    builder.ips = new ArrayList<>();
                    for (int i = 0; i < ips.length(); i++) {
                        builder.ips.add(ips.getString(i));
                    }
                    data = builder.build();
                    memory.put(host, data);
                } catch (JSONException e) {
                    prefs.edit().remove(host).apply();
                }
            }
        }
        return data;
    }

    @Override
    public void save(List<DnsData> list) {
        if (list == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (DnsData data : list) {
            if (data == null || !data.cacheable || !data.hasIps()) {
                continue;
            }
            memory.put(data.host, data);
            try {
                JSONObject o = new JSONObject();
                o.put("type", data.type);
                o.put("ttl", data.ttl);
                o.put("queryTime", data.queryTime);
                o.put("clientIp", data.clientIp);
                o.put("ips", new JSONArray(data.ips));
                editor.putString(data.host, o.toString());
            } catch (JSONException ignored) {
            }
        }
        editor.apply();
    }
}
