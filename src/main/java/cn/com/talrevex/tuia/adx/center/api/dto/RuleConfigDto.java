/*
 * Base for rule config objects that writes itself to JSON with fastjson and reads a JSON string
 * back into a given class.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 策略规则dtoKEY MAP
 */
public class RuleConfigDto implements Serializable{

    private static final long serialVersionUID = 2803542137911997862L;

    public String toJsonString(){
        return JSONObject.toJSONString(this);
    }

    /**
     * Static, so the result type comes only from clazz and not from the class it is called
     * through.
     */
    public static <T> T getSubClass(Class<T> clazz, String string){
        return JSONObject.parseObject(string, clazz);
    }
}
