/*
 * Base type for rule configurations; it converts a subclass instance to JSON with fastjson and
 * parses JSON back into whichever class the caller passes to getSubClass.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class RuleConfigDto implements Serializable {

    private static final long serialVersionUID = 2803542137911997862L;

    public String toJsonString() {
        return JSONObject.toJSONString(this);
    }

    public static <T> T getSubClass(Class<T> clazz, String string) {
        return JSONObject.parseObject(string, clazz);
    }

}
