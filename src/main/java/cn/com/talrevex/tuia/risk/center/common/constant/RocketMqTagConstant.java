package cn.com.talrevex.tuia.risk.center.common.constant;

/**
 * 消息的tag常量
 */
public class RocketMqTagConstant {
    /**
     * 更新风控的域名列表
     */
    public static final String RISK_DOMAIN_LIST_TAG = "DOMAIN_LIST_TAG";
}
