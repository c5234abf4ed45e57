/*
 * Lists ADX material audit states as Integer statuses 0 to 7, each with a Chinese description.
 * There is no lookup by status, so callers compare getStatus() themselves.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 审核状态
 */
public enum AdxMaterialAuditStatusEnum {
    PASS(0,"通过"),
    WAING(1,"待审核"),
    CHECKING(2,"审核中"),
    REFUSE(3,"拒绝"),
    FAIL(4,"送审失败"),
    ACCOUNT_CHECKING(5,"广告主审核中"),
    ACCOUNT_REFUSE(6,"广告主拒绝"),
    ACCOUNT_FAIL(7,"广告主审核异常"),
    ;

    private Integer status;
    private String desc;

    AdxMaterialAuditStatusEnum(Integer status, String desc) {
        this.status=status;
        this.desc=desc;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Each enum constant is a single shared instance, so a value set here is seen by every user of
     * that constant in the JVM.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
