/*
 * Search parameters for ad inspection records. On top of the inherited paging fields it adds a
 * date range, advert id and name, goods name, inspection status and result codes, reviewer and
 * staff names, agent and advertiser names, and industry and landing-page tags. Lombok generates a
 * getter and setter for every field, and Swagger annotations describe them in the API docs.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel
public class InspectSearchParam extends ReqPageQuery {
    @Getter
    @Setter
    private DateRange dateRange;

    @ApiModelProperty(value = "广告id")
    @Getter
    @Setter
    private Integer advertId;

    @ApiModelProperty(value = "广告名称")
    @Getter
    @Setter
    private String advertName;

    @ApiModelProperty(value = "商品名称")
    @Getter
    @Setter
    private String goodsName;

    /**
     * Status and result are raw integer codes, and this class does not check them against the
     * values listed in their descriptions.
     */
    @ApiModelProperty(value = "巡检状态 0 待巡检  1 已巡检")
    @Getter
    @Setter
    private Integer inspectStatus;

    @ApiModelProperty(value = "巡检结果 1巡检通过 2巡检拒绝  3下线")
    @Getter
    @Setter
    private Integer inspectResult;

    @ApiModelProperty(value = "初审")
    @Getter
    @Setter
    private String firstReviewer;

    @ApiModelProperty(value = "复审")
    @Getter
    @Setter
    private String secondReviewer;

    @ApiModelProperty(value = "ae")
    @Getter
    @Setter
    private String ae;

    @ApiModelProperty(value = "销售")
    @Getter
    @Setter
    private String sale;

    @ApiModelProperty(value = "代理商名称")
    @Getter
    @Setter
    private String agentName;

    @ApiModelProperty(value = "广告主名称")
    @Getter
    @Setter
    private String advertMaster;

    @ApiModelProperty(value = "行业标签")
    @Getter
    @Setter
    private String industryTag;

    @ApiModelProperty(value = "落地页标签")
    @Getter
    @Setter
    private String promoteTag;

}
