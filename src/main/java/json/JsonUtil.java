/*
 * Parses JSON into the given class, with a new Gson for each call.
 */
package json;

import com.google.gson.Gson;

/**
 * JSON parsing.
 */
public class JsonUtil {

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
