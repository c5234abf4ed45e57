/*
 * Groups the settings for a crowd built from ad behaviour: a data source window in days, one
 * dimension configuration and one user behaviour configuration. Each configuration is held as a
 * single object despite its plural name.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("基于广告行为配置详情")
public class AdvertBehaviorDto {

    /**
     * Counted in days per the API description. The class applies no bound, so null or zero passes
     * through unchanged.
     */
    @ApiModelProperty(value = "数据源时间 (天)")
    private Integer dataSourceTime;


    @ApiModelProperty(value = "基于广告 的维度配置详情")
    private DimensionDto dimensionDtos;

    @ApiModelProperty(value = "基于广告 的用户行为配置详情")
    private UserBehaviorDto userBehaviorDtos;

    public Integer getDataSourceTime() {
        return dataSourceTime;
    }

    public void setDataSourceTime(Integer dataSourceTime) {
        this.dataSourceTime = dataSourceTime;
    }

    public DimensionDto getDimensionDtos() {
        return dimensionDtos;
    }

    public void setDimensionDtos(DimensionDto dimensionDtos) {
        this.dimensionDtos = dimensionDtos;
    }

    public UserBehaviorDto getUserBehaviorDtos() {
        return userBehaviorDtos;
    }

    public void setUserBehaviorDtos(UserBehaviorDto userBehaviorDtos) {
        this.userBehaviorDtos = userBehaviorDtos;
    }
}
