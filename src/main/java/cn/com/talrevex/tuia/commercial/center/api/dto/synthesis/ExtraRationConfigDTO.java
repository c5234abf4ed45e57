/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for the five fields.
 * @ExcelRowIndex gives each field a distinct index from 0 to 4, in the same order as the fields
 * are declared.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ExtraRationConfigDTO implements Serializable {


    @ApiModelProperty(value = "用户类型")
    @ExcelRowIndex(0)
    private String type;


    @ApiModelProperty(value = "名称")
    @ExcelRowIndex(1)
    private String name;

    /**
     * The ratio is held as an Integer; its scale is not defined here.
     */
    @ApiModelProperty(value = "提升比例")
    @ExcelRowIndex(2)
    private Integer ration;

    @ApiModelProperty(value = "图标图片")
    @ExcelRowIndex(3)
    private String iconPic;

    @ApiModelProperty(value = "提示语图片")
    @ExcelRowIndex(4)
    private String titlePic;
}
