/*
 * Holds a domain-processing request with a domain type and a start and end time, serializable and
 * described for Swagger.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("域名处理参数")
public class DomainDealParam implements Serializable{
    /**
     * A fixed serialVersionUID keeps already serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The meaning of each numeric code lives only in this annotation text; the setter accepts any
     * Integer, including null.
     */
    @ApiModelProperty(value = "域名类型，1：百奇落地页，2：积木落地页")
    private Integer domainType;

    /**
     * The times are plain strings, so no format is checked here. They are protected, unlike
     * domainType, so subclasses can read and write them directly.
     */
    @ApiModelProperty(value = "查询条件开始日期 2期后废弃")
    protected String startTime;
    @ApiModelProperty(value = "查询条件结束日期 2期后废弃")
    protected String endTime;

    public Integer getDomainType() {
        return domainType;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
