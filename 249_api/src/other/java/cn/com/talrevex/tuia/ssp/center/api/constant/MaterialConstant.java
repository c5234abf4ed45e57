/*
 * Shared constants for material settings: paired on/off flag values, picture attribute key names,
 * slot material sizes, picture type codes and single or multiple delivery types.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public final class MaterialConstant {
    /**
     * 公共常量
     */
    public static final int MATERIAL_MEDIA_LIMIT_OPEN = 1;
    /**
     * Each switch in this class pairs an open or enable value of 1 with a close or disable value
     * of 0.
     */
    public static final int MATERIAL_MEDIA_LIMIT_CLOSE = 0;
    public static final int SLOT_SHIELD_MATERIAL_OPEN = 1;
    public static final int SLOT_SHIELD_MATERIAL_CLOSE = 0;

    public static final int MATERIAL_ENABLE = 1;
    public static final int MATERIAL_DISABLE = 0;

    public static final int MATERIAL_REGULAR_TIME_OPEN = 1;
    public static final int MATERIAL_REGULAR_TIME_CLOSE = 0;

    public static final String PICTURE_WIDTH = "width";
    public static final String PICTURE_HEIGHT = "height";
    public static final String PICTURE_SIZE = "size";
    public static final String PICTURE_COVER = "coverUrl";
    public static final String PICTURE_URL = "imageUrl";

    /**
     * These are boxed Integer values. Comparing them with == works only inside the Integer cache
     * range of -128 to 127, and 2, 50, 4, 1 and 0 all fall within it.
     */
    public static final Integer SLOT_MATERIAL_IMAGE_TEXT = 2;

    public static final Integer SLOT_MATERIAL_AUTO_FILL_SIZE = 50;

    public static final Integer SLOT_MATERIAL_CAN_USE_SIZE = 50;

    public static final Integer SLOT_SHIELD_FLAG_OPEN = 1;

    public static final Integer SLOT_SHIELD_FLAG_CLOSE = 0;

    public static final Integer SLOT_MATERIAL_ALARM_SIZE = 4;

    /**
     * Picture type codes are the strings "0" to "3", so compare them with equals rather than with
     * integer values.
     */
    public static final String PICTURE_TYPE_DYNAMIC = "0";
    public static final String PICTURE_TYPE_STATIC = "1";
    public static final String PICTURE_TYPE_STATIC_DYNAMIC = "2";
    public static final String PICTURE_TYPE_VIDEO = "3";
    /**
     * 单张下发物料标识
     */
    public static final int MATERIAL_TYPE_SINGLE = 1;
    /**
     * 多张下发物料标识
     */
    public static final int MATERIAL_TYPE_MULTI = 2;

}
