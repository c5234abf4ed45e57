/*
 * Int on/off values for material switches; in each pair 1 means on and 0 means off, and the final
 * class exposes only static constants.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 素材常量
 */
public final class MaterialConstant {

    /** 媒体细粒度定投开关 */
	public static final int MATERIAL_MEDIA_LIMIT_OPEN = 1;

	/** 媒体细粒度定投开关 */
	public static final int MATERIAL_MEDIA_LIMIT_CLOSE = 0;
    /** 素材全部定投开关/用于适配审核素材 */
    public static final int SLOT_SHIELD_MATERIAL_OPEN = 1;

    /** 素材全部定投开关/用于适配审核素材 */
    public static final int SLOT_SHIELD_MATERIAL_CLOSE = 0;
    
    /**
     * Enable and disable follow the same rule: 1 is enabled and 0 is disabled.
     */
    public static final int MATERIAL_ENABLE = 1;
    
    public static final int MATERIAL_DISABLE = 0;

    /**素材定时投放开关 */
    public static final int MATERIAL_REGULAR_TIME_OPEN = 1;

    public static final int MATERIAL_REGULAR_TIME_CLOSE = 0;

}
