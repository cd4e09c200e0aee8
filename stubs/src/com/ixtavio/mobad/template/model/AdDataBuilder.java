// Stand-in for the ixtavio mob SDK template ad-data builder: the public fields AdData and its subclasses copy.
package com.ixtavio.mobad.template.model;

import android.util.Pair;
import android.view.View;

import com.ixtavio.mobad.template.AdTemplateData;
import com.ixtavio.mobad.template.TemplateConfig;
import com.ixtavio.mobad.template.layout.AdLayout;

import java.util.List;
import java.util.Map;

public class AdDataBuilder {
    public int width;
    public int height;
    public boolean clickable;
    public String title;
    public String description;
    public List<LinkInfo> imageList;
    public List<LinkInfo> videoList;
    public LinkInfo iconLink;
    public LinkInfo logoLink;
    public LinkInfo qrLink;
    public LinkInfo endCardLink;
    public String adToken;
    public String adSource;
    public String landingUrl;
    public String buttonText;
    public String adLabel;
    public String tagline;
    public int sceneType;
    public String scene;
    public boolean deepLink;
    public String appName;
    public String packageName;
    public long downloadSize;
    public List<String> keywords;
    public int interactionType;
    public int duration;
    public int mute;
    public int autoPlay;
    public int skipSeconds;
    public int minPlayTime;
    public int maxPlayTime;
    public long expireTime;
    public StringPair tagPair;
    public TemplateConfig templateConfig;
    public AdTemplateData adTemplateData;
    public Map<String, String> extras;
    public List<Pair<String, String>> trackingPairs;
    public AdLayout cardData;
    public View displayView;
    public LinkInfo endCard;
    public LinkInfo legacyCta;
    public LinkInfo cta;
    public String description2;
    public String adTag;
    public String adTagText;
    public List<ProductData> products;
    public String label;
    public LinkInfo extra;
}
