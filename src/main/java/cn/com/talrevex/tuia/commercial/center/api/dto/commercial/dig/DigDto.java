/*
 * Serializable aggregate grouping one user, a mission list, a sign record and a prize; each part
 * is set on its own and any may be null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.MissionDto;

import java.io.Serializable;
import java.util.List;

/**
 * 挖宝活动的用户、任务、签到和奖品数据
 */
public class DigDto implements Serializable {

    /**
     * Changing this id breaks reading instances serialized before the change.
     */
    private static final long serialVersionUID = 8433538483060322536L;

    private DigUserDto user;

    /**
     * Held by reference, so a caller editing the list after setMission also changes what this
     * object returns.
     */
    private List<MissionDto> mission;

    private DigSignDto sign;

    private DigPrizeDto prize;

    public DigUserDto getUser() {
        return user;
    }

    public void setUser(DigUserDto user) {
        this.user = user;
    }

    public List<MissionDto> getMission() {
        return mission;
    }

    public void setMission(List<MissionDto> mission) {
        this.mission = mission;
    }

    public DigSignDto getSign() {
        return sign;
    }

    public void setSign(DigSignDto sign) {
        this.sign = sign;
    }

    public DigPrizeDto getPrize() {
        return prize;
    }

    public void setPrize(DigPrizeDto prize) {
        this.prize = prize;
    }
}
