/*
 * Plant-activity constants: the two activity type ids, read from CommercialActivityType when this
 * class loads, a seed alert count, and the lower and upper plot ids.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.story.plant;

import cn.com.talrevex.tuia.adx.center.api.constant.commercial.common.CommercialActivityType;

/**
 * 种植活动常量
 */
public class PlantConstants {
	/**
	 * The private constructor blocks instances, so the fields are used only statically.
	 */
	private PlantConstants() {    }

	public static final Integer ACTIVITY_TYPE_PLANT = CommercialActivityType.PLANT.getType();
	public static final Integer ACTIVITY_TYPE_TREE = CommercialActivityType.TREE.getType();
	/**
	 * 下发种子满多少个告警
	 */
	public static final Integer SEED_STOCK_AMOUNT = 20;

	/**
	 * 最小的地块id
	 */
	public static final Integer MIN_LAND_ID = 1;
	/**
	 * 最大的地块id
	 */
	public static final Integer MAX_LAND_ID = 9;
}
