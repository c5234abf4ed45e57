/*
 * Serializable request bean that carries an app source code and a date range, with the dates kept
 * as yyyy-MM-dd strings. It only stores and returns values through getters and setters, and it
 * validates nothing.
 */
package cn.com.talrevex.tuia.ecb.center.api.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * app请求
 */
@ApiModel("app请求")
public class CpdAppDataReq implements Serializable {
    /**
     * Boxed Integer, so it reads as null when the caller never sets it.
     */
    @ApiModelProperty("应用来源,1:示例cpc 2:示例直客")
    private Integer appSource;
    /**
     * Kept as a String, so neither the format nor start-before-end ordering is checked here.
     */
    @ApiModelProperty("开始时间 yyyy-MM-dd")
    private String startDate;
    @ApiModelProperty("结束时间 yyyy-MM-dd")
    private String endDate;

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
