/*
 * Carries one recharge request: the target number, the product identifier and the value-unit code.
 * All three are Strings that stay null until set. No field is checked here.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;

public class ApiRechargeDto extends BaseDto {

    private static final long serialVersionUID = -3861163157701978597L;
    /**
     * 充值信息，手机号或者qq号
     */
    private String rechargeInfo;
    /**
     * 视频产品类型：huafeiJKB 话费、youxiJKB 游戏币
     */
    private String prizeIdent;
    /**
     * 充值类型：1金额，携带金额单位（元），2流量，携带流量单位（M）
     */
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

    /**
     * The unit code is held as text, so a caller compares it with "1" or "2" and not with a
     * number.
     */
    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }
}
