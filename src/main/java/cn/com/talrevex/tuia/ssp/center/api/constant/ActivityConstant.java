package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * Shared int flags and codes for activities. Many flag pairs reuse 0 and 1, so a bare int does not
 * show which flag it belongs to. Source codes run 0 to 4 and then jump to 20 and 21 for games.
 * CYCLE_ALL is -1, outside the 0 to 2 cycle range.
 */
public final class ActivityConstant {
    /**
     * Private so the class is never instantiated; only its static constants are used.
     */
    private ActivityConstant(){

    }


    /**
     * 是否逻辑删除.false 未删除
     */
    public static final int IS_NOT_DELETE = 0;
    /**
     * 是否逻辑删除.true已删除
     */
    public static final int IS_DELETE = 1;
    /**
     * 是否已发布. false 未发布
     */
    public static final int IS_NOT_PUBLISH = 0;
    /**
     * 是否已发布. true 已发布
     */
    public static final int IS_PUBLISH = 1;

    /**
     * 是否已失效.false 未失效
     */
    public static final int IS_NOT_ENABLE = 0;
    /**
     * 是否已失效.true 失效
     */
    public static final int IS_ENABLE = 1;

    /**
     * 非媒体直投
     */
    public static final int IS_NOT_DIRECT_MEDIA = 0;
    /**
     * 媒体直投
     */
    public static final int IS_DIRECT_MEDIA = 1;

    /**
     * 非直投广告主
     */
    public static final int IS_NOT_DIRECT_ADVERT = 0;
    /**
     * 直投广告主
     */
    public static final int IS_DIRECT_ADVERT = 1;

    /**
     * 直投比例，仅从直投广告中选投
     */
    public static final int DIRECT_ADVERT_MODE_ONLY = 1;
    /**
     * 直投比例，优先从直投广告中选投，无可用直投广告再从普通广告中选投
     */
    public static final int DIRECT_ADVERT_MODE_PRIOR = 2;

    /**
     * 非新品活动.false 非
     */
    public static final int IS_NOT_NEW_ACT = 0;
    /**
     * 是否新品活动.true是
     */
    public static final int IS_NEW_ACT = 1;

    /**
     * 活动来源 兑吧
     */
    public final static int REQ_ACT_SOURCE_TALREVEX = 0;
    /**
     * 活动来源 tuia
     */
    public final static int REQ_ACT_SOURCE_TUIA = 1;
    /**
     * 活动来源 流量引导页
     */
    public final static int REQ_ACT_SOURCE_FLOW_GUIDE_PAGE = 2;
    /**
     * 播放器
     */
    public final static int REQ_ACT_SOURCE_PLUGIN = 3;
    /**
     * 活动来源 广告url
     */
    public final static int REQ_ACT_SOURCE_URL = 4;
    /**
     * 活动来源 游戏 游戏页
     */
    public final static int REQ_GAME_SOURCE = 20;
    /**
     * 活动来源 游戏大厅
     */
    public final static int REQ_GAME_HALL = 21;

    /**
     * 流量引导页
     */
    public final static String ACT_FLOW_GUIDE_PAGE = "flow_guide_page";
    /**
     * main 推啊
     */
    public final static String ACT_MAIN_MEET = "main_meet";

    /**
     * 周期  无
     */
    public final static int CYCLE_NONE = 0;

    /**
     * 周期  周
     */
    public final static int CYCLE_WEEK = 1;

    /**
     * 周期  月
     */
    public final static int CYCLE_MONTH = 2;

    /**
     * 全网top
     */
    public final static int CYCLE_ALL = -1;

}
