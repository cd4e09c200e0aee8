/*
 * Runs one fixed action chosen by kind, casting target and argument to the types that action
 * needs, so a mismatched pair fails with ClassCastException only when run.
 */
package com.hihonor.adsdk.base.activate;

import com.hihonor.adsdk.base.widget.RadiusLinearLayout;
import com.hihonor.adsdk.box.BoxAdView;
import com.hihonor.adsdk.box.base.BoxAdController;
import com.hihonor.adsdk.reward.opt.RewardOptimizer;

/**
 * 按 kind 分派执行对应任务的通用 Runnable。
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 each pass target and argument to a static helper; any other value,
        // negative ones included, reaches the default branch.
        switch (this.kind) {
            case 0:
                DeeplinkLoader.loadWithCallback((DeeplinkLoader) this.target, (ActivateCallback) this.argument);
                return;
            case 1:
                BoxAdController.attachView((BoxAdController) this.target, (BoxAdView) this.argument);
                return;
            case 2:
                RewardOptimizer.applyView((RewardOptimizer) this.target, (RadiusLinearLayout) this.argument);
                return;
            default:
                // Forwards the string array with code 20005 to notifyOnInfo on the object held in
                // the target's this$0 field.
                com.oplus.tblplayer.e_2.c holder = (com.oplus.tblplayer.e_2.c) this.target;
                String[] infos = (String[]) this.argument;
                holder.this$0.notifyOnInfo(20005, infos);
                return;
        }
    }
}
