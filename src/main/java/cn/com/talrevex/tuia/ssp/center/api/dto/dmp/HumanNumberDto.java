/*
 * Carries one label's head count and share, with a nested list of per-child breakdowns; Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "标签人数以及比例详情Dto")
@Data
public class HumanNumberDto {

    @ApiModelProperty(value = "'当前标签名称'")
    private String name;

    @ApiModelProperty(value = "'当前标签总人数'")
    private Long numbers;

    @ApiModelProperty(value = "'标签Code'")
    private String currentCode;

    @ApiModelProperty(value = "'人数对应比例'")
    private Double percent;

    /**
     * Stays null until a caller sets it, since nothing here fills it.
     */
    @ApiModelProperty(value = "'当前标签子标签人数和百分比数据'")
    private List<HumanNumberPercentDto> childDetail;


}
