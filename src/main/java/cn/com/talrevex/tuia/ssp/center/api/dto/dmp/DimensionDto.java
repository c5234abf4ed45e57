/*
 * Describes the objects an ad-based dimension configuration targets, holding a type code plus
 * object and industry lists. The accessors and toString are written by hand and there is no equals
 * or hashCode, so two instances compare by identity.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("基于广告 的维度配置详情")
public class DimensionDto {

    /**
     * The codes are 1 advertiser, 2 ad plan and 3 ad industry; the boxed Integer may also be null.
     */
    @ApiModelProperty("维度类型: 广告主1，广告计划2，广告行业3")
    private Integer dimensionType;

    @ApiModelProperty("对象idnamelist")
    private List<ContentsList> contentsList;

    @ApiModelProperty("行业配置信息")
    private List<String> tradeList;

    public Integer getDimensionType() {
        return dimensionType;
    }

    public void setDimensionType(Integer dimensionType) {
        this.dimensionType = dimensionType;
    }


    public List<ContentsList> getContentsList() {
        return contentsList;
    }

    public void setContentsList(List<ContentsList> contentsList) {
        this.contentsList = contentsList;
    }

    public List<String> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<String> tradeList) {
        this.tradeList = tradeList;
    }

    @Override
    public String toString() {
        // Each list is printed via its own toString, and a null field prints as "null".
        return "DimensionDto{" +
                "dimensionType=" + dimensionType +
                ", contentsList=" + contentsList +
                ", tradeList=" + tradeList +
                '}';
    }
}
