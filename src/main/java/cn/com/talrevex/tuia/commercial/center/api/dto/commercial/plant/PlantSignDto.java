/*
 * Serializable sign-in state: a flag together with a count of sign-in days.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;

/**
 * 用户签到信息dto
 */
public class PlantSignDto implements Serializable {

    private static final long serialVersionUID = -7812839724372887032L;

    /**
     * Boxed Boolean, so null means unknown, and unboxing null throws a NullPointerException.
     */
    private Boolean signFlag;

    /**
     * Boxed Integer, so a fresh instance holds null rather than zero days.
     */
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
