/*
 * Links one material id to a weight and the landing-page URLs under test. It also holds
 * orientation ids kept as a single string, a newType flag, promote ids and a shunt mode. The class
 * is a plain mutable holder: lists are stored by reference and no field is derived from another.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.util.List;

public class MaterialPromoteTestUrlsVO {
    private Long materialId;
    private Double weight;
    private List<String> promoteUrls;

    /**
     * Kept as one String, unlike promoteIds, which holds Long values in a List.
     */
    private String orientIds;

    private Boolean newType;

    private List<Long> promoteIds;

    private Integer shuntMode;

    public List<Long> getPromoteIds() {
        return promoteIds;
    }

    public void setPromoteIds(List<Long> promoteIds) {
        this.promoteIds = promoteIds;
    }

    public Boolean getNewType() {
        return newType;
    }

    public void setNewType(Boolean newType) {
        this.newType = newType;
    }

    public String getOrientIds() {
        return orientIds;
    }

    public void setOrientIds(String orientIds) {
        this.orientIds = orientIds;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public List<String> getPromoteUrls() {
        return promoteUrls;
    }

    public void setPromoteUrls(List<String> promoteUrls) {
        this.promoteUrls = promoteUrls;
    }

    public Integer getShuntMode() {
        return shuntMode;
    }

    public void setShuntMode(Integer shuntMode) {
        this.shuntMode = shuntMode;
    }
}
