/*
 * A single static entry passes its three arguments unchanged to BaseInnerLog.write, changing only
 * which logger receives the record.
 */
package cn.com.talrevex.tuia.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模拟流量的贯穿日志: same records as BaseInnerLog, written to this class's own logger so they
 * stay apart from real traffic.
 */
public class ImitateBaseInnerLog {

    private static final Logger LOGGER = LoggerFactory.getLogger(ImitateBaseInnerLog.class);

    public static void imitateLog(String json, String type, String time) {
        BaseInnerLog.write(LOGGER, json, type, time);
    }
}
