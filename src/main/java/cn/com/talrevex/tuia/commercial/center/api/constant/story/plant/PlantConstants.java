/*
 * Constants for the planting activity: the activity type codes come from CommercialActivityType,
 * and land IDs run from 1 to 9 inclusive.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.story.plant;

import cn.com.talrevex.tuia.commercial.center.api.constant.commercial.common.enums.CommercialActivityType;

public class PlantConstants {

    /**
     * Private constructor so the constant holder cannot be instantiated.
     */
    private PlantConstants(){}

    /**
     * 种植活动类型
     */
    public static final Integer ACTIVITY_TYPE_PLANT = CommercialActivityType.PLANT.getType();

    /**
     * 养树活动类型
     */
    public static final Integer ACTIVITY_TYPE_TREE = CommercialActivityType.TREE.getType();

    /**
     * 种子库存总量
     */
    public static final Integer SEED_STOCK_AMOUNT = 20;

    /**
     * 最小地块ID
     */
    public static final Integer MIN_LAND_ID = 1;

    /**
     * 最大地块ID
     */
    public static final Integer MAX_LAND_ID = 9;

}
