/*
 * Wraps a fastjson JSONObject that put and setChild fill and toJSONString serializes. Both setters
 * return this for chaining, and setChild nests the child's own JSONObject, so later changes to the
 * child still appear.
 */
package cn.com.talrevex.tuia.youtui.center.api.log;

import com.alibaba.fastjson.JSONObject;

public class Log {

    private JSONObject json = new JSONObject();
    public String toJSONString(){
        return json.toJSONString();
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public Log setChild(String nodeName, Log log){
        this.json.put(nodeName, log.getJson());
        return this;
    }

    public Log put(String key, Object value){
        this.json.put(key, value);
        return this;
    }


}
