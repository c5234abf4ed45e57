/*
 * Enum of two busy types, each with a numeric code and a description, plus a mapping from a code
 * to a PgModuleTypeEnum.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.constant;

import cn.com.talrevex.tuia.pangea.center.api.constant.PgModuleTypeEnum;

public enum DingdingBusyTypeEnum {

    TEST(1, "测试"),
    APPROVAL(2, "审批");
    private Integer code;
    private String desc;

    DingdingBusyTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Only code 2 (APPROVAL) maps to SPREAD_APPROVAL; 1 and any unknown code fall back to
     * TEST_PLAN.
     */
    public static PgModuleTypeEnum getPgModuleTypeEnumByCode(int code) {
        if (code == APPROVAL.code) {
            return PgModuleTypeEnum.SPREAD_APPROVAL;
        }
        return PgModuleTypeEnum.TEST_PLAN;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
