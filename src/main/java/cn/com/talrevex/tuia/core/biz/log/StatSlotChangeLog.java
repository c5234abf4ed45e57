/*
 * Writes slot-change lines to their own logger, so they can be routed apart from other logs.
 */
package cn.com.talrevex.tuia.core.biz.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 流量包广告位变化日志模块
 */
public class StatSlotChangeLog {

    /**
     * Named after this class, so logging config can send these lines to a separate file.
     */
    private static Logger log = LoggerFactory.getLogger(StatSlotChangeLog.class);

    /**
     * Writes one slot-change line at info level on this class's own logger, its {} filled from args.
     */
    public static void log(String format, Object... args) {
        log.info(format, args);
    }
}
