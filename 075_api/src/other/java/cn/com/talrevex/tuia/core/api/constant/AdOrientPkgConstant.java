/*
 * Integer codes for targeting-package fields (smart-group switch, strategy type, data source and
 * bid mode), with a private constructor that stops instantiation.
 */
package cn.com.talrevex.tuia.core.api.constant;

public class AdOrientPkgConstant {
	// 智能定向组开关状态
	public static final int SMART_STRATEGY_PAUSE = 0;
	public static final int SMART_STRATEGY_OPEN = 1;
	// 投放策略 1人工2智能
	public static final int STRATEGY_TYPE_ARTIFICIAL = 1;

	public static final int STRATEGY_TYPE_SMART = 2;

	// 定向包 dataSource 数据来源：1是广告主，2是交易数据
	public static final int DATA_SOURCE_ADVERT = 1;
	/**
	 * Value 1 recurs in every group, so compare a field only with its own group's constants.
	 */
	public static final int DATA_SOURCE_TRADE = 2;

	// 1 目标成本出价
	public static final int BID_OF_TARGET_COST = 1;
	// 2 按照cpc出价
	public static final int BID_OF_CPC = 2;
	private AdOrientPkgConstant() {

	}
}
