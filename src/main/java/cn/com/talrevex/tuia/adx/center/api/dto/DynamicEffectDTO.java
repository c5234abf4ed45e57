/*
 * Read view of one dynamic-effect material. It joins the effect's id, name and planners with its
 * skin's id, name, type and preview image, plus a raw JSON string. It has plain accessors and a
 * toString for logging.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

public class DynamicEffectDTO implements Serializable {

    private Long dynamicEffectId;
    private String dynamicMaterialName;
    private Long skinId;
    private String skinName;
    private String skinType;
    private String previewImg;
    private String activityPlanner;
    private String visualPlanner;
    /**
     * dataJson is kept as an unparsed String, so this class does not check that it is valid JSON.
     */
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

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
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
     * String fields are printed inside single quotes and numbers bare. A null String therefore
     * prints as 'null': with skinId 3 and skinName unset, the output contains "skinId=3,
     * skinName='null'", the same as the literal text "null". dataJson is printed in full.
     */
    @Override
    public String toString() {
        return "DynamicEffectDTO{" +
                "dynamicEffectId=" + dynamicEffectId +
                ", dynamicMaterialName='" + dynamicMaterialName + '\'' +
                ", skinId=" + skinId +
                ", skinName='" + skinName + '\'' +
                ", skinType='" + skinType + '\'' +
                ", previewImg='" + previewImg + '\'' +
                ", activityPlanner='" + activityPlanner + '\'' +
                ", visualPlanner='" + visualPlanner + '\'' +
                ", dataJson='" + dataJson + '\'' +
                '}';
    }
}
