/*
 * Message-queue tag strings, each set to a value equal to its own name. Interface fields are
 * implicitly public static final, so these are compile-time constants inlined into the code that
 * uses them.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.mq;

public interface TagConstant {


    /**
     * 广告组投放地域更新
     */
    String REF_SLOT_REGIONS_TAG = "REF_SLOT_REGIONS_TAG";

    /**
     * 设置广告组的投放方式
     */
    String REF_ACT_WAY_GROUP_TAG = "REF_ACT_WAY_GROUP_TAG";
    /**
     * 广告位各环节的顺序修改打标
     */
    String REF_ACT_SORT_TAG = "REF_ACT_SORT_TAG";

    /**
     * 广告位人工投放打标
     */
    String REF_ACT_MANUAL_TAG = "REF_ACT_MANUAL_TAG";

    String REF_DOMAIN_URL_TAG = "REF_DOMAIN_URL_TAG";

    String REF_GLOBAL_DOMAIN_TAG = "REF_GLOBAL_DOMAIN_TAG";


    /**
     * 自动导入标签广告位移除场景Tag
     */
    String NEW_MEDIA_SLOT_REMOVE_TAG = "NEW_MEDIA_SLOT_REMOVE_TAG";
}
