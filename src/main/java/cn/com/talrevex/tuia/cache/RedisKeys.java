package cn.com.talrevex.tuia.cache;

public enum RedisKeys{
	/** 消耗日志处理统计key */
	K01,
	/** 流动汇率 */
	K19,
	/** 应用消耗记录 */
	K23,
	/** 应用该日转化变更标志 */
	K24,
	/** 开发者应用特权 */
	K25,
	/** 开发者接口请求计数 */
	K28,
	/** 开发者接口请求日志（含计数） */
	K29,
	/** 广告接口请求计数 */
	K30,
	/** 广告接口等级 */
	K31,
	/** 广告接口请求时间 */
	K32,
	/** 广告扶持应发量 */
	K33;
	private static final String APPNAME="TE";
	/**
	 * Every key is prefixed with the app name, so K01 renders as "TE_K01".
	 */
	@Override
	public String toString() {
		return APPNAME+"_"+super.toString();
	}
}
