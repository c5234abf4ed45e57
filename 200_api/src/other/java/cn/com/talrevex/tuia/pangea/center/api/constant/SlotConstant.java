/*
 * Constants for slot handling. WHOLE_SLOT, DEFAULT_REGION, UPDATE_FAIL, UPDATE_NUM and
 * WHITE_DELETE all equal 0, so a bare 0 cannot show which one a caller meant.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * Slot常量
 */
public class SlotConstant {

    /**
     * 全体广告位
     */
    public static final long WHOLE_SLOT = 0;

    /**
     * 默认地域
     */
    public static final int DEFAULT_REGION = 0;

    /**
     * 更新失败
     */
    public static final int UPDATE_FAIL = 0;

    /**
     * 更新数量设置
     */
    public static final int UPDATE_NUM = 0;

    /**
     * 删除黑名单
     */
    public static final byte BLACK_DELETE = 1;
    /**
     * 删除白名单
     */
    public static final byte WHITE_DELETE = 0;
    /**
     * 导流量初始值
     */
    public static final long LEAST_UV = 0l;

    /**
     * 新创建的活动在测试阶段的展示量限制
     */
    public static final long NEW_ACTIVITY_TEST_LEAST_UV = 1000l;

    /**
     * This constant has no description. At -1 it is the only negative value in the class, so it
     * never matches any of the zero-valued constants.
     */
    public static final int SLOT_RATIO = -1;

    /**
     * 黑名单类型
     */
    public static final int SLOT_BLACK = 10000;

    /**
     * 最末尾阶段流量控制
     */
    public static final int SLOT_LAST = 1000;

    /**
     * 流量控制  根据媒体拿不到appId,出现的特殊情况
     */
    public static final String SLOT_APP_ERRRO = "未知";
}
