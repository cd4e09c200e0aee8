/*
 * Abstract IOException that carries an integer error code, exposed through CodedError.getCode;
 * each constructor hands the message, the cause or both to IOException and stores the code.
 */
package com.hihonor.hm.common.exception;

import androidx.annotation.Nullable;

import java.io.IOException;

import error.CodedError;

public abstract class BaseIOException extends IOException implements CodedError {
    private final int code;

    public BaseIOException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public BaseIOException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public BaseIOException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    /**
     * Overridden only to mark the result nullable; with the cause-only constructor, IOException
     * derives the message from the cause.
     */
    @Nullable
    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
