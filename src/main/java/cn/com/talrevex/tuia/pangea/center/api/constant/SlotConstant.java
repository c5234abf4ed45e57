/*
 * Collects shared constants for ad slot handling: sentinel ids and defaults, update result codes,
 * logical-delete bytes, UV floors, a default blacklist bound id and markers for whether a
 * blacklist entry came in by slot or by app.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * Many of these constants share the value 0 (whole slot, default region, update fail, no update,
 * white delete, add by slot), so a 0 only means something next to the field it is compared with.
 */
public class SlotConstant {
    /**
     * 全广告位ID
     */
    public static final long WHOLE_SLOT = 0;
    /**
     * 默认地域
     */
    public static final int DEFAULT_REGION = 0;
    /**
     * 失败
     */
    public static final int UPDATE_FAIL = 0;
    /**
     * 无更新
     */
    public static final int UPDATE_NUM = 0;
    /**
     * 广告位黑名单; 逻辑删除:1 是
     */
    public static final byte BLACK_DELETE = 1;

    /**
     * 广告位黑名单; 逻辑删除:0 否
     */
    public static final byte WHITE_DELETE = 0;
    /**
     * 最低UV
     */
    public static final long LEAST_UV = 0l;

    /**
     * 新活动测试的最低UV
     */
    public static final long NEW_ACTIVITY_TEST_LEAST_UV = 1000L;

    /**
     * 广告位渗透率默认值 ，全渗透
     */
    public static final int SLOT_RATIO = -1;
    /**
     * 广告位默认黑名单boundId
     */
    public static final int SLOT_BLACK = 10000;
    /**
     * 查询后result添加一条app未知信息
     */
    public static final int SLOT_LAST = 1000;
    /**
     * 查询后result添加一条app未知信息
     */
    public static final String SLOT_APP_ERRRO = "未知";

    /**
     * 黑名单通过广告位刷入时 最后一条标识
     */
    public static final int ADD_BY_SLOT = 0;

    /**
     * 黑名单通过媒体刷入时 最后一条标识
     */
    public static final int ADD_BY_APP = 1;
}
