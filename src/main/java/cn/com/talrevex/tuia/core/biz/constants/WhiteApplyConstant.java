/*
 * Holds shared codes for white-list apply handling: material source advert or app, target bind
 * type, app or flow white list with the flow strategy name, and manager or SSP apply source.
 * Several codes share the value 1, so a bare number does not show which field it belongs to.
 */
package cn.com.talrevex.tuia.core.biz.constants;

public class WhiteApplyConstant {

    /**
     * 素材来源-广告
     */
    public static final int SOURCE_TYPE_ADVERT = 1;
    /**
     * 素材来源-应用
     */
    public static final int SOURCE_TYPE_APP = 2;
    /**
     * 目标绑定类型-广告
     */
    public static final int TARGET_BIND_TYPE = 1;

    /**
     * 应用白名单
     */
    public static final int APP_WHITE_TYPE = 1;

    /**
     * 流量白名单
     */
    public static final int FLOW_WHITE_TYPE = 2;

    /**
     * 流量白名单策略名称
     */
    public static final String FLOW_WHITE_STRATEGY = "flow";

    /**
     * ssp申请
     */
    public static final int APPLY_SOURCE_SSP = 2;

    /**
     * 管理员申请
     */
    public static final int APPLY_SOURCE_MANAGER = 1;

}
