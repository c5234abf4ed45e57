/*
 * A BaseDto subclass holding a remark for a third-party recharge order, keyed by recharge ID and
 * platform type.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @Description:三方充值单子备注
 */
public class ThirdRechargeRemarkDto extends BaseDto {

    private static final long serialVersionUID = 5643163329430424728L;

    /**
     * 充值单子ID
     */
    private Long rechargeId;

    /**
     * 平台类型
     */
    private Integer platformType;

    /**
     * 备注
     */
    private String remark;

    /**
     * A raw Integer with no constants defined here to name the platform values.
     */
    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(Long rechargeId) {
        this.rechargeId = rechargeId;
    }

    @Override
    public String toString() {
        // Reflection also prints the fields inherited from BaseDto, not only the three declared
        // here.
        return ToStringBuilder.reflectionToString(this);
    }
}
