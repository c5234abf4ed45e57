package cn.com.talrevex.tuia.cache;

public enum RedisKeys {

	/** 记录应用关联行业的redis key **/
	K01,

	/** 记录创意桶状态信息 **/
	K19,
	
	/** 记录流量广告组投放速度控制流量分配计数 **/
	K23,
	
	/** 剩余冲刺时间内的目标 **/
	K24,
	
	/** 冲刺点数 **/
	K25,

	/** 想流量池流失点数和流量池中待分配的点数 **/
	K28,

	/** 记录消耗和点数的折算率 **/
	K29,

	/** 周期内分配到各广告组的点数 **/
	K30,

	/** 运营商点数占比 */
	K31;
	

	private static final String APPNAME = "TE";

	/**
	 * Every key is prefixed with APPNAME, e.g. K19 becomes "TE_K19", so renaming a constant
	 * changes the stored key.
	 */
	public String toString() {
		return APPNAME + "_" + super.toString();
	}
}
