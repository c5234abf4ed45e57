/*
 * Describes one prize entry of a draw: its prop type, amount, limit, name, picture and hit
 * settings, with Lombok-generated getters and setters only. The Integer fields stay null until
 * set, so readers must handle null before unboxing them.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class HappyClearDrawConfigDTO implements Serializable {

    @ApiModelProperty(value = "1 大转盘 2 红包雨")
    private Integer drawType;

    @ApiModelProperty(value = "道具类型")
    private Integer propType;
    @ApiModelProperty(value = "道具数量限制")
    private Integer propLimit;
    @ApiModelProperty(value = "道具数量")
    private Integer propAmount;
    @ApiModelProperty(value = "奖励名称")
    private String propName;
    @ApiModelProperty(value = "奖励图片")
    private String propPic;
    @ApiModelProperty(value = "命中概率")
    private Integer hitRation;
    @ApiModelProperty(value = "命中次数")
    private Integer hitTimes;
}
