/*
 * Parses one ad material entry from JSON into an identifier, title, summary, dimensions string,
 * and lists of image and file URLs, exposed through getters only.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdMaterial implements Serializable {
    private String uuid;
    private String title;
    private String summary;
    private String dimensions;
    /**
     * These empty lists are replaced in the constructor by whatever JsonParserUtil.getStringArray
     * returns for each key.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<String> fileUrls = new ArrayList<>();

    /**
     * All fields are set here once, and the class has no setters.
     */
    public AdMaterial(JSONObject object) {
        uuid = JsonParserUtil.getString("uuid", object);
        title = JsonParserUtil.getString("title", object);
        summary = JsonParserUtil.getString("summary", object);
        dimensions = JsonParserUtil.getString("dimensions", object);
        imageUrls = JsonParserUtil.getStringArray("imageUrls", object);
        fileUrls = JsonParserUtil.getStringArray("fileUrls", object);
    }

    /**
     * Leaves out both URL lists, so logging an instance shows only the scalar fields.
     */
    @Override
    public String toString() {
        return "AdMaterial{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", dimensions='" + dimensions + '\'' +
                '}';
    }

    public String getDimensions() {
        return dimensions;
    }

    public List<String> getFileUrls() {
        return fileUrls;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }
}
