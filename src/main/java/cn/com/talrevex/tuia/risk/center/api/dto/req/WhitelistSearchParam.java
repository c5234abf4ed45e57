/*
 * Search parameters for whitelist entries, adding a date range, list dimension, status code and
 * source to the paging fields inherited from ReqPageQuery, in the same shape as the blacklist
 * search.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel
public class WhitelistSearchParam extends ReqPageQuery{
    @Getter
    @Setter
    private DateRange dateRange;

    @ApiModelProperty(value = "名单维度")
    @Getter
    @Setter
    private Integer dimension;

    @ApiModelProperty(value = "状态")
    @Getter
    @Setter
    private Integer stat;

    @ApiModelProperty(value = "来源")
    @Getter
    @Setter
    private String src;

}
