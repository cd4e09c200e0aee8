/*
 * Holds the full description of one ad as public final fields: text, media links, app details,
 * playback settings, tracking data and an optional view. All values are copied once from an
 * AdDataBuilder in the constructor. The subclasses in this package call this constructor and then
 * copy their own extra fields from the same builder, so one builder feeds the whole hierarchy.
 */
package com.ixtavio.mobad.template.model;

import android.util.Pair;
import android.view.View;

import com.ixtavio.mobad.template.AdTemplateData;
import com.ixtavio.mobad.template.TemplateConfig;
import com.ixtavio.mobad.template.layout.AdLayout;

import java.util.List;
import java.util.Map;

public class AdData {
    public final int width;
    public final int height;
    public final boolean clickable;
    public final String title;
    public final String description;
    public final List<LinkInfo> imageList;
    public final List<LinkInfo> videoList;
    public final LinkInfo iconLink;
    public final LinkInfo logoLink;
    public final LinkInfo qrLink;
    public final LinkInfo endCardLink;
    public final String adToken;
    public final String adSource;
    public final String landingUrl;
    public final String buttonText;
    public final String adLabel;
    public final String tagline;
    public final int sceneType;
    public final String scene;
    public final boolean deepLink;
    public final String appName;
    public final String packageName;
    public final long downloadSize;
    public final List<String> keywords;
    public final int interactionType;
    public final int duration;
    public final int mute;
    public final int autoPlay;
    public final int skipSeconds;
    public final int minPlayTime;
    public final int maxPlayTime;
    public final long expireTime;
    public final StringPair tagPair;
    public final TemplateConfig templateConfig;
    public final AdTemplateData adTemplateData;
    public final Map<String, String> extras;
    /**
     * Tracking entries are kept as an ordered list of string pairs, so the same key may appear
     * more than once.
     */
    public final List<Pair<String, String>> trackingPairs;
    public final AdLayout cardData;

    /**
     * Unlike the other fields, this holds an Android View, so an AdData that stays alive also
     * keeps that view and its Context reachable.
     */
    public final View displayView;

    /**
     * Each field takes the builder's value as it is, with no checks: null strings and lists stay
     * null. Collections are stored as the builder's own references, not copies, so changes made to
     * them after construction are visible through this object. The builder itself is not kept.
     */
    public AdData(AdDataBuilder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.imageList = builder.imageList;
        this.videoList = builder.videoList;
        this.clickable = builder.clickable;
        this.iconLink = builder.iconLink;
        this.logoLink = builder.logoLink;
        this.qrLink = builder.qrLink;
        this.appName = builder.appName;
        this.packageName = builder.packageName;
        this.endCardLink = builder.endCardLink;
        this.keywords = builder.keywords;
        this.width = builder.width;
        this.height = builder.height;
        this.landingUrl = builder.landingUrl;
        this.deepLink = builder.deepLink;
        this.buttonText = builder.buttonText;
        this.adLabel = builder.adLabel;
        this.templateConfig = builder.templateConfig;
        this.adTemplateData = builder.adTemplateData;
        this.tagPair = builder.tagPair;
        this.expireTime = builder.expireTime;
        this.adSource = builder.adSource;
        this.adToken = builder.adToken;
        this.duration = builder.duration;
        this.mute = builder.mute;
        this.autoPlay = builder.autoPlay;
        this.skipSeconds = builder.skipSeconds;
        this.minPlayTime = builder.minPlayTime;
        this.maxPlayTime = builder.maxPlayTime;
        this.downloadSize = builder.downloadSize;
        this.interactionType = builder.interactionType;
        this.tagline = builder.tagline;
        this.sceneType = builder.sceneType;
        this.scene = builder.scene;
        this.extras = builder.extras;
        this.trackingPairs = builder.trackingPairs;
        this.cardData = builder.cardData;
        this.displayView = builder.displayView;
    }
}
