/*
 * Query input that adds an id and a domain type to whatever BaseQueryReq carries. Both are boxed,
 * so an unset filter is null, and the accessors store and return values unchanged.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;

/**
 * jf_alarm_pojo
 */
public class JfAlarmQueryDTO extends BaseQueryReq {

    @ApiModelProperty("ID")
    private Long id;
    @ApiModelProperty("域名类型 0:JF建站")
    private Integer domainType;

    public Long getId() {
        return this.id;
    }

    public Integer getDomainType() {
        return this.domainType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

}
