/*
 * Collects key-value pairs in one JSON object. put returns this so calls chain, and a repeated key
 * replaces the earlier value. toJSONString renders every pair added so far.
 */
package cn.com.talrevex.tuia.commercial.center.api.log;

import com.alibaba.fastjson.JSONObject;

public class Log {

    private JSONObject json = new JSONObject();

    public String toJSONString() {
        return json.toJSONString();
    }

    public Log put(String key, Object value) {
        this.json.put(key, value);
        return this;
    }
}
