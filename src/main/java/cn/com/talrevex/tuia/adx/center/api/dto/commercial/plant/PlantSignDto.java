/*
 * Holds a sign flag and a count of sign days. Both are boxed, so either may be null, and nothing
 * here ties the flag to the count.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;

public class PlantSignDto implements Serializable {

    private static final long serialVersionUID = -7812839724372887032L;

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
