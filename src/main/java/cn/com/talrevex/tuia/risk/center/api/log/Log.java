/*
 * Wraps a fastjson JSONObject that callers fill through put and setChild, each returning this for
 * chaining; toJSONString serializes what is held at call time.
 */
package cn.com.talrevex.tuia.risk.center.api.log;

import com.alibaba.fastjson.JSONObject;

/**
 * 运营组多维度日志
 */
public class Log {

    private JSONObject json;

    public Log() {
        json = new JSONObject();
    }

    /**
     * 输出日志
     */
    public String toJSONString() {
        return json.toJSONString();
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * 添加子节点
     */
    public Log setChild(String nodeName, Log log) {
        // Stores the child's JSONObject itself, so keys put on the child later still show here.
        this.json.put(nodeName, log.getJson());
        return this;
    }

    public Log put(String key, Object value) {
        this.json.put(key, value);
        return this;
    }
}
