/*
 * Carries an activity id and a mission template id as boxed Longs for a bind request; either can
 * be null when unset, and nothing here checks that they refer to existing records.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

public class MixMissionBindReq implements Serializable {

    private static final long serialVersionUID = 4064680065282046085L;

    private Long activityId;

    private Long missionTemplateId;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getMissionTemplateId() {
        return missionTemplateId;
    }

    public void setMissionTemplateId(Long missionTemplateId) {
        this.missionTemplateId = missionTemplateId;
    }
}
