/*
 * Serializable Lombok @Data holder pairing a qualification id with its image URL; the generated
 * getters and setters are its only behaviour, and both fields may be null.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 广告主资质信息获取参数dto
 */
@ApiModel("广告主资质信息参数")
@Data
public class CleanQualificationAuditDto implements Serializable {

    private static final long serialVersionUID = -6113333743883967433L;

    /**
     * 资质id
     */
    private Long id;
    /**
     * 资质图片url
     */
    @ApiModelProperty("资质图片url.")
    private String qualificationUrl;
}
