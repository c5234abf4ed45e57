/*
 * Search parameters for ads at the second-review stage, with Lombok accessors and Swagger
 * descriptions. On top of the inherited paging fields it adds a date range, advert id and name,
 * goods name, review status and result codes, first reviewer, staff and agent names, and
 * advertiser and tag filters.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel
public class SecondReviewSearchParam extends ReqPageQuery {
    @Getter
    @Setter
    private DateRange dateRange;

    /**
     * The advert id is a Long here, whereas the inspection search declares it as an Integer.
     */
    @ApiModelProperty(value = "广告id")
    @Getter
    @Setter
    private Long advertId;

    @ApiModelProperty(value = "广告名称")
    @Getter
    @Setter
    private String advertName;


    @ApiModelProperty(value = "商品名称")
    @Getter
    @Setter
    private String goodsName;


    @ApiModelProperty(value = "审核状态 0 待复审  1 已复审")
    @Getter
    @Setter
    private Integer secondReviewStatus;


    @ApiModelProperty(value = "审核结果 1 初审通过 2 初审拒绝  3 复审通过  4 复审拒绝")
    @Getter
    @Setter
    private Integer reviewResult;


    @ApiModelProperty(value = "初审")
    @Getter
    @Setter
    private String firstReviewer;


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
