/*
 * Pairs a rewardId String with an extraTimes count; both start as null and neither is validated.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class DrawExtraTimesDTO implements Serializable {
    private static final long serialVersionUID = 3419936923334345104L;

    private String rewardId;
    private Integer extraTimes;

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    /**
     * Negative or zero values are stored unchanged, because no bound is enforced.
     */
    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }
}
