/*
 * Serializable request naming a list of blocked domains with one platform type code; @Data
 * supplies the accessors.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DomainBlockedDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("被封域名")
    private List<String> domains;
    @ApiModelProperty("平台类型")
    private Integer platformType;
}
