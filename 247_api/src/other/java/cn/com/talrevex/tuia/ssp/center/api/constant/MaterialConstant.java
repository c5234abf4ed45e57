/*
 * Holds material settings as codes. Open/close and enable/disable flags use 1 for on and 0 for
 * off, picture width, height and size have string names, and slot material linkage values are
 * boxed Integers.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public final class MaterialConstant {


    /**
     * 素材是否开启媒体审核
     */
    public final static int MATERIAL_MEDIA_LIMIT_OPEN = 1;
    public final static int MATERIAL_MEDIA_LIMIT_CLOSE = 0;
    /**
     * 素材审核功能开关
     */
    public final static int SLOT_SHIELD_MATERIAL_OPEN = 1;
    public final static int SLOT_SHIELD_MATERIAL_CLOSE = 0;

    public final static int MATERIAL_ENABLE = 1;
    public final static int MATERIAL_DISABLE = 0;
    /**
     * 素材启动时间策略开关
     */
    public final static int MATERIAL_REGULAR_TIME_OPEN = 1;
    public final static int MATERIAL_REGULAR_TIME_CLOSE = 0;

    /**
     * Plain lowercase attribute names.
     */
    public final static String PICTURE_WIDTH = "width";
    public final static String PICTURE_HEIGHT = "height";
    public final static String PICTURE_SIZE = "size";

    /**
     * ssp素材联动属性
     */
    public final static Integer SLOT_MATERIAL_IMAGE_TEXT = 2;
    /**
     * Boxed Integer, not int like the codes above, so comparing two Integer values needs equals.
     */
    public final static Integer SLOT_MATERIAL_AUTO_FILL_SIZE = 50;
    public final static Integer SLOT_MATERIAL_CAN_USE_SIZE = 50;
    public final static Integer SLOT_SHIELD_FLAG_OPEN = 1;
    public final static Integer SLOT_SHIELD_FLAG_CLOSE = 0;
    public final static Integer SLOT_MATERIAL_ALARM_SIZE = 4;
}
