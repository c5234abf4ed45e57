/*
 * Holds one row of yesterday's average cvr for a trade and advert type, as a serializable bean
 * with Swagger labels on its fields.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 昨日行业-广告类型-平均cvr
 *
 */
@Api(value = "昨日行业-广告类型-平均cvr")
public class YesterdayTradeAvgCvrDto implements Serializable {

    @ApiModelProperty(value = "行业名称")
    private String tradeName;

    /**
     * Boxed Double, so an absent average reads as null rather than 0.0; the class computes nothing
     * and returns whatever was set.
     */
    @ApiModelProperty(value = "行业平均cvr")
    private Double avgCvr;

    @ApiModelProperty(value = "广告类型")
    private String advertType;

    public String getAdvertType() {
        return advertType;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public Double getAvgCvr() {
        return avgCvr;
    }

    public void setAvgCvr(Double avgCvr) {
        this.avgCvr = avgCvr;
    }
}
