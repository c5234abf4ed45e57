/*
 * Request for mission data that adds a period, a stage and a mission type to the shared
 * HappyClearReq fields.
 */
package cn.com.talrevex.tuia.ecb.center.happy.req;

import java.io.Serializable;

public class HappyClearMissionReq extends HappyClearReq implements Serializable {

    /**
     * 期数
     */
    private Integer period;

    /**
     * 阶段
     */
    private Integer stage;

    /**
     * 任务类型
     */
    private Integer missionType;

    public Integer getPeriod() {
        return period;
    }

    public Integer getStage() {
        return stage;
    }

    public Integer getMissionType() {
        return missionType;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setMissionType(Integer missionType) {
        this.missionType = missionType;
    }
}
