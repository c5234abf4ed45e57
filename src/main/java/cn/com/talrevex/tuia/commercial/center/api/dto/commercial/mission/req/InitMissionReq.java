/*
 * Serializable holder that bundles an activity-user DTO, a mission config DTO and a dig-user DTO
 * so they travel together as the input for starting a mission. Each setter returns this, so a
 * caller can build it in one chain, for example new
 * InitMissionReq().setBizActivityUserDto(u).setMissionConfigDto(c), and any part left out stays
 * null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.BizActivityUserDto;

import java.io.Serializable;

/**
 * 任务初始化条件
 */
public class InitMissionReq implements Serializable {

    /**
     * A fixed value keeps serialized instances readable across recompiles as long as the field
     * types do not change.
     */
    private static final long serialVersionUID = 290752224331424371L;

    private BizActivityUserDto bizActivityUserDto;

    private MissionConfigDto missionConfigDto;

    private DigUserDto digUserDto;

    public BizActivityUserDto getBizActivityUserDto() {
        return bizActivityUserDto;
    }

    /**
     * Returns this instead of void so calls can be chained; it only stores the reference it is
     * given.
     */
    public InitMissionReq setBizActivityUserDto(BizActivityUserDto bizActivityUserDto) {
        this.bizActivityUserDto = bizActivityUserDto;
        return this;
    }

    public MissionConfigDto getMissionConfigDto() {
        return missionConfigDto;
    }

    public InitMissionReq setMissionConfigDto(MissionConfigDto missionConfigDto) {
        this.missionConfigDto = missionConfigDto;
        return this;
    }

    public DigUserDto getDigUserDto() {
        return digUserDto;
    }

    /**
     * Like the other two setters, it does not check for null, so passing null clears the field.
     */
    public InitMissionReq setDigUserDto(DigUserDto digUserDto) {
        this.digUserDto = digUserDto;
        return this;
    }
}
