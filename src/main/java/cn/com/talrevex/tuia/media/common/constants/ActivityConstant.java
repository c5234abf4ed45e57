/*
 * Holds the 0/1 flag values for an activity's deleted, published, enabled, direct-media and
 * direct-advert states, plus the two direct-advert mode codes, as compile-time int constants.
 */
package cn.com.talrevex.tuia.media.common.constants;

public final class ActivityConstant {
    /**
     * Private, and the class is final, so these constants are only read statically.
     */
    private ActivityConstant() {
    }

    public static final int IS_NOT_DELETE= 0;
    public static final int IS_DELETE = 1;

    //未发布
    public static final int IS_NOT_PUBLISH= 0;
    //已发布
    public static final int IS_PUBLISH = 1;

    //不可用
    public static final int IS_NOT_ENABLE= 0;
    //可用
    public static final int IS_ENABLE = 1;

    //非直接投放
    public static final int IS_NOT_DIRECT_MEDIA= 0;
    //直接投放
    public static final int IS_DIRECT_MEDIA = 1;

    /**
     * 否
     */
    public static final int IS_NOT_DIRECT_ADVERT = 0;
    /**
     * 是
     */
    public static final int IS_DIRECT_ADVERT = 1;

    /**
     * 只跑定向模式
     */
    public static final int DIRECT_ADVERT_MODE_ONLY = 1;

    /**
     * 优先跑定向模式
     */
    public static final int DIRECT_ADVERT_MODE_PRIOR = 2;

}
