/*
 * Approval-record status codes: only WAITING exists, with code 0, and getType returns that boxed
 * Integer.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * 铺量审批记录状态
 */
public enum SpreadApprovalStatusEnum {

    WAITING(0); // 待审批

    private Integer type;

    SpreadApprovalStatusEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
