/*
 * Records one withdrawal failure: app, activity, plugin, device, media user, time and reason.
 * Lombok supplies a builder and accessors; the builder's all-arguments constructor leaves no
 * no-argument constructor.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 提现失败日志
 */
@Builder
@Getter
@Setter
public class WithdrawFailLogDto implements Serializable {
    @ApiModelProperty("媒体id")
    private Long    appId;
    @ApiModelProperty("活动id")
    private Long    activityId;
    @ApiModelProperty("设备号")
    private String  deviceId;
    @ApiModelProperty("活动类型")
    private Integer activityType;
    @ApiModelProperty("媒体用户id")
    private String  mediaUserId;
    /**
     * Kept as text, so its format is unchecked.
     */
    @ApiModelProperty("创建日期")
    private String  createTime;
    @ApiModelProperty("插件id")
    private Long    pluginId;
    @ApiModelProperty("失败原因")
    private String  failReason;


}
