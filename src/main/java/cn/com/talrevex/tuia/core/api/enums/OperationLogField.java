/*
 * Pairs each constant with a fixed Chinese display label, set once by the constructor and read
 * through getDesc.
 */
package cn.com.talrevex.tuia.core.api.enums;

public enum OperationLogField {
    ADVERT_NAME("广告名称"),
    LAUNCH_DATE("投放日期"),
    ADVERT_TAG("广告标签"),
    /**
     * ACTIVITY_TAG and BANNED_TAG reuse ADVERT_TAG's label, so looking up by label cannot tell
     * these three constants apart.
     */
    ACTIVITY_TAG("广告标签"),
    BANNED_TAG("广告标签"),
    PROMOTE_URL_TAG("推广链接标签"),
    MATERIAL_TAG("素材标签"),
    ADVERT_BUDGET("广告每日预算"),
    ORIENTATION_PACKAGE_BUDGET("定向包每日预算");

    private String desc;

    OperationLogField(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
