/*
 * Batch request for material audits: one strategy ID and one advert ID apply to every entry in the
 * list of per-material results. Swagger annotations supply the model and field descriptions shown
 * in the generated API documentation.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "批量素材审核模型")
public class MaterialAuditReq {
    private static final long serialVersionUID = 840868757867905133L;

    @ApiModelProperty(value = "广告位策略id")
    private Long strategyId;

    @ApiModelProperty(value = "广告id")
    private Long advertId;

    /**
     * Each MaterialAuditedDto carries its own material ID, result and reason, so one request can
     * approve some of the advert's materials and reject others.
     */
    @ApiModelProperty(value = "审核素材list")
    private List<MaterialAuditedDto> materialAuditeds;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public List<MaterialAuditedDto> getMaterialAuditeds() {
        return materialAuditeds;
    }

    public void setMaterialAuditeds(List<MaterialAuditedDto> materialAuditeds) {
        this.materialAuditeds = materialAuditeds;
    }
}
