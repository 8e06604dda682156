/*
 * Response envelope holding a raw JSON data payload plus code, message and result strings.
 * isSuccess compares the code with "200", and get converts the data into a requested class through
 * OkUtil.
 */
package com.synolor.arithmetic.base;

import com.basis.net.oklib.wrapper.OkUtil;
import com.google.gson.JsonElement;

import java.io.Serializable;

public class FlexResponse implements Serializable {
    private JsonElement data;
    private String code;
    private String msg;
    private String result;

    public JsonElement getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess(){
        return code.equals("200");
    }

    public <R,T> R get(Class<T> obj){
        // Returns null when data is absent or JSON null, or when the class is null. The cast is
        // unchecked, so R must match what OkUtil.json2Obj builds for T.
        return (data == null || data.isJsonNull() || obj == null) ? null : (R) OkUtil.json2Obj(data, obj);
    }
}
