/*
 * Serializable data holder for one platform binding in programmatic app daily profit: a record id,
 * the bound platform's id and name, the operator's id and name, and a backend rebate. Lombok @Data
 * supplies the accessors, equals and hashCode, while toString is written by hand.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;

@ApiModel
@Data
public class ProgrammaticAppDailyProfitBindingPlatformDto implements Serializable {

    private static final long serialVersionUID = -6552656107444671815L;


    @ApiModelProperty(value = "id", required = false)
    private Long    id;

    @ApiModelProperty(value = "绑定平台id", required = false)
    private Long    bindingPlatformId;

    @ApiModelProperty(value = "平台名称", required = false)
    private String    platformName;

    @ApiModelProperty(value = "运营id", required = false)
    private Long    operatorId;

    @ApiModelProperty(value = "运营名称", required = false)
    private String    operatorName;

    /**
     * Starts at 0, so an instance whose rebate is never set reports zero rather than null.
     */
    @ApiModelProperty(value = "后台返点  ", required = false)
    private Long    consumeRebate=0L;

    @Override
    public String toString() {
        // Reflection lists every non-static field by name, so new fields show up without editing
        // this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
