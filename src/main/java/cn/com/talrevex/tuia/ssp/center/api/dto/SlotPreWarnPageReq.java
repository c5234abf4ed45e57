/*
 * Request for a page of ad-slot pre-warning records, filtered by slot, app, hosting flag, warning
 * flag and record date. Its sort field and direction default to descending deviation rate.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import cn.com.talrevex.tuia.ssp.center.api.constant.SlotPreWarnOrderEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @description: 广告位预警状态
 */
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
    
    /**
     * 媒体id和媒体名称
     */
    @ApiModelProperty("媒体ID")
    private Long appId;
    @ApiModelProperty("媒体名称")
    private String appName;
    
    @ApiModelProperty("预警状态:0-正常数据,1-预警数据")
    private Integer isPreWarn;

    /**
     * Starts as the deviation-rate enum value, so a request that names no sort key is ordered by
     * deviation rate.
     */
    @ApiModelProperty("排序方式。deviateRate偏离率、 sharedSuggest建议分成价格、 sharedExpect预期分成价格 。默认偏离率降序")
    private String sort = SlotPreWarnOrderEnum.DEVIATE_RATE.getValue();

    /**
     * Starts as descending; this class does not check that the value is "desc" or "asc".
     */
    @ApiModelProperty("排序方式。desc降序，asc升序")
    private String order = "desc";

}
