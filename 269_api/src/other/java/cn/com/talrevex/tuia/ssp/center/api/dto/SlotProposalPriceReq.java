/*
 * Carries one ad slot's price proposal for a date (expected versus suggested shared price and
 * per-UV price, plus a deviation rate) as a serializable request object.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from all the fields below.
 */
@Data
public class SlotProposalPriceReq implements Serializable {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("账号ID")
    private Long mediaId;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("广告位ID")
    private Long slotId;

    /**
     * A full Date, so any time-of-day part is kept as given.
     */
    @ApiModelProperty("日期")
    private Date curDate;

    @ApiModelProperty("预期分成价格")
    private Long sharedExpect;

    @ApiModelProperty("建议分成价格")
    private Long sharedSuggest;

    @ApiModelProperty("预期每UV单价")
    private Long uvPriceExpect;

    @ApiModelProperty("建议每UV单价")
    private Long uvPriceSuggest;

    @ApiModelProperty("偏离率")
    private Integer deviateRate;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("修改时间")
    private Date gmtModified;
}
