/*
 * Identifies a single mission configuration in a request by its String id together with the
 * activity type, with Swagger annotations describing both fields. Both fields are boxed, so either
 * can arrive null and must be checked before unboxing.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class ReqMissionDto implements Serializable {

    private static final long serialVersionUID = 4499797160370554370L;

    @ApiModelProperty("任务id")
    private String id;

    @ApiModelProperty("深度互动活动类型")
    private Integer bizActivityType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getBizActivityType() {
        return bizActivityType;
    }

    public void setBizActivityType(Integer bizActivityType) {
        this.bizActivityType = bizActivityType;
    }
}
