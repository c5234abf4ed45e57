/*
 * Writes each given JSON string unchanged at info level through a static logger named after this
 * class.
 */
package cn.com.talrevex.tuia.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 状态修改日志
 **/
public class StatusChangLog extends BaseInnerLog{
	private static Logger log = LoggerFactory.getLogger(StatusChangLog.class);
	
	public static  void  log(String json){
		 log.info(json);
	}
}
