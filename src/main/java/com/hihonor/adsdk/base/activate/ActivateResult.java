/*
 * Mutable value holder that pairs an application package name with an integer result code; the
 * no-argument constructor leaves the code 0 and the package null.
 */
package com.hihonor.adsdk.base.activate;

/**
 * 唤醒结果。
 */
public final class ActivateResult {
    /**
     * Stays 0 unless set by the two-argument constructor or the setter.
     */
    private int resultCode = 0;

    private String appPackage;

    public ActivateResult() {
    }

    /**
     * 唤醒结果。
     *
     * @param appPackage 应用包名
     * @param resultCode 结果
     */
    public ActivateResult(String appPackage, int resultCode) {
        this.appPackage = appPackage;
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }
}
