/*
 * Activity status codes 0 to 3, plus a lookup from a code to its display text.
 */
package cn.com.talrevex.tuia.media.api.constant;

public class ActivityStatusConstant{

	public static final int STATUS_OPEN = 1; //开启且可见
	
	public static final int STATUS_CLOSE_SHOW = 2; //关闭且可见
	
	public static final int STATUS_CLOSE = 3; // 关闭不可见
	
	public static final int STATUS_INIT = 0; // 数据不完整
	
	private ActivityStatusConstant asc;

	public ActivityStatusConstant getActivityStatusConstant() {
		if (null == asc) 
			asc = new ActivityStatusConstant();		
		return asc;
		
	}

	/**
	 * Null and any code outside 0 to 3 keep the default text; for example, getStatusText(5)
	 * returns "状态未定义".
	 */
	public static String getStatusText(Integer status) {
		String text = "状态未定义";
		if(status == null) return text;
		switch(status) {
		 case STATUS_INIT: text = "数据不完整";break;
		 case STATUS_OPEN: text = "开启且可见";break;
		 case STATUS_CLOSE_SHOW : text = "关闭且可见";break;
		 case STATUS_CLOSE: text = " 关闭不可见";break;	
		
		}
		return text;
	}
	
}
