/*
 * Carries one SDK A/B test setup for a media as a serializable bean. Lombok generates its getters
 * and setters, and Swagger annotations document the fields for the API.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class SDKAbTestDTO implements Serializable {

    private static final long serialVersionUID = 5591760659374624245L;

    private Long id;

    @ApiModelProperty("媒体id")
    private Long mediaId;

    @ApiModelProperty("分流模式，1：pv分流 2：uv分流")
    private Integer splitFlowMode;

    @ApiModelProperty("测试系统，全部：0 ios：1 Android：2")
    private Integer testOsType;

    @ApiModelProperty("模式占比 [0,100],逗号分隔")
    private String modePercent;

    @ApiModelProperty("sdk版本")
    private String sdkVersion;

    /**
     * New instances start with deleted set to 0 rather than null.
     */
    private Integer deleted = 0;

    private Date gmtCreate;

    private Date gmtModified;


}
