/*
 * Static helper that writes strings at info level through one class-wide SLF4J logger.
 */
package cn.com.talrevex.tuia.pangea.manager.common.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InnerLogService {
	
	private static final Logger log = LoggerFactory.getLogger(InnerLogService.class);
	
	public static void log(String str){
		log.info(str);
	}

	private InnerLogService() {}
}
