package cn.com.talrevex.tuia.core.biz.log;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 广告贯穿日志: one JSON line of a log type and its time.
 */
public class BaseInnerLog {

    private static Logger log = LoggerFactory.getLogger(BaseInnerLog.class);

    /**
     * Writes the json with its type and time at info level.
     */
    public static void log(String json, String type, String time) {
        JSONObject line = new JSONObject();
        line.put("type", type);
        line.put("time", time);
        line.put("json", json);
        log.info("{}", line.toJSONString());
    }
}
