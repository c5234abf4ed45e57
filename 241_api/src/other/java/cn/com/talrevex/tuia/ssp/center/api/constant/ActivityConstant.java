/*
 * Holds the integer flags, mode codes and string keys that describe an activity: deleted,
 * published, enabled, direct placement, independent advert, new activity, and the request source
 * codes. Each yes/no flag uses 0 for no and 1 for yes. The direct-advert mode starts at 1, and the
 * source codes run from 0 to 3. ActivityTypeConstant.getTypeTextBySource compares its source
 * argument against the source codes here.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 活动常量
 *
 */
public final class ActivityConstant {

    private ActivityConstant() {}

    /** 未删除 **/
    public static final int IS_NOT_DELETE = 0;
    /** 已删除 **/
    public static final int IS_DELETE = 1;

    /** 未发布 **/
    public static final int IS_NOT_PUBLISH = 0;
    /** 已发布 **/
    public static final int IS_PUBLISH = 1;

    /** 关闭 **/
    public static final int IS_NOT_ENABLE = 0;
    /** 开启 **/
    public static final int IS_ENABLE = 1;

    /** 活动非直投 **/
    public static final int IS_NOT_DIRECT_MEDIA = 0;
    /** 活动直投 **/
    public static final int IS_DIRECT_MEDIA = 1;

    /** 活动无独立广告 **/
    public static final int IS_NOT_DIRECT_ADVERT = 0;
    /** 活动有独立广告 **/
    public static final int IS_DIRECT_ADVERT = 1;

    /** 活动只走独立广告 **/
    public static final int DIRECT_ADVERT_MODE_ONLY = 1;
    /** 活动优先走独立广告 **/
    public static final int DIRECT_ADVERT_MODE_PRIOR = 2;

    /** 非新活动 **/
    public static final int IS_NOT_NEW_ACT = 0;
    /** 新活动 **/
    public static final int IS_NEW_ACT = 1;

    /** 普通任务 **/
    public static final int REQ_ACT_SOURCE_TALREVEX = 0;
    /** 推啊热任务 **/
    public static final int REQ_ACT_SOURCE_TUIA = 1;
    /** 直投导流页 **/
    public static final int REQ_ACT_SOURCE_FLOW_GUIDE_PAGE = 2;
    /**
     * Source code 3. getTypeTextBySource has no branch for it, so this source always yields an
     * empty string there.
     */
    public static final int REQ_ACT_SOURCE_PLUGIN = 3;

    /** 右侧直投页key **/
    public static final String ACT_FLOW_GUIDE_PAGE = "flow_guide_page";
    /** 主会场key **/
    public static final String ACT_MAIN_MEET = "main_meet";

}
