package cn.com.talrevex.tuia.constants;

/**
 * ext 字段里存放json 的key
 *
 */
public final  class AdvertReqLogExtKeyConstant {

	/** 默认记录交互类型标签 **/
	public static final String INTERACT="-1";
	
	/** 定向信息中新标签配置的广告重复投放次数ext key **/
	public static final String REPEAT_COUNT = "repeatCount";
	
	/** 定向信息中新标签配置的广告是否重复投放ext key **/
	public static final String IS_OPEN_REPEAT = "isOpenRepeat";
	
	/** 定向信息中是否使用打折接口ext key **/
	public static final String DISCOUNT_RATE = "discountRate";
	
	/** phoneBrand ext key **/
	public static final String PHONE_BRAND = "phoneBrand";
	
	/** brandName ext key **/
	public static final String BRAND_NAME = "brandName";
	
	/** phoneModelNum ext key **/
	public static final String PHONE_MODEL_NUM = "phoneModelNum";
	
	/** scenceNum ext key **/
	public static final String SCENCE_NUM = "scenceNum";
	
	/** tradeIdNum ext key **/
	public static final String TRADE_ID_NUM = "tradeId";
	
	/** matchTagNum ext key **/
	public static final String MATCH_TAG_NUM = "matchTagNum";
	
	/**
	 * This must stay distinct from TRADE_ID_NUM, whose key is "tradeId", since both can sit in the
	 * same ext JSON. Key strings do not follow the constant names or a single style (e.g.
	 * "connect_type" is snake_case), so readers must match the exact strings.
	 */
	public static final String NEW_TRADE_ID = "newTradeId";
	
	/** app 历史流量走向标签 **/
	public static final String APP_FLOW_TYPE = "appFlowType";

	/** 记录创建时间，用户计算辅助 **/
	public static final String GMT_CREATE_TIME = "gmtCreate";
	
	/**记录对象appid**/
	public static final String TALREVEX_SLOT_id = "talrevexSlotId";
	
	/**记录对cid**/
	public static final String CID = "cid";
	/**
	 * 记录联网方式类型的标签
	 */
	public static final String CONNECT_TYPE="connect_type";
	/**
	 * 定向信息中目标app限制字段key
	 */
	public static final String TARGET_APP_LIMIT="targetAppLimit";
	/**
	 * 处于强势媒体定向配置包
	 */
	public static final String STRONG_TARGET="strongTarget";
	/**
	 * 发射日志扩展字段 落地页 key
	 */
	public static final String LAUNCH_LOG_PROMOTE_URL="promoteUrl";
	/**
	 * 记录Flow渠道的标识位，如果有多个，则按照规定结构[]+8进制数字相加前缀写入
	 */
	public static final String FLOW_TAG = "flowTag";

	/** 标签机房分析 */
	public static final String IP_ANALYSIS = "ipAnalysis";

	/** 标签深度和广度 */
	public static final String DSM = "dsm";

	/** 标签 记录日志和创建日期间隔时间 */
	public static final String DCM = "dcm";

	/** 标签 预估点数 */
	public static final String DPM = "dpm";
	
	/** 标签 活动对象*/
	public static final String ACTIVITY_ID = "activityId";
	
	/** 标签 活动类型*/
	public static final String TALREVEX_ACTIVITY_TYPE = "talrevexActivityType";
	
	/** 标签 飞线落地页与活动页*/
	public static final String DIRECTPAGE = "directpage";
	
	/** 标签 广告主类目*/
	public static final String MAIN_TYPE = "mainType";
	/** 标签 有效推广用户使用方式*/
	public static final String ACTIVITY_USE_TYPE = "activityUseType";

	/** 第三方DMP标签数据 */
	public static final String DMP = "dmp";

	/**
	 * This class holds only static keys, and the private constructor prevents instances.
	 */
	private AdvertReqLogExtKeyConstant() {}
}
