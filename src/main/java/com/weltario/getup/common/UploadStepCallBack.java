/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package com.weltario.getup.common;

public interface UploadStepCallBack {
    void toNext();
}
