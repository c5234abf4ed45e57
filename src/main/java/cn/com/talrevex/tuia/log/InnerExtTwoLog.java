/*
 * The four public entry points differ only in the type string they pass to write. write serialises
 * the JSONObject and takes the time from the object's own "time" key.
 */
package cn.com.talrevex.tuia.log;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ADX比价内部日志: records in the BaseInnerLog form, written to this class's own logger, typed
 * like the engine's requests (0 click, 2 exposure, 3 launch, 4 consume).
 */
public class InnerExtTwoLog {

    private static final Logger LOGGER = LoggerFactory.getLogger(InnerExtTwoLog.class);

    public static void launchLog(JSONObject log) {
        write(log, "3");
    }

    public static void exposureLog(JSONObject log) {
        write(log, "2");
    }

    public static void clickLog(JSONObject log) {
        write(log, "0");
    }

    public static void consumeLog(JSONObject log) {
        write(log, "4");
    }

    private static void write(JSONObject log, String type) {
        // getString returns null when "time" is absent, and that null is passed on as the time
        // argument.
        BaseInnerLog.write(LOGGER, log.toJSONString(), type, log.getString("time"));
    }
}
