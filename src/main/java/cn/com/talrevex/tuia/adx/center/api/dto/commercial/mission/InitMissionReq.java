/*
 * Bundles the three inputs needed to start a mission into one serializable request: a user record,
 * a mission configuration and a dig user record. Each setter returns this, so a caller can build
 * the request in one chained expression. Nothing is checked, and any field left unset stays null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission;

import cn.com.talrevex.tuia.adx.center.api.dto.commercial.dig.DigUserDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.user.BizActivityUserDto;

import java.io.Serializable;

public class InitMissionReq implements Serializable {

    private static final long serialVersionUID = 290752224331424371L;

    private BizActivityUserDto bizActivityUserDto;

    private MissionConfigDto missionConfigDto;

    private DigUserDto digUserDto;

    public BizActivityUserDto getBizActivityUserDto() {
        return bizActivityUserDto;
    }

    /**
     * Returns this rather than void, and the standard java.beans Introspector only treats void
     * methods as setters, so bean tools may not see these as writable properties.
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

    public InitMissionReq setDigUserDto(DigUserDto digUserDto) {
        this.digUserDto = digUserDto;
        return this;
    }
}
