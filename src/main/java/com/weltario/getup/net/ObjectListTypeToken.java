/*
 * Gson TypeToken subclass that captures the generic type List<Object> at runtime.
 */
package com.weltario.getup.net;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ObjectListTypeToken extends TypeToken<List<Object>> {
    public ObjectListTypeToken() {}
}
