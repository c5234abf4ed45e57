/*
 * Carries sign-in state: a flag and a count of days signed.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.plant;

import java.io.Serializable;

public class PlantSignDto implements Serializable {

    private static final long serialVersionUID = -7812839724372887032L;
    /**
     * The flag and the day count are wrappers that start as null, so an unset state can be told
     * apart from false or 0.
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
