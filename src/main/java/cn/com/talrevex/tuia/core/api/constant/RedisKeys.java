package cn.com.talrevex.tuia.core.api.constant;

public enum RedisKeys {
	
	/**
	 * tuiacenter
	 */
	K03,
	/**
	 * tuiacenter
	 */
	K04,
    /**
     * tuiacenter 根据itemId获取广告ID的缓存
     */
	K05,
	/**
	 * tuiacenter
	 */
	K06,
	/**
	 * tuiacenter
	 */
	K07,
	/**
	 * tuiacenter
	 */
	K08,
	/**
     * tuiacenter
     */
    K09,
    K10,
    K11, //4天控制多个资金池限制激活抽中此项
    K12,
    K13,
    K14, //广告级别权重更新
    K15,
    K16,
    K62,
    K63; //广告对媒体的屏蔽状态
	
	/**
	 * 服务应用统一标识
	 */
	private static final String APPNAME = "TC";
	
	/**
	 * Keys print with the application prefix: K05 becomes "TC_K05".
	 */
	@Override
	public String toString() {
		return APPNAME + "_" + super.toString();
	}
}
