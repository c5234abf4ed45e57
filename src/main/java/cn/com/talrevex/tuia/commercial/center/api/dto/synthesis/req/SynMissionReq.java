/*
 * Extends ActivityRequestDTO with a single missionId field. All other request data comes from the
 * parent class.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.ActivityRequestDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. That value
 * changes whenever fields change.
 */
public class SynMissionReq  extends ActivityRequestDTO implements Serializable {
    @ApiModelProperty("奖励id")
    private Long missionId;

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Long getMissionId() {
        return missionId;
    }
}
