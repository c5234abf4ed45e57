/*
 * Carries the app, activity, plugin, media user, device, date and client IP for a withdrawal
 * failure log request; Lombok adds only getters and setters, so equality stays reference-based.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class WithDrawFailLogReq implements Serializable {

    @ApiModelProperty("媒体id")
    private Long appId;
    @ApiModelProperty("活动类型")
    private Integer activityType;
    @ApiModelProperty("活动类型")
    private Long activityId;
    /**
     * A plain string; its format is not checked here.
     */
    @ApiModelProperty("日期")
    private String date;
    @ApiModelProperty("插件id")
    private Long pluginId;
    @ApiModelProperty("用户id")
    private String mediaUserId;
    @ApiModelProperty("设备号")
    private String deviceId;
    @ApiModelProperty("The ip")
    private String ip;

}
