/*
 * Query request for SDK versions, filtered by platform type code and by the id of the release
 * currently being prepared, on top of BaseQueryDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

public class ReqSdkVersionDto  extends BaseQueryDto{

    private static final long serialVersionUID = -136418615966766794L;
    /**
     * The annotation lists the codes as 0 Android, 1 iOS and 2 js. The boxed type lets the field
     * stay null when no type is supplied.
     */
    @ApiModelProperty(value = "sdk类型(0:Android;1:iOS;2:js)", required = false)
    private Integer sdkType;
    @ApiModelProperty(value = "当前准备发布sdk的id", required = false)
    private Long currentReleaseId;

    public Integer getSdkType() {
        return sdkType;
    }

    public void setSdkType(Integer sdkType) {
        this.sdkType = sdkType;
    }

    public Long getCurrentReleaseId() {
        return currentReleaseId;
    }

    public void setCurrentReleaseId(Long currentReleaseId) {
        this.currentReleaseId = currentReleaseId;
    }
}
