/*
 * Adds charge type, slot name and unit price to ManualUploadDataDto's upload fields, and Swagger
 * marks only the unit price as required.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.abnormal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class UploadDataAndFeeDto extends ManualUploadDataDto {

    @ApiModelProperty(value="计费方式" ,required = false)
    private Integer chargeType;

    @ApiModelProperty(value="广告位名称" ,required = false)
    private String slotName;

    @ApiModelProperty(value="计费单价",required = true)
    private Long slotUvPrice;
}
