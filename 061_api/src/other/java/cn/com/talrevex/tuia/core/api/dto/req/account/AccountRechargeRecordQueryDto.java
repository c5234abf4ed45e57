/*
 * Adds recharge-record filters on top of the query fields inherited from QueryDto: two emails,
 * three integer type codes and an application id. Every field uses a wrapper type, so each filter
 * can stay null when the caller does not set it.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

/**
 *
 * @desc 账户充值记录对账
 */
public class AccountRechargeRecordQueryDto extends QueryDto {
    private String rechargeEmail;
    private String payeeEmail;
    /**
     * The type codes are raw Integers with no range check in this class, so any value, including
     * null, is accepted as given.
     */
    private Integer rechargeType;
    private Integer payeeType;
    private Integer recordType;
    private Long applicationId;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getRechargeEmail() {
        return rechargeEmail;
    }

    public void setRechargeEmail(String rechargeEmail) {
        this.rechargeEmail = rechargeEmail;
    }

    public String getPayeeEmail() {
        return payeeEmail;
    }

    public void setPayeeEmail(String payeeEmail) {
        this.payeeEmail = payeeEmail;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public Integer getPayeeType() {
        return payeeType;
    }

    public void setPayeeType(Integer payeeType) {
        this.payeeType = payeeType;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }
}
