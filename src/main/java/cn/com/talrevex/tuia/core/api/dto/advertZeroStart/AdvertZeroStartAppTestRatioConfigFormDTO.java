/*
 * Form-side twin of AdvertZeroStartAppTestRatioConfigDTO, with identical field names and types, so
 * property-by-name copying covers every field.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>冷启动-应用AB测试比例配置表
 *
 */
@Getter
@Setter
public class AdvertZeroStartAppTestRatioConfigFormDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("用于广告冷启动的媒体id")
    private Long appId;

    @ApiModelProperty("切流比例，为0表示不切流")
    private Integer abRatio;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("修改时间")
    private Date gmtModified;
}
