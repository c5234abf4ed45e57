/*
 * Base class giving subclasses a logger named for their runtime class and a shared batch size of
 * 50.
 */
package cn.com.talrevex.tuia.core.biz.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseService{

	protected Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * ******************
	 * mybatis批量执行
	 * ******************
	 */
	public static final int SQL_BATCH_EXECUTR_MAX_LENGTH = 50; 
}
