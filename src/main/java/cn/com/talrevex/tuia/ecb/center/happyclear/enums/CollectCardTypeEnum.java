package cn.com.talrevex.tuia.ecb.center.happyclear.enums;

/**
 * 集卡类型; CollectCardDecrReqeust carries it as is, no caller names a constant.
 */
public enum CollectCardTypeEnum {
}
