/*
 * Holds string tag constants whose values are the same as their own field names.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.mq;

public interface TagConstant {
    //广告位地域变更
    String REF_SLOT_REGIONS_TAG="REF_SLOT_REGIONS_TAG";
    //广告位行业组变更
    String REF_ACT_WAY_GROUP_TAG="REF_ACT_WAY_GROUP_TAG";
    //广告位活动类型变更（深度，互动，直投）
    String REF_ACT_SORT_TAG="REF_ACT_SORT_TAG";
    //广告位活动手工修改
    String REF_ACT_MANUAL_TAG="REF_ACT_MANUAL_TAG";

}
