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
    K09,;
	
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
