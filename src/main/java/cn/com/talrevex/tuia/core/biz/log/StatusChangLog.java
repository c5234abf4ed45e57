/*
 * Static helper that writes the given string at info level through a logger named after this
 * class.
 */
package cn.com.talrevex.tuia.core.biz.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 广告状态变化日志模块
 */
public class StatusChangLog {
    private static Logger log = LoggerFactory.getLogger(StatusChangLog.class);

    public static void log(String str){
        log.info(str);
    }
}
