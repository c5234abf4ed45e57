/*
 * One day's sign-in entry: the date, a today flag, a status code, a reward id and a business type.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.Date;

public class MixSignInRecordDto implements Serializable {
    private static final long serialVersionUID = -8267051182043739042L;

    private Date signDate;
    /**
     * The accessors are getToday and setToday, so under JavaBeans naming the property is today,
     * not isToday, for any bean-based mapper.
     */
    private Boolean isToday;
    private Integer signStatus;
    private String rewardId;

    private Integer businessType;

    /**
     * Returns the stored Date itself, so changing it through the returned reference changes this
     * record.
     */
    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    public Boolean getToday() {
        return isToday;
    }

    public void setToday(Boolean today) {
        isToday = today;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
