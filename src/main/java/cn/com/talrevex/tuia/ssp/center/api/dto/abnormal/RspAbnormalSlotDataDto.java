/*
 * Carries one ad slot's abnormal-data row in an API response: slot and media identity, exposure
 * and click counts, charge type and unit price, the date, and audit status with an optional
 * refusal reason. Lombok @Data generates the accessors, equals, hashCode and toString, and Swagger
 * annotations document each field.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.abnormal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel
@Data
public class RspAbnormalSlotDataDto implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -7019648321036508754L;

    @ApiModelProperty("广告位ID")
    private Long slotId;

    @ApiModelProperty("广告位名称")
    private String slotName;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("媒体名称")
    private String appName;

    @ApiModelProperty("广告位曝光PV")
    private Long actExposeCount;

    @ApiModelProperty("广告位点击PV")
    private Long actClickCount;

    @ApiModelProperty("广告位点击UV")
    private Long actClickUv;

    @ApiModelProperty("计费方式")
    private Integer chargeType;

    @ApiModelProperty("计费单价")
    private Long slotUvPrice;

    @ApiModelProperty("日期")
    private Date curDate;

    @ApiModelProperty("审核状态")
    private Integer auditStatus;

    @ApiModelProperty(value="拒绝原因",required = false)
    private String refuseReason;
}
