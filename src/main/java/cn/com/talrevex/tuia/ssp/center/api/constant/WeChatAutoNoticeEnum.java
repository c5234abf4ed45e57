/*
 * Pairs each notice constant with an Integer code and a description. Codes overlap: the two notice
 * types use 0 and 1, which the first detail types reuse, so a code alone does not identify a
 * constant.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 微信公众号自动消息推送
 */
public enum WeChatAutoNoticeEnum {
    NOTICE_TYPE_SETTLEMENT(0,"结算生成"),
    NOTICE_TYPE_WITHDRAWALS(1,"提现审核"),


    NOTICE_DETAIL_TYPE_SETTLEMENT_UNSIGNED(0,"结算单已生成合同尚未签署"),
    NOTICE_DETAIL_TYPE_SETTLEMENT_WITHDRAWALS(1,"结算单已生成且提现金额满足条件（>100）"),
    NOTICE_DETAIL_TYPE_SETTLEMENT_NOT_WITHDRAWALS(2,"结算单已生成但提现金额不满足条件"),



    /**
     * Withdrawal details continue numbering at 3 after the settlement details' 0 to 2.
     */
    NOTICE_DETAIL_TYPE_WITHDRAWALS_APPLY(3,"申请提现提交成功"),
    NOTICE_DETAIL_TYPE_WITHDRAWALS_REQUIREMENT(4,"请款通过"),
    NOTICE_DETAIL_TYPE_WITHDRAWALS_FINANCIAL(5,"财务审核通过"),
    NOTICE_DETAIL_TYPE_WITHDRAWALS_TRANSFER(6,"已打款"),
    NOTICE_DETAIL_TYPE_WITHDRAWALS_REFUSE(7,"提现审核拒绝");


    private Integer type;
    private String desc;

    WeChatAutoNoticeEnum(Integer type,String desc){
        this.type=type;
        this.desc=desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
