/*
 * Pairs a rewardId String with an awardInfo Integer; both are nullable and neither is checked.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class DrawV2BoxOpenDTO implements Serializable {
    private static final long serialVersionUID = 4639245773680286189L;

    /**
     * This id is held as a String, unlike the numeric ids in the other DTOs, so it must be
     * compared with equals rather than ==.
     */
    private String rewardId;
    private Integer awardInfo;

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Integer getAwardInfo() {
        return awardInfo;
    }

    public void setAwardInfo(Integer awardInfo) {
        this.awardInfo = awardInfo;
    }
}
