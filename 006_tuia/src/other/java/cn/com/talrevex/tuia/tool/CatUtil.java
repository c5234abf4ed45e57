/*
 * Wraps Cat monitoring calls that count a metric, log an event or report an error, and catches any
 * Exception each call throws so that monitoring problems do not reach the caller.
 */
package cn.com.talrevex.tuia.tool;

import com.dianping.cat.Cat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatUtil {
    private static final Logger log = LoggerFactory.getLogger(CatUtil.class);
	
	public static void log(String serviceName){
		try{
			Cat.logMetricForCount(serviceName);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * 按服务名记录一次计数
	 * */
	public static void catLog(String serviceName){
		log(serviceName);
	}
	public static void log(String typeName,String serviceName,String descript){
		try{
			// The status argument is fixed at "0" for every event, and the description is passed
			// as the event's data.
			Cat.logEvent(typeName, serviceName, "0",descript);
		}catch (Exception e){
			log.error("cat异常", e);
		}
	}
	public static void log(String errorMessage,Throwable throwable){
		try {
			Cat.logError(errorMessage, throwable);
		}catch (Exception e){
			log.error("cat异常", e);
		}
	}
}
