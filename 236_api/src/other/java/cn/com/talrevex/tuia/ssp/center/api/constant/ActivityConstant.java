/*
 * Holds integer and string codes for activity records and related settings. There are paired 0/1
 * flags for deletion, publishing, participation estimate, media and slot direct delivery and new
 * activity. There are also slot direct modes 1 and 2, request sources 0 to 3, two activity kind
 * names, and delivery cycles 0, 1, 2 and -1. Groups reuse the same numbers, so compare a field
 * only against its own group's constants.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public final class ActivityConstant {

	/**
	 * The private constructor and final class keep this a holder of static constants that is never
	 * instantiated.
	 */
	private ActivityConstant() {
	}

	/**
	 * 活动未删除
	 */
	public static final int IS_NOT_DELETE = 0;
	
	/**
	 * 活动已删除
	 */
	public static final int IS_DELETE = 1;
	
	/**
	 * 活动未发布
	 */
	public static final int IS_NOT_PUBLISH = 0;

	/**
	 * 活动已发布
	 */
	public static final int IS_PUBLISH = 1;
	
	/**
	 * 活动参与量预估未开启
	 */
	public static final int IS_NOT_ENABLE = 0;

	/**
	 * 活动参与量预估已开启
	 */
	public static final int IS_ENABLE = 1;
	
	/**
	 * 媒体未定向投放断活动
	 */
	public static final int IS_NOT_DIRECT_MEDIA = 0;

	/**
	 * 媒体定向投放断活动
	 */
	public static final int IS_DIRECT_MEDIA = 1;
	
	/**
	 * 广告位未定向投放断活动
	 */
	public static final int IS_NOT_DIRECT_ADVERT = 0;

	/**
	 * 广告位定向投放断活动
	 */
	public static final int IS_DIRECT_ADVERT = 1;
	
	/**
	 * 广告位仅投放断活动
	 */
	public static final int DIRECT_ADVERT_MODE_ONLY = 1;
	
	/**
	 * 广告位优先投放断活动
	 */
	public static final int DIRECT_ADVERT_MODE_PRIOR = 2;
	
	/**
	 * 不是新活动
	 */
	public static final int IS_NOT_NEW_ACT = 0;
	
	/**
	 * 是新活动
	 */
	public static final int IS_NEW_ACT = 1;
	
	/**
	 * 请求来源
	 */
	public static final int REQ_ACT_SOURCE_TALREVEX       = 0; // 兑吧
	public static final int REQ_ACT_SOURCE_TUIA        = 1; // 推啊
	public static final int REQ_ACT_SOURCE_FLOW_GUIDE_PAGE = 2; // 引导页
	public static final int REQ_ACT_SOURCE_PLUGIN = 3; //插件

	/**
	 * 流量引导页活动
	 */
	public static final String ACT_FLOW_GUIDE_PAGE = "flow_guide_page";

	/**
	 * 主会场活动
	 */
	public static final String ACT_MAIN_MEET = "main_meet";
	/**
	 * 无约束周期
	 */
	public static final int CYCLE_NONE = 0;
	/**
	 * 周
	 */
	public static final int CYCLE_WEEK = 1;
	/**
	 * 月
	 */
	public static final int CYCLE_MONTH = 2;
	/**
	 * 全天候周期
	 */
	public static final int CYCLE_ALL = -1;
}
