/*
 * Three invoice states coded 1 to 3 (applied, received, refused); there is no status 0 and no
 * reverse lookup.
 */
package cn.com.talrevex.tuia.core.api.enums.fincance;

/**
 * 发票状态
 */
public enum InvoiceStatusEnum {
    APPLY_INVOICE(1, "申请开票"),
    CONFIRM_INVOICE(2, "确认收票"),
    REFUSE_INVOICE(3, "拒绝开票");

    private Integer status;

    private String desc;

    InvoiceStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
