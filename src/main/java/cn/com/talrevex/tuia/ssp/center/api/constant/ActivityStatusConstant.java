/*
 * Defines activity status codes 0 to 3 and maps them to display text through getStatusText. That
 * method returns a fallback label for null or for any other value.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 活动状态
 *
 */
public class ActivityStatusConstant {

	/** 开启 **/
	public static final int STATUS_OPEN = 1;

	/** 关闭不隐藏 **/
	public static final int STATUS_CLOSE_SHOW = 2;

	/** 关闭并隐藏  **/
	public static final int STATUS_CLOSE = 3;

	/** 初始化 **/
	public static final int STATUS_INIT = 0;
	
	private ActivityStatusConstant asc;
	
	/**
	 * Each object builds its own nested instance on the first call and returns that same instance
	 * on later calls.
	 */
	public ActivityStatusConstant getActivityStatusConstant(){
		if(asc==null){
			asc = new ActivityStatusConstant();
		}
		return asc;
	}
	
	public static String getStatusText(Integer status){
		String text = "状态未定义";
		if(status!=null){
			switch (status) {
			case STATUS_INIT:
				text="数据不完整";
				break;
			case STATUS_OPEN:
				text="开启且可见";
				break;
			case STATUS_CLOSE_SHOW:
				text="关闭且可见";
				break;
			case STATUS_CLOSE:
				text="关闭不可见";
				break;
			default:
				break;
			}
		}
		return text;
	}
	
}
