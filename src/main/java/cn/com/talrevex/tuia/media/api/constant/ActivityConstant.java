/*
 * Integer flag values for activity records. Most pairs use 0 for no and 1 for yes, while the
 * direct-advert delivery mode uses 1 and 2. The private constructor means the class only serves as
 * a holder for these constants.
 */
package cn.com.talrevex.tuia.media.api.constant;

public final class ActivityConstant {

    private ActivityConstant(){}
    /**
     * 活动是否删除
     */
    public static final  int IS_NOT_DELETE = 0; //否

    public static final int IS_DELETE = 1; //是

    /**
     * 是否发布
     */
    public static final int IS_NOT_PUBLISH = 0; //否

    public static final int IS_PUBLISH = 1; //是

    /**
     * 活动是否启用
     */
    public static final int IS_NOT_ENABLE = 0; //否

    public static final int IS_ENABLE = 1; //是

    /**
     * 是否是直投活动
     */
    public static final int IS_NOT_DIRECT_MEDIA = 0; //否

    public static final int IS_DIRECT_MEDIA = 1; //是

    /**
     * 是否是指定广告活动
     */
    public static final int IS_NOT_DIRECT_ADVERT = 0; //否

    public static final int IS_DIRECT_ADVERT = 1; //是

    /**
     * 指定广告投放模式 仅指定模式
     */
    public static final int DIRECT_ADVERT_MODE_ONLY = 1;

    /**
     * 指定广告投放模式 指定优先
     */
    public static final int DIRECT_ADVERT_MODE_PRIOR = 2;

    /**
     * 是否是新活动
     */
    public static final int IS_NOT_NEW_ACT = 0;

    public static final int IS_NEW_ACT = 1;

}
