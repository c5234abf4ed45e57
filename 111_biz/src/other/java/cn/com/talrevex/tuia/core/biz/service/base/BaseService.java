/*
 * Base class giving every service a logger named after its runtime subclass, plus a batch-size
 * constant.
 */
package cn.com.talrevex.tuia.core.biz.service.base;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseService {
	
	public static final int SQL_BATCH_EXECUTR_MAX_LENGTH = 50;
	
	protected Logger logger = LoggerFactory.getLogger(getClass());
}
