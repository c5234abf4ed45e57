/*
 * Static helper that writes a given string at info level to this class's own SLF4J logger.
 */
package cn.com.talrevex.tuia.core.biz.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatAdvertBaiqiLog {
    private static Logger log = LoggerFactory.getLogger(StatAdvertBaiqiLog.class);

    public static void log(String str){
        log.info(str);
    }
}
