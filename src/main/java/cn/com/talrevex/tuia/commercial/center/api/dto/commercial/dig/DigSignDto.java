/*
 * Serializable sign-in state made of a flag and a day count, both boxed.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import java.io.Serializable;

/**
 * 签到信息
 */
public class DigSignDto implements Serializable {

    private static final long serialVersionUID = -6659433834324640159L;

    /**
     * A Boolean rather than boolean, so using an unset getSignFlag() directly in a condition
     * throws NullPointerException.
     */
    private Boolean signFlag;

    private Integer signDays;

    public Boolean getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(Boolean signFlag) {
        this.signFlag = signFlag;
    }

    public Integer getSignDays() {
        return signDays;
    }

    public void setSignDays(Integer signDays) {
        this.signDays = signDays;
    }
}
