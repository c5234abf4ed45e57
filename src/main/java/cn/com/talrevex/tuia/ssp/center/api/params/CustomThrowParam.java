/*
 * Holds the fields of a custom throw strategy, which
 * RemoteEncourageActivityService.customThrowSubmit accepts. Each field carries Swagger
 * @ApiModelProperty metadata and plain getters and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import io.swagger.annotations.ApiModelProperty;

public class CustomThrowParam {

    /**
     * required = true only marks the field in the Swagger docs; nothing in this class rejects a
     * null value.
     */
    @ApiModelProperty(value = "策略id",required = true)
    private Long id;

    @ApiModelProperty(value = "策略标题",required = true)
    private String title;

    /**
     * slotIds is a single String, not a list, and it is the only field not marked required.
     */
    @ApiModelProperty("广告位id")
    private String slotIds;

    @ApiModelProperty(value = "流量类型",required = true)
    private String flowType;

    @ApiModelProperty(value = "城市类型",required = true)
    private String cityType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(String slotIds) {
        this.slotIds = slotIds;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getCityType() {
        return cityType;
    }

    public void setCityType(String cityType) {
        this.cityType = cityType;
    }
}
