/*
 * Carries one failed withdrawal record: Lombok generates getters, setters, a builder and both
 * constructors, and the builder needs the all-args constructor to exist, while Swagger reads each
 * field's annotation to document it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

/**
 * @description: 提现失败日志dto
 **/
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawFailLogDto  implements Serializable {

    @ApiModelProperty(value = "媒体id")
    private Long appId;

    @ApiModelProperty(value = "活动id")
    private Long activityId;

    @ApiModelProperty(value = "设备号")
    private String deviceId;

    @ApiModelProperty(value = "活动类型")
    private Integer activityType;

    @ApiModelProperty(value = "媒体用户id")
    private String mediaUserId;

    /**
     * Kept as text, so its format is whatever the producer writes; nothing here parses or checks
     * it.
     */
    @ApiModelProperty(value = "创建日期")
    private String createTime;

    @ApiModelProperty(value = "插件id")
    private Long pluginId;

    @ApiModelProperty(value = "失败原因")
    private String failReason;


}
