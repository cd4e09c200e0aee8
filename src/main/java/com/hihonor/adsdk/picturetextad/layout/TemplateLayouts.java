/*
 * Maps an ad's template id to a pair of layout resources and picks the one to inflate. A static
 * initializer fills a shared map once through registerLayouts; after that the map is only read, by
 * resolveLayoutId through findLayoutPair. Each LayoutPair holds a layout for ordinary ads and a
 * download variant, and pickLayout chooses between them based on the ad. An id with no entry
 * yields -1 and sends an error report, so callers must check for -1 before inflating. Two
 * predicates test an id for equality against fixed literal ids.
 */
package com.hihonor.adsdk.picturetextad.layout;

import strings.StringBufferFactory;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.report.event.ErrorReportEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.base.util.AdTypeUtil;
import com.hihonor.adsdk.common.log.Logger2;
import com.weltario.getup.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class TemplateLayouts {
    private static final String TAG = "";
    private static final String TEMPLATE_BIG_001 = "";
    private static final String TEMPLATE_BIG_002 = "";
    private static final String TEMPLATE_BIG_003 = "";
    private static final String TEMPLATE_BIG_004 = "";
    private static final String TEMPLATE_BIG_005 = "";
    private static final String TEMPLATE_SMALL_001 = "";
    private static final String TEMPLATE_SMALL_002 = "";
    private static final String TEMPLATE_THREE_001 = "";
    private static final String TEMPLATE_THREE_002 = "";
    private static final String TEMPLATE_THREE_003 = "";
    private static final String TEMPLATE_BIG_ALT_001 = "";
    private static final String TEMPLATE_BIG_ALT_002 = "";
    private static final String TEMPLATE_BIG_ALT_003 = "";
    private static final String TEMPLATE_BIG_ALT_004 = "";
    private static final String TEMPLATE_BIG_ALT_005 = "";
    private static final String TEMPLATE_VIDEO_VERTICAL_001 = "";
    private static final String TEMPLATE_VIDEO_VERTICAL_002 = "";
    private static final String TEMPLATE_VIDEO_VERTICAL_003 = "";
    private static final String TEMPLATE_APP_001 = "";
    /**
     * Keyed by template id. put is called only from registerLayouts inside the static block, so
     * this HashMap is never written after class initialization. A second put for the same id
     * replaces the earlier pair.
     */
    private static final Map<String, LayoutPair> layoutPairs = new HashMap<>(32);

    /**
     * Immutable pair of layout resource ids for one template: one for ordinary ads and one for
     * download ads.
     */
    public static class LayoutPair {

        @LayoutRes
        private final int layoutId;

        @LayoutRes
        private final int downloadLayoutId;

        public LayoutPair(@LayoutRes int layoutId, @LayoutRes int downloadLayoutId) {
            this.layoutId = layoutId;
            this.downloadLayoutId = downloadLayoutId;
        }

        /**
         * Returns downloadLayoutId when AdTypeUtil.isDownloadAd reports a download ad, otherwise
         * layoutId, so the result depends on the ad as well as the template.
         */
        @LayoutRes
        public int pickLayout(@NonNull BaseAd baseAd) {
            return AdTypeUtil.isDownloadAd(baseAd) ? this.downloadLayoutId : this.layoutId;
        }
    }

    static {
        // The big 001 to 005 ids are held in locals so the later registrations can pass the same
        // resource ids again.
        int big001 = R.layout.honor_ads_picture_text_big_001;
        int big001Download = R.layout.honor_ads_picture_text_big_001_download;
        registerLayouts("", big001, big001Download);
        int big002 = R.layout.honor_ads_picture_text_big_002;
        int big002Download = R.layout.honor_ads_picture_text_big_002_download;
        registerLayouts("", big002, big002Download);
        int big003 = R.layout.honor_ads_picture_text_big_003;
        int big003Download = R.layout.honor_ads_picture_text_big_003_download;
        registerLayouts("", big003, big003Download);
        int big004 = R.layout.honor_ads_picture_text_big_004;
        int big004Download = R.layout.honor_ads_picture_text_big_004_download;
        registerLayouts("", big004, big004Download);
        int big005 = R.layout.honor_ads_picture_text_big_005;
        int big005Download = R.layout.honor_ads_picture_text_big_005_download;
        registerLayouts("", big005, big005Download);
        registerLayouts("", R.layout.honor_ads_picture_text_small_001, R.layout.honor_ads_picture_text_small_001_download);
        registerLayouts("", R.layout.honor_ads_picture_text_small_002, R.layout.honor_ads_picture_text_small_002_download);
        registerLayouts("", R.layout.honor_ads_picture_text_three_001, R.layout.honor_ads_picture_text_three_001_download);
        registerLayouts("", R.layout.honor_ads_picture_text_three_002, R.layout.honor_ads_picture_text_three_002_download);
        registerLayouts("", R.layout.honor_ads_picture_text_three_003, R.layout.honor_ads_picture_text_three_003_download);
        // The big layouts are shared by a second group of template ids.
        registerLayouts("", big001, big001Download);
        registerLayouts("", big002, big002Download);
        registerLayouts("", big003, big003Download);
        registerLayouts("", big004, big004Download);
        registerLayouts("", big005, big005Download);
        registerLayouts("", R.layout.honor_ads_picture_text_video_vertical_001, R.layout.honor_ads_picture_text_video_vertical_001_download);
        registerLayouts("", R.layout.honor_ads_picture_text_video_vertical_002, R.layout.honor_ads_picture_text_video_vertical_002_download);
        registerLayouts("", R.layout.honor_ads_picture_text_video_vertical_003, R.layout.honor_ads_picture_text_video_vertical_003_download);
        registerLayouts("", R.layout.honor_ads_picture_text_app_001, R.layout.honor_ads_picture_text_app_001_download);
    }

    private TemplateLayouts() {
    }

    /**
     * Wraps the two resource ids in a LayoutPair and stores it under templateId, replacing any
     * pair already stored for that id.
     */
    private static void registerLayouts(@NonNull String templateId, @LayoutRes int layoutId, @LayoutRes int downloadLayoutId) {
        layoutPairs.put(templateId, new LayoutPair(layoutId, downloadLayoutId));
    }

    // Reports that no layout is registered for the ad's template.
    private static void reportMissingTemplate(@NonNull BaseAd baseAd) {
        // Sends an ErrorReportEvent for the ad unit with code 30144, deeplink params built from
        // the ad, and a message that ends with the ad's template id.
        DeeplinkParams params = DeeplinkParamsFactory.create(baseAd);
        new ErrorReportEvent(baseAd.getAdUnitId(), params, 30144, StringBufferFactory.create("").append(baseAd.getTemplateId()).toString()).report();
    }

    /**
     * True when str equals either of two literal ids. Objects.equals makes a null str return false
     * instead of throwing.
     */
    public static boolean isCompactTemplateId(String str) {
        return Objects.equals(str, "") || Objects.equals(str, "");
    }

    /**
     * Same equality test against four literal ids; a null str gives false.
     */
    public static boolean isWideTemplateId(String str) {
        return Objects.equals(str, "") || Objects.equals(str, "") || Objects.equals(str, "") || Objects.equals(str, "");
    }

    private static LayoutPair findLayoutPair(String str) {
        return layoutPairs.get(str);
    }

    /**
     * Returns the layout resource id to inflate, or -1 when the ad is null or its template id has
     * no registered pair. Only the unregistered case sends an error report; a null ad returns
     * quietly. For example, a download ad whose template is mapped to the big 002 pair resolves to
     * honor_ads_picture_text_big_002_download.
     */
    public static int resolveLayoutId(BaseAd baseAd) {
        if (baseAd == null) {
            return -1;
        }
        String templateId = baseAd.getTemplateId();
        Logger2.info("", androidx.appcompat.view.a_2.c("", templateId));
        // HashMap accepts a null key, so a null template id finds no pair unless one was stored
        // under null, and then takes the -1 path.
        LayoutPair layoutPair = findLayoutPair(templateId);
        if (layoutPair == null) {
            reportMissingTemplate(baseAd);
            return -1;
        }
        return layoutPair.pickLayout(baseAd);
    }
}
