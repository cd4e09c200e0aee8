/*
 * Describes how an ad is to be rendered, plus its ad item and material, as a Parcelable. The
 * render fields are id, template, style, type, title, description, image URL and app icon. They
 * are set directly or through setters, and fillFromHelper and fillFromAdItem copy display text
 * from model objects. Nested Parcelable reads and writes have their own catch blocks, so a failure
 * there is logged and the remaining fields still proceed. Read and write orders must match field
 * for field.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.model.data.AdItemData;
import com.ixtavio.mobad.model.data.MaterialData;
import com.ixtavio.mobad.model.utils.AdHelper;

public class AdRenderData implements Parcelable {
    public String renderId;
    public AdItemData adItem;
    public MaterialData material;
    public String renderTemplate;
    public String renderStyle;
    public int renderType;
    public String renderTitle;
    public String renderDesc;
    public String renderImageUrl;
    public String renderAppIcon;

    public AdRenderData() {
    }

    /**
     * Field order matches writeToParcel. The inner blocks catch Exception only, so an Error from a
     * nested read reaches the outer Throwable catch, and every later field is left at its default.
     */
    public AdRenderData(Parcel source) {
        try {
            renderId = source.readString();
            try {
                adItem = source.readParcelable(AdItemData.class.getClassLoader());
            } catch (Exception e) {
                LogTool.d("AdRenderData", "adItemData read failed", e);
            }

            try {
                material = source.readParcelable(MaterialData.class.getClassLoader());
            } catch (Exception e) {
                LogTool.d("AdRenderData", "materialData read failed", e);
            }
            renderTemplate = source.readString();
            renderStyle = source.readString();
            renderType = source.readInt();
            renderTitle = source.readString();
            renderDesc = source.readString();
            renderImageUrl = source.readString();
            renderAppIcon = source.readString();
        } catch (Throwable e) {
            LogTool.d("AdRenderData", "AdRenderData() failed", e);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(renderId);
            try {
                dest.writeParcelable(adItem, flags);
            } catch (Exception e) {
                LogTool.d("AdRenderData", "adItemData write failed", e);
            }
            try {
                dest.writeParcelable(material, flags);
            } catch (Exception e) {
                LogTool.d("AdRenderData", "materialData write failed", e);
            }
            dest.writeString(renderTemplate);
            dest.writeString(renderStyle);
            dest.writeInt(renderType);
            dest.writeString(renderTitle);
            dest.writeString(renderDesc);
            dest.writeString(renderImageUrl);
            dest.writeString(renderAppIcon);
        } catch (Throwable e) {
            LogTool.d("AdRenderData", "writeToParcel() failed", e);
        }
    }

    public static final Creator<AdRenderData> CREATOR = new Creator() {
        @Override
        public AdRenderData createFromParcel(Parcel source) {
            return new AdRenderData(source);
        }

        @Override
        public AdRenderData[] newArray(int size) {
            return new AdRenderData[size];
        }
    };

    public void setRenderTemplate(String renderTemplate) {
        this.renderTemplate = renderTemplate;
    }

    public void setRenderStyle(String renderStyle) {
        this.renderStyle = renderStyle;
    }

    /**
     * Order matters here. fillFromAdItem sets the item id first, then the material id replaces it
     * when material data exists. With item id "A" and material id "M", renderId ends as "M";
     * without material it stays "A". A null helper changes nothing.
     */
    public void fillFromHelper(AdHelper.AdHelperData helperData) {
        if (helperData != null) {
            fillFromAdItem(helperData.adItemData);
            if (helperData.materialData != null) {
                setRenderId(helperData.materialData.getId());
            }
        }

    }

    /**
     * Copies only id, title, description and app icon. Image URL, type, template, style and the
     * adItem field itself are left untouched, and a null item changes nothing.
     */
    public void fillFromAdItem(AdItemData adItemData) {
        if (adItemData != null) {
            setRenderId(adItemData.getId());
            setRenderTitle(adItemData.getTitle());
            setRenderDesc(adItemData.getDesc());
            setRenderAppIcon(adItemData.getAppIcon());
        }
    }

    public void setRenderId(String renderId) {
        this.renderId = renderId;
    }

    public void setRenderTitle(String renderTitle) {
        this.renderTitle = renderTitle;
    }

    public void setRenderDesc(String renderDesc) {
        this.renderDesc = renderDesc;
    }

    public void setRenderImageUrl(String renderImageUrl) {
        this.renderImageUrl = renderImageUrl;
    }

    public void setRenderAppIcon(String renderAppIcon) {
        this.renderAppIcon = renderAppIcon;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

}
