/*
 * Writes each given message unchanged at info level through a static logger named after this
 * class.
 */
package cn.com.talrevex.tuia.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatSlotJsonLog {

	private static Logger log = LoggerFactory.getLogger(StatSlotJsonLog.class);

	/** 打印日志 , 简单包装下Logger*/
	public static void log(String msg) {
		log.info(msg);
	}
}
