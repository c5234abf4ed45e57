/*
 * Serializable result of opening a video answer, which RemoteDrawV2Service.touchVideoAnswer
 * returns. It holds two pairs, first and second, and each pair is a string reward id with an
 * Integer award value.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class VideoAnswerOpenDTO implements Serializable {

    private static final long serialVersionUID = -6322055897429810562L;

    private String firstRewardId;
    private Integer firstAwardInfo;
    /**
     * The second pair is set separately from the first; nothing here requires both to be present,
     * so either may be null.
     */
    private String secondRewardId;
    private Integer secondAwardInfo;

    public String getFirstRewardId() {
        return firstRewardId;
    }

    public void setFirstRewardId(String firstRewardId) {
        this.firstRewardId = firstRewardId;
    }

    public Integer getFirstAwardInfo() {
        return firstAwardInfo;
    }

    public void setFirstAwardInfo(Integer firstAwardInfo) {
        this.firstAwardInfo = firstAwardInfo;
    }

    public String getSecondRewardId() {
        return secondRewardId;
    }

    public void setSecondRewardId(String secondRewardId) {
        this.secondRewardId = secondRewardId;
    }

    public Integer getSecondAwardInfo() {
        return secondAwardInfo;
    }

    public void setSecondAwardInfo(Integer secondAwardInfo) {
        this.secondAwardInfo = secondAwardInfo;
    }
}
