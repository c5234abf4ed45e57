/*
 * Groups the int and String codes used for activity records. These are the 0/1 flag pairs for
 * delete, publish, enable, new-activity and direct media, advert and slot, plus the direct-advert
 * modes, request-source codes, two activity type strings, budget-cycle codes and advertiser tag
 * labels. The class is final with a private constructor, so it is only read statically.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public final class ActivityConstant {

    /**
     * Private constructor blocks instances.
     */
    private ActivityConstant() {
    }

    public final static int IS_NOT_DELETE = 0;
    public final static int IS_DELETE = 1;
    public final static int IS_NOT_PUBLISH = 0;
    public final static int IS_PUBLISH = 1;
    public final static int IS_NOT_ENABLE = 0;
    public final static int IS_ENABLE = 1;


    public final static int IS_NOT_DIRECT_MEDIA = 0;
    public final static int IS_DIRECT_MEDIA = 1;
    public final static int IS_NOT_DIRECT_ADVERT = 0;
    public final static int IS_DIRECT_ADVERT = 1;
    public final static int IS_NOT_DIRECT_SLOT = 0;
    public final static int IS_DIRECT_SLOT = 1;
    /**
     * Direct-advert modes start at 1, unlike the flag pairs above, so a 0 matches neither ONLY nor
     * PRIOR.
     */
    public final static int DIRECT_ADVERT_MODE_ONLY = 1;
    public final static int DIRECT_ADVERT_MODE_PRIOR = 2;

    /**
     * 是否新创建活动 0-否；1-是
     */
    public final static int IS_NOT_NEW_ACT = 0;
    public final static int IS_NEW_ACT = 1;

    /**
     * 请求活动来源：0.兑吧 1.推啊 2.流量引导页 3.插件 4.hybrid url 20.游戏流量 21.游戏大厅流量
     */
    public final static int REQ_ACT_SOURCE_TALREVEX = 0;
    public final static int REQ_ACT_SOURCE_TUIA = 1;
    public final static int REQ_ACT_SOURCE_FLOW_GUIDE_PAGE = 2;
    public final static int REQ_ACT_SOURCE_PLUGIN = 3;
    public final static int REQ_ACT_SOURCE_URL = 4;
    /**
     * Game sources jump to 20 and 21, leaving 5 to 19 without a constant here.
     */
    public final static int REQ_GAME_SOURCE = 20;
    public final static int REQ_GAME_HALL = 21;

    /**
     * 流量引导页线上广告
     */
    public final static String ACT_FLOW_GUIDE_PAGE = "flow_guide_page";

    /**
     * 主会场存储的act_type
     */
    public final static String ACT_MAIN_MEET = "main_meet";


    /**
     * 预算周期-0-无预算
     */
    public final static int CYCLE_NONE = 0;
    /**
     * 预算周期-1-周
     */
    public final static int CYCLE_WEEK = 1;
    /**
     * 预算周期-2-月
     */
    public final static int CYCLE_MONTH = 2;
    /**
     * 预算周期-全周期
     */
    public final static int CYCLE_ALL = -1;
    /**
     * 广告主导入标签-行业标签
     */
    public final static String ACTIVITY_TAG = "行业标签";
    /**
     * 广告主导入标签-通投
     */
    public final static String TONG_TOU = "通投";

}
