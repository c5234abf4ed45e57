/*
 * Bundles one catalog group's sequence number, name, prize and food count with the list of its
 * foods.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class SynFoodGroupDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * This field is a String here, but SynFoodDTO holds configVersion as an Integer, so matching a
     * group's version to its foods' versions needs a conversion.
     */
    @ApiModelProperty("配置版本")
    private String configVersion;

    @ApiModelProperty("美食组序号")
    private Long foodGroupSn;

    @ApiModelProperty("美食组名称")
    private String foodGroupName;

    @ApiModelProperty("美食组奖励")
    private Long foodGroupPrize;

    @ApiModelProperty("美食个数")
    private Integer foodNum;

    @ApiModelProperty("美食图鉴列表")
    private List<SynFoodDTO> foods;
}
