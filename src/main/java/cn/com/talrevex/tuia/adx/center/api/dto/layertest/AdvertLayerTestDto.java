/*
 * Pairs an advert id with a list of LayerTestDto entries and, optionally, a demote URL and demote
 * id, offering three constructors that set four, two or none of the fields, plus setters for every
 * field.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.layertest;

import java.io.Serializable;
import java.util.List;

public class AdvertLayerTestDto implements Serializable {
    private Long advertId;
    private List<LayerTestDto> layerTestDtos;

    private String demoteUrl;

    private Long demoteId;

    /**
     * Stores the given list itself rather than a copy, so later changes to the caller's list show
     * through getLayerTestDtos.
     */
    public AdvertLayerTestDto(Long advertId, List<LayerTestDto> layerTestDtos,String demoteUrl,Long demoteId) {
        this.advertId = advertId;
        this.layerTestDtos = layerTestDtos;
        this.demoteUrl = demoteUrl;
        this.demoteId = demoteId;
    }

    /**
     * Leaves demoteUrl and demoteId null until their setters are called.
     */
    public AdvertLayerTestDto(Long advertId, List<LayerTestDto> layerTestDtos) {
        this.advertId = advertId;
        this.layerTestDtos = layerTestDtos;
    }

    /**
     * Leaves all four fields null.
     */
    public AdvertLayerTestDto() {
    }

    public String getDemoteUrl() {
        return demoteUrl;
    }

    public void setDemoteUrl(String demoteUrl) {
        this.demoteUrl = demoteUrl;
    }

    public Long getDemoteId() {
        return demoteId;
    }

    public void setDemoteId(Long demoteId) {
        this.demoteId = demoteId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public List<LayerTestDto> getLayerTestDtos() {
        return layerTestDtos;
    }

    public void setLayerTestDtos(List<LayerTestDto> layerTestDtos) {
        this.layerTestDtos = layerTestDtos;
    }
}
