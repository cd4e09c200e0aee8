/*
 * Holds the app details attached to an ad, parsed from JSON, and offers the description as plain
 * text with its HTML markup removed.
 */
package com.vivo.ad.g;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.vivo.ic.jsonparser.JsonParserUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class AppAdInfo implements Serializable {
    private long id;
    private String name;
    private String appPackage;
    private String iconUrl;
    private int versionCode;
    private String description;

    /**
     * Each field is read once here, and no setter changes it later.
     */
    public AppAdInfo(JSONObject object) {
        id = JsonParserUtil.getLong("id", object);
        name = JsonParserUtil.getString("name", object);
        appPackage = JsonParserUtil.getString("appPackage", object);
        iconUrl = JsonParserUtil.getString("iconUrl", object);
        versionCode = JsonParserUtil.getInt("versionCode", object);
        description = JsonParserUtil.getString("description", object);
    }

    /**
     * Runs the stored HTML through Html.fromHtml and keeps only the text, so "<b>New</b> game"
     * becomes "New game". A null or empty description gives an empty string rather than null.
     */
    public String getDescriptionText() {
        if (!TextUtils.isEmpty(description)) {
            Spanned spanned = Html.fromHtml(description);
            return spanned.toString();
        }
        return "";
    }

    /**
     * Prints the raw description, still including any markup.
     */
    @Override
    public String toString() {
        return "AppAdInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", versionCode=" + versionCode +
                ", description=" + description +
                '}';
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
