/*
 * Ad callback that holds its MainActivity$8 creator in owner and ignores ad events, because both
 * onClose and onClick have empty bodies.
 */
package com.weltario.getup.activity;

import com.weltario.getup.utils.ADCallBack;

class MainActivity$8$3 implements ADCallBack {

    public final MainActivity$8 owner;

    public MainActivity$8$3(MainActivity$8 mainActivity$8) {
        this.owner = mainActivity$8;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onClick() {
    }
}
