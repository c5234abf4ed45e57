/*
 * Carries an advert plan id, an advertiser name and an intercept-status flag for the advertiser
 * patrol-intercept record list, adding these fields to ReqPageQuery. Unlike the Lombok-based
 * request types, its getters and setters are written out by hand.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 广告主拦截巡查记录请求参数
 */
@ApiModel
public class InterceptPatrolRecordParam extends ReqPageQuery {

    @ApiModelProperty(value = "广告计划id")
    private Long advertId;

    @ApiModelProperty(value = "广告主名称")
    private String advertMaster;

    /**
     * A nullable Integer rather than a boolean, so an absent value stays null instead of
     * defaulting to 0.
     */
    @ApiModelProperty(value = "是否存在巡查拦截")
    private Integer interceptStatus;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertMaster() {
        return advertMaster;
    }

    public void setAdvertMaster(String advertMaster) {
        this.advertMaster = advertMaster;
    }

    public Integer getInterceptStatus() {
        return interceptStatus;
    }

    public void setInterceptStatus(Integer interceptStatus) {
        this.interceptStatus = interceptStatus;
    }
}
