/*
 * Hands the JSON, type and time straight to BaseInnerLog.write with this class's logger, adding no
 * formatting of its own.
 */
package cn.com.talrevex.tuia.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 外部02日志: records in the BaseInnerLog form, written to this class's own logger.
 */
public class Ext02Log {

    private static final Logger LOGGER = LoggerFactory.getLogger(Ext02Log.class);

    public static void log(String json, String type, String time) {
        BaseInnerLog.write(LOGGER, json, type, time);
    }
}
