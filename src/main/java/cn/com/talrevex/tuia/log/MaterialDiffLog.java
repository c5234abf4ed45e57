/*
 * Writes a message at info level to this class's logger. Any exception from that write is caught
 * and logged at error level.
 */
package cn.com.talrevex.tuia.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 素材日志
 */
public class MaterialDiffLog {

    private static Logger log = LoggerFactory.getLogger(MaterialDiffLog.class);

    public static void log(String message) {

        try {
            log.info(message);
        } catch (Exception e) {
            log.error("",e);
        }
    }
}
