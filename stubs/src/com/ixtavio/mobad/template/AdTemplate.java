// Stand-in for the ixtavio mob SDK ad template: a template id with its entry animation and a listener; nothing is
// rendered (no template engine here).
package com.ixtavio.mobad.template;

import android.content.Context;
import android.view.View;

import com.ixtavio.mobad.template.view.AnimationType;

import java.util.Map;

public class AdTemplate {
    public final Context context;
    public final int templateId;
    public final AnimationType animationType;
    private TemplateListener listener;

    public AdTemplate(Context context, int templateId, AnimationType animationType) {
        this.context = context;
        this.templateId = templateId;
        this.animationType = animationType;
    }

    public void setListener(TemplateListener listener) {
        this.listener = listener;
    }

    public enum Status {
    }

    public interface TemplateListener {
        void onAction(int actionType, int[] clickParas);

        void onResume(long position, long duration);

        void onPause(long position, long duration);

        void onFeedBackClick(View v, int[] clickPoints);

        void onSoundClick(View v, int[] clickPoints, boolean soundState);

        void onStatusChange(Status state, Map<String, String> sts);

        void onVIPClick(View v, int[] clickPoints);

        void onShake(int[] clickPoints);

        void onClickButton(View v, int[] clickPoints);

        void onNonClickButton(View v, int[] clickPoints);

        void onVideoClick(View v, int[] clickPoints);

        void onFloatLayerNonClickButton(View v, int[] clickPoints);

        void onFloatLayerClickButton(View v, int[] clickPoints);

        void onFloatLayerShake(int[] clickPoints);
    }
}
