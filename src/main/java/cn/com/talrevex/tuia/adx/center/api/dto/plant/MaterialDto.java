/*
 * Holds a seed status, a mission status and a cash amount, all starting at zero, so a fresh
 * instance never returns null from its getters until a setter stores null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant;

import java.io.Serializable;

public class MaterialDto implements Serializable {
    private static final long serialVersionUID = -450326790768676617L;

    private Integer seedStatus;
    private Integer missionStatus;
    /**
     * Initialised inline to 0L, while the constructor sets the two status fields to 0.
     */
    private Long cash = 0L;

    public MaterialDto() {
        missionStatus = 0;
        seedStatus = 0;
    }

    public Integer getSeedStatus() {
        return seedStatus;
    }

    public void setSeedStatus(Integer seedStatus) {
        this.seedStatus = seedStatus;
    }

    public Integer getMissionStatus() {
        return missionStatus;
    }

    public void setMissionStatus(Integer missionStatus) {
        this.missionStatus = missionStatus;
    }

    public Long getCash() {
        return cash;
    }

    public void setCash(Long cash) {
        this.cash = cash;
    }
}
