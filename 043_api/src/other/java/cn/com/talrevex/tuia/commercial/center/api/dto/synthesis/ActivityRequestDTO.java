/*
 * Carries the identifiers and request context of a user entering an activity through a media slot,
 * as one serializable object built either by the Lombok builder or by no-argument construction
 * plus setters.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class ActivityRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "设备id")
    private String deviceId;

    @ApiModelProperty(value = "base用户id")
    private Long baseUserId;

    @ApiModelProperty(value = "媒体id")
    private Long appId;

    @ApiModelProperty(value = "活动用户id")
    private Long consumerId;

    @ApiModelProperty(value = "活动id")
    private Long activityId;

    @ApiModelProperty(value = "广告位id")
    private Long slotId;

    @ApiModelProperty(value = "媒体用户Id")
    private String mediaUserId;

    @ApiModelProperty(value = "皮肤版本")
    private Integer skinVersion;

    /**
     * Hidden from the generated API docs, but still an ordinary field carried with the object.
     */
    @ApiModelProperty(value = "ip", hidden = true)
    private String ip;

    @ApiModelProperty(value = "request id , 每次进入广告位后由open-web 生成", hidden = true)
    private String rid;

    @ApiModelProperty(value = "user-agent", hidden = true)
    private String ua;

    @ApiModelProperty(value = "定制参数")
    private Map<String, String> extParamMap;
}
