/*
 * Reports a count metric or an error to the Cat monitoring client, catching any Exception it
 * throws and logging it through SLF4J, so a monitoring failure does not reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.util;

import com.dianping.cat.Cat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatUtil {

    private static final Logger log = LoggerFactory.getLogger(CatUtil.class);

    public static void log(String serviceName){
        try{
            Cat.logMetricForCount(serviceName);
        } catch (Exception e) {
            log.error("cat异常",e);
        }
    }

    public static void log(String errorMessage, Throwable throwable){
        try{
            Cat.logError(errorMessage,throwable);
        } catch (Exception e) {
            log.error("cat异常",e);
        }
    }
}
