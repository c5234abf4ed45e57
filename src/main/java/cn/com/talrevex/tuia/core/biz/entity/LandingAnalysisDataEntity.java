/*
 * Holds the query parameters shared by the landing-page analysis DAOs and services: one advert, a
 * date range, and optional orientation, target and province filters. The DAOs pass the whole
 * object as the statement parameter.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

public class LandingAnalysisDataEntity extends BaseQueryEntity{
    
    /**
     * 广告id
     */
    @NotNull(message = "广告ID不为空")
    @ApiModelProperty(value = "广告id")
    private Long advertId;
    /**
     * 定向字段
     */
    @ApiModelProperty(value = "定向字段")
    private Integer orientationType;
    /**
     * 指标字段
     */
    @ApiModelProperty(value = "指标字段")
    private Integer target;
    /**
     * 省份字段
     */
    @ApiModelProperty(value = "省份字段")
    private String province;
    /**
     * 起始时间
     */
    @NotNull(message = "开始时间不为空")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "开始时间，yyyy-MM-dd", required = true)
    private Date startDate;

    /**
     * 结束时间
     */
    @NotNull(message = "结束时间不为空")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "结束时间，yyyy-MM-dd", required = true)
    private Date endDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getOrientationType() {
        return orientationType;
    }

    public void setOrientationType(Integer orientationType) {
        this.orientationType = orientationType;
    }

    public Integer getTarget() {
        return target;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Province matters to queries that narrow to one province, such as the city-in-province list;
     * other queries receive it too, because the whole entity is passed along.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
