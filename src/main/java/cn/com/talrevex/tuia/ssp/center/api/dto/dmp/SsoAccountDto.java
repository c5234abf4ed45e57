/*
 * Pairs an SSO user name with its numeric ID; Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @功能描述 SSO账户DTO
 */
@Data
@ApiModel(value = "SSO账户DTO")
public class SsoAccountDto {

    @ApiModelProperty(value = "SSO用户名称")
    private String ssoName;

    @ApiModelProperty(value = "SSO ID")
    private Long ssoId;
}
