// Stand-in for OkUtil of the maker's com.basis library (not served by any registry): JSON to object
// through Gson.
package com.basis.net.oklib.wrapper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class OkUtil {
    private static final Gson GSON = new Gson();

    private OkUtil() {}

    public static <T> T json2Obj(JsonElement json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
