package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 应用市场app详情Dto
 */
@ApiModel("应用市场app详情Dto")
@Data
public class AppPackageDto {

    /**
     * ID
     */
    @ApiModelProperty(value = "ID")
    private Long   id;

    /**
     * '中文包名'
     */
    @ApiModelProperty(value = "'中文包名'")
    private String pkgCh;

    /**
     * '英文包名'
     */
    @ApiModelProperty(value = "'英文包名'")
    private String pkgEn;

}
