/*
 * Serializable request that names a mission by its String id with the user's request info, and can
 * also carry a reward type and a customization type.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.Data;

import java.io.Serializable;

@Data
public class FinishMissionReq implements Serializable {

    private static final long serialVersionUID = 1257306836439853195L;

    /**
     * 用户请求信息
     */
    private CommercialUserReq req;

    /**
     * 任务id
     */
    private String missionId;

    /**
     * 用户奖励类型
     */
    private Integer userRewardType;

    /**
     * 任务定制类型
     */
    private Integer customizationType;

    public FinishMissionReq() {
    }

    public FinishMissionReq(CommercialUserReq req, String missionId) {
        this.req = req;
        this.missionId = missionId;
    }

    /**
     * No constructor sets customizationType, so it can only be filled through the generated
     * setter.
     */
    public FinishMissionReq(CommercialUserReq req, String missionId, Integer userRewardType) {
        this.req = req;
        this.missionId = missionId;
        this.userRewardType = userRewardType;
    }
}
