/*
 * Holds one monitoring URL with its type and level, parsed from JSON and ordered by level.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class AdMonitorUrl  implements Comparable<AdMonitorUrl>, Serializable {
    private int level;
    private String url;
    private int type;

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "AdMonitorUrl{" +
                "type=" + type +
                ", level='" + level + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    public AdMonitorUrl(JSONObject object) {
        type = JsonParserUtil.getInt("type", object);
        level = JsonParserUtil.getInt("level", object);
        url = JsonParserUtil.getString("url", object);
    }

    /**
     * Sorts ascending by level. Levels 1 and 3 compare as 1 - 3 = -2, so the level 1 entry comes
     * first.
     */
    @Override
    public int compareTo(AdMonitorUrl o) {
        return this.getLevel() - o.getLevel();
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
