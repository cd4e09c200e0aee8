/*
 * Serializable wrapper for one boxed Boolean, which may be null.
 */
package com.weltario.getup.net.resp;

import java.io.Serializable;

public class ConstantBooleanResp implements Serializable {
    private static final long serialVersionUID = 1L;

    public Boolean aBoolean;
}
