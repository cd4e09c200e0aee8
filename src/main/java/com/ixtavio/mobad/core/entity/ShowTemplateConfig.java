/*
 * Immutable description of an ad display template: width, height, layout type and a template name.
 * It is built either directly from these four values or from a Parcel. writeToParcel writes them
 * as three ints and then a string, in the same order the Parcel constructor reads them.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 广告呈现模板信息
 */
public class ShowTemplateConfig implements Parcelable {
    /**
     * 模板的宽度
     */
    public final int width;
    /**
     * 模板的高度
     */
    public final int height;
    /**
     * 模板类型
     */
    public final int layoutType;

    public final String templateName;

    public static final Creator<ShowTemplateConfig> CREATOR = new Creator<ShowTemplateConfig>() {
        @Override
        public ShowTemplateConfig createFromParcel(Parcel in) {
            return new ShowTemplateConfig(in);
        }

        @Override
        public ShowTemplateConfig[] newArray(int size) {
            return new ShowTemplateConfig[size];
        }
    };

    /**
     * The values are stored exactly as given, with no range check on width or height.
     */
    public ShowTemplateConfig(int width, int height, int layoutType, String templateName) {
        this.width = width;
        this.height = height;
        this.layoutType = layoutType;
        this.templateName = templateName;
    }

    /**
     * Reads into locals so each final field is assigned exactly once. If a read throws, the error
     * is logged and every value not yet read stays 0 or null; for example, a failure reading
     * height leaves width set, height and layoutType at 0, and templateName null.
     */
    public ShowTemplateConfig(Parcel in) {
        int width = 0;
        int height = 0;
        int layoutType = 0;
        String templateName = null;
        try {
            width = in.readInt();
            height = in.readInt();
            layoutType = in.readInt();
            templateName = in.readString();
        } catch (Throwable e) {
            LogTool.d("ShowTemplateConfig", "ShowTemplateConfig() failed", e);
        }
        this.width = width;
        this.height = height;
        this.layoutType = layoutType;
        this.templateName = templateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(layoutType);
            dest.writeString(templateName);
        } catch (Throwable e) {
            LogTool.d("ShowTemplateConfig", "writeToParcel() failed", e);
        }
    }
}
