/*
 * Holds material settings as fixed values: 1 or 0 switches, picture attribute field names, size
 * limits, and picture and material type codes. The picture type codes are strings, while the
 * switch and type flags are numbers. Nothing here keeps state or checks values, so callers must
 * compare against the same type, int, Integer or String, that each constant uses.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/** 素材 常量维护
 */
public final class MaterialConstant {

    /**根据素材情况媒体是否打开户开关*/
    public static final int MATERIAL_MEDIA_LIMIT_OPEN = 1;
    /**
     * Closed value paired with the open value 1 above.
     */
    public static final int MATERIAL_MEDIA_LIMIT_CLOSE = 0;

    /** 位置是否开始屏蔽素材功能*/
    public static final int SLOT_SHIELD_MATERIAL_OPEN = 1;
    /**
     * Closed value paired with the open value 1 above.
     */
    public static final int SLOT_SHIELD_MATERIAL_CLOSE = 0;

    /** 素材是否可用*/
    public static final int MATERIAL_ENABLE = 1;
    /**
     * Disabled value paired with the enabled value 1 above.
     */
    public static final int MATERIAL_DISABLE = 0;

    /** 素材定时功能是否可用*/
    public static final int MATERIAL_REGULAR_TIME_OPEN = 1;
    /**
     * Closed value paired with the open value 1 above.
     */
    public static final int MATERIAL_REGULAR_TIME_CLOSE = 0;

    /** 素材尺寸大小 宽*/
    public static final String PICTURE_WIDTH = "width";
    /** 素材尺寸大小 高*/
    public static final String PICTURE_HEIGHT = "height";
    /** 素材尺寸大小 素材尺寸 */
    public static final String PICTURE_SIZE = "size";
    /** 素材覆盖URL*/
    public static final String PICTURE_COVER = "coverUrl";
    /** 素材原图URL*/
    public static final String PICTURE_URL = "imageUrl";
    /** 图文类型素材*/
    public static final Integer SLOT_MATERIAL_IMAGE_TEXT = 2;
    /** 最多可以填充的位置号*/
    public static final Integer SLOT_MATERIAL_AUTO_FILL_SIZE = 50;
    /** 媒体创建时最多已经使用了的位置*/
    public static final Integer SLOT_MATERIAL_CAN_USE_SIZE = 50;
    /** 位置打开添加屏蔽方式为打开*/
    public static final Integer SLOT_SHIELD_FLAG_OPEN = 1;
    /** 位置打开添加屏蔽方式为关闭*/
    public static final Integer SLOT_SHIELD_FLAG_CLOSE = 0;
    /** 预警为4张的素材*/
    public static final Integer SLOT_MATERIAL_ALARM_SIZE = 4;

    /** 动态素材*/
    public static final String PICTURE_TYPE_DYNAMIC = "0";
    /** 静态素材*/
    public static final String PICTURE_TYPE_STATIC = "1";
    /** 动静态素材*/
    public static final String PICTURE_TYPE_STATIC_DYNAMIC = "2";
    /** 视频素材*/
    public static final String PICTURE_TYPE_VIDEO = "3";
    /** 无素材 广告类型不用识别*/
    public static final String PICTURE_TYPE_NO = "-1";
    /** 单素材*/
    public static final int MATERIAL_TYPE_SINGLE = 1;
    /** 多媒体组合*/
    public static final int MATERIAL_TYPE_MULTI = 2;

}
