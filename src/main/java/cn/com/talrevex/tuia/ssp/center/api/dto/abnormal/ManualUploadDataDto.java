/*
 * Holds one manually uploaded day of audit data for an ad slot: the media, the slot, the day, and
 * exposure, click and unique-click counts. Lombok generates its accessors, and Swagger describes
 * each field.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.abnormal;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * 手动上传审核数据
 * */
@ApiModel
@Data
public class ManualUploadDataDto extends BaseDto {
    @ApiModelProperty(value = "媒体ID", required = false)
    private Long appId;
    /**
     * Slot ID and date are marked required only in the API docs; the annotation itself enforces
     * nothing, so null still reaches code that reads these fields.
     */
    @ApiModelProperty(value = "广告位ID", required = true)
    private Long slotId;
    @ApiModelProperty(value = "日期", required = true)
    private Date curDate;
    @ApiModelProperty(value = "广告位曝光PV", required = false)
    private Long actExposeCount;
    @ApiModelProperty(value = "广告位点击PV", required = false)
    private Long actClickCount;
    @ApiModelProperty(value = "广告位点击UV", required = false)
    private Long actClickUv;
}
