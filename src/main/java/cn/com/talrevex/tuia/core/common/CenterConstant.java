package cn.com.talrevex.tuia.core.common;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * <p>
 * core 工程常量管理类
 * </p>
 */
public class CenterConstant {
	
	/**
	 * 加密限制如期
	 */
	public static final Date ENC_LIMIT_DATE = DateTime.parse("2018-12-13").toDate(); 

	/**
	 * Raising this makes each batch update carry more rows per statement.
	 */
	public static final int SIZE = 400; //批量更新每次更新数量
	

}
