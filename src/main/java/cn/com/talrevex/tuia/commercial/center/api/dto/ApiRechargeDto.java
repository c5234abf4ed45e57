/*
 * Carries recharge data as three private string fields exposed through plain getters and setters,
 * with no checks, so null or empty values pass through unchanged.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.BaseDto;

public class ApiRechargeDto extends BaseDto  {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3861163157701978597L;

    private String rechargeInfo;
    private String prizeIdent;
    private String valueUnit;


    public String getRechargeInfo() {
        return rechargeInfo;
    }

    public void setRechargeInfo(String rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }

    public String getPrizeIdent() {
        return prizeIdent;
    }

    public void setPrizeIdent(String prizeIdent) {
        this.prizeIdent = prizeIdent;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }
}
