/*
 * Carries one row of a competitor analysis list: a competitor name with its link and material
 * totals, read and written through plain getters and setters, with Swagger labels from the
 * annotations.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CompeteAnalyzeListRsp implements Serializable {

    /**
     * Pinned to 1L so the serialized form does not depend on a class hash derived by the JVM.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("竞品名称")
    private String competeName;

    @ApiModelProperty("链接总数")
    private Integer totalLink;

    @ApiModelProperty("素材总数")
    private Integer totalMaterial;

    public String getCompeteName() {
        return competeName;
    }

    public void setCompeteName(String competeName) {
        this.competeName = competeName;
    }

    public Integer getTotalLink() {
        return totalLink;
    }

    public void setTotalLink(Integer totalLink) {
        this.totalLink = totalLink;
    }

    public Integer getTotalMaterial() {
        return totalMaterial;
    }

    public void setTotalMaterial(Integer totalMaterial) {
        this.totalMaterial = totalMaterial;
    }
}
