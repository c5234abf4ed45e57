/*
 * Carries an AE's name and numeric ID for API responses; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * sso AE事物部对象
 */
@ApiModel("AE(运营)简类")
@Data
public class SsoAeDto {
    @ApiModelProperty("AE名称")
    private String aeName;

    @ApiModelProperty("AE ID")
    private Long aeId;
}
