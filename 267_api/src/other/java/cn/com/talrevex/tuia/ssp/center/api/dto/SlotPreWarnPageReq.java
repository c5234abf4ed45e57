/*
 * Request filter for paging through ad-slot pre-warning records. Callers can filter by slot, app,
 * hosting state, warning state, suggestion source and record date. Lombok @Data generates the
 * accessors, and the class inherits whatever BaseQueryDto defines.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import cn.com.talrevex.tuia.ssp.center.api.constant.SlotPreWarnOrderEnum;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SlotPreWarnPageReq extends BaseQueryDto {
    @ApiModelProperty("广告位ID")
    private Long slotId;
    @ApiModelProperty("广告位名称")
    private String slotName;
    @ApiModelProperty("托管开启状态:0-关闭,1-开启")
    private Integer isHosting;
    @ApiModelProperty("广告位ID集合")
    private List<Long> slotIds;
    @ApiModelProperty("记录日期")
    private Date curDate;
    @ApiModelProperty("媒体ID")
    private Long appId;
    @ApiModelProperty("媒体名称")
    private String appName;
    @ApiModelProperty("预警状态:0-正常数据,1-预警数据")
    private Integer isPreWarn;
    @ApiModelProperty("建议来源.0-仅BI、1-仅风控、2-同时BI、风控")
    private Integer suggestSource;
    /**
     * When the caller leaves sort unset, it starts as the deviation-rate key from
     * SlotPreWarnOrderEnum. Together with the "desc" default on order below, the default is
     * deviation rate descending, as the description states.
     */
    @ApiModelProperty(value = "排序方式。deviateRate偏离率、divisionExpect预期分成比例、divisionSuggest建议分成比例 、sharedSuggest建议分成价格、sharedExpect预期分成价格 、cheatFeeRate作弊消耗占比、 divisionPriceSuggest风控建议计费价格、yesterdayExpectMediaIncome预计昨日媒体收入。默认偏离率降序")
    private String sort = SlotPreWarnOrderEnum.DEVIATE_RATE.getValue();
    /**
     * Only "desc" and "asc" are described for this field, and nothing in this class checks the
     * value.
     */
    @ApiModelProperty(value = "排序方式。desc降序，asc升序")
    private String order = "desc";

}
