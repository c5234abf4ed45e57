/*
 * Holds a sign flag and a count of sign days, both null until their setters are called.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant;

import java.io.Serializable;

public class PlantSignDto implements Serializable {
    private static final long serialVersionUID = 924859875877168152L;

    private Boolean signFlag;

    private Integer signDays;

    /**
     * Returns the Boolean wrapper, so a caller testing it in a plain if statement must handle null
     * first.
     */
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
