/*
 * Input shape for saving a dynamic effect. Compared with the read view, it has a deleted flag and
 * lacks the skin name, type and preview image. Only skinId carries a constraint; every other field
 * may be null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class DynamicEffectSaveDTO implements Serializable {

    private Long dynamicEffectId;
    private String dynamicMaterialName;
    @NotNull
    private Long skinId;
    /**
     * deleted is a Boolean wrapper, so null, true and false are three distinct states that the
     * receiving code must tell apart.
     */
    private Boolean deleted;
    private String activityPlanner;
    private String visualPlanner;
    private String dataJson;

    public Long getDynamicEffectId() {
        return dynamicEffectId;
    }

    public void setDynamicEffectId(Long dynamicEffectId) {
        this.dynamicEffectId = dynamicEffectId;
    }

    public String getDynamicMaterialName() {
        return dynamicMaterialName;
    }

    public void setDynamicMaterialName(String dynamicMaterialName) {
        this.dynamicMaterialName = dynamicMaterialName;
    }

    public Long getSkinId() {
        return skinId;
    }

    public void setSkinId(Long skinId) {
        this.skinId = skinId;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getActivityPlanner() {
        return activityPlanner;
    }

    public void setActivityPlanner(String activityPlanner) {
        this.activityPlanner = activityPlanner;
    }

    public String getVisualPlanner() {
        return visualPlanner;
    }

    public void setVisualPlanner(String visualPlanner) {
        this.visualPlanner = visualPlanner;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    /**
     * Strings are single-quoted and deleted is printed bare, e.g. "deleted=null" when unset. A
     * null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "DynamicEffectSaveDTO{" +
                "dynamicEffectId=" + dynamicEffectId +
                ", dynamicMaterialName='" + dynamicMaterialName + '\'' +
                ", skinId=" + skinId +
                ", deleted=" + deleted +
                ", activityPlanner='" + activityPlanner + '\'' +
                ", visualPlanner='" + visualPlanner + '\'' +
                ", dataJson='" + dataJson + '\'' +
                '}';
    }
}
