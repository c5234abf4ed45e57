/*
 * Holds the filters for a paged package-name sign lookup, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString from the fields below.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: 包标识参数接收
 */
@Data
@ApiModel
public class PackageNameSignParam extends ReqPageQuery {

    @ApiModelProperty("PackageName标识")
    private String packageNameSign;
    @ApiModelProperty("标识名称")
    private String signName;

    @ApiModelProperty("行业大类")
    private String tradeMain;
    @ApiModelProperty("行业细分")
    private String tradeSegment;

    /**
     * Boxed, so the flag stays null when a request leaves it out, which is distinct from 0.
     */
    @ApiModelProperty("是否网赚：0:否,1:是")
    private Integer lineEarnType;
}
