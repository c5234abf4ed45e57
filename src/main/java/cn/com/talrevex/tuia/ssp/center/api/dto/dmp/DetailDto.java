/*
 * Describes one crowd package detail. baseType tells which branch applies: ad-behaviour settings
 * for 1 or user-characteristic settings for 2. Both sub-objects are separate fields, and the class
 * itself does not stop both from being set at once.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("新建人群包配置详情")
public class DetailDto {

    @ApiModelProperty(value = "人群包配置详情ID")
    private Long crowdDetailId;


    @ApiModelProperty(value = "基于类型: 基于广告1，基于用户2")
    private Integer baseType;

    /**
     * Per the API descriptions, this branch goes with baseType 1.
     */
    @ApiModelProperty(value = "基于广告行为配置详情")
    /**
     * 基于广告 行为配置详情
     */
    private AdvertBehaviorDto advertBehaviorDtos;

    /**
     * Per the API descriptions, this branch goes with baseType 2.
     */
    @ApiModelProperty(value = "基于用户特征配置详情")
    /**
     * 基于用户类型  特征配置详情
     */
    private UserCharacterDto userCharacterDtos;

    public Long getCrowdDetailId() {
        return crowdDetailId;
    }

    public void setCrowdDetailId(Long crowdDetailId) {
        this.crowdDetailId = crowdDetailId;
    }

    public Integer getBaseType() {
        return baseType;
    }

    public void setBaseType(Integer baseType) {
        this.baseType = baseType;
    }

    public AdvertBehaviorDto getAdvertBehaviorDtos() {
        return advertBehaviorDtos;
    }

    public void setAdvertBehaviorDtos(AdvertBehaviorDto advertBehaviorDtos) {
        this.advertBehaviorDtos = advertBehaviorDtos;
    }

    public UserCharacterDto getUserCharacterDtos() {
        return userCharacterDtos;
    }

    public void setUserCharacterDtos(UserCharacterDto userCharacterDtos) {
        this.userCharacterDtos = userCharacterDtos;
    }
}
