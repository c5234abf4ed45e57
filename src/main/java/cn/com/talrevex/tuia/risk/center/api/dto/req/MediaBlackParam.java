/*
 * Carries a media account id, a company name, a blacklist scene code and a blacklist grade code
 * for a media blacklist list query, with Lombok @Data generating accessors.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 流量主黑名单入参
 *
 **/
@ApiModel
@Data
public class MediaBlackParam extends ReqPageQuery {

    @ApiModelProperty(value = "媒体账户ID")
    private Long mediaId;

    @ApiModelProperty(value = "公司名称")
    private String companyName;

    @ApiModelProperty(value = "黑名单场景:  1-媒体作弊 2-竞品公司 3-内部廉政")
    private Integer blackScene;

    @ApiModelProperty(value = "黑名单等级:  1-问题账户 2-一级黑名单 3-二级黑名单 4-三级黑名单")
    private Integer blackGrade;

}
