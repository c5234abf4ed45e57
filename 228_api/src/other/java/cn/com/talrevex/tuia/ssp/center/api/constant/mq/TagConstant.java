/*
 * Shared message-queue tag names, each constant's value spelled exactly as its name, so producers
 * and consumers can match tags without repeating literal strings.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.mq;

/**
 * @Description 该类主要是标记tag 减少项目中直接写tag字符串
 */
public interface TagConstant {
    String REF_SLOT_REGIONS_TAG= "REF_SLOT_REGIONS_TAG";
    String REF_ACT_WAY_GROUP_TAG= "REF_ACT_WAY_GROUP_TAG";
    String REF_ACT_SORT_TAG= "REF_ACT_SORT_TAG";
    String REF_ACT_MANUAL_TAG= "REF_ACT_MANUAL_TAG";
    String REF_DOMAIN_URL_TAG= "REF_DOMAIN_URL_TAG";
    String REF_GLOBAL_DOMAIN_TAG= "REF_GLOBAL_DOMAIN_TAG";
}
