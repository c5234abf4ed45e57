/*
 * Describes one draw prize by prop type, amount, picture and name, with a Lombok builder,
 * no-argument and all-argument constructors, getters and setters. The all-argument constructor
 * takes its parameters in field declaration order, so reordering the fields changes its signature.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class HappyClearDrawPrizeDTO implements Serializable {
    @ApiModelProperty(value = "道具类型")
    private Integer propType;
    @ApiModelProperty(value = "道具数量")
    private Integer propAmount;
    @ApiModelProperty(value = "道具图片")
    private String propPic;
    @ApiModelProperty(value = "道具名称")
    private String propName;

}
