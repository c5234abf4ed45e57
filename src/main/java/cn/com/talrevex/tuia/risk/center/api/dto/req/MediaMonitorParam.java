/*
 * Carries the media monitor board filters: an app id, one media account id or a list of them, a
 * blacklist grade, a blacked flag and two operator names. Lombok @Data generates the accessors on
 * top of ReqPageQuery.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 流量主监控看板请求入参
 *
 **/
@ApiModel
@Data
public class MediaMonitorParam extends
    ReqPageQuery {

    @ApiModelProperty(value = "媒体应用id")
    private Long appId;

    @ApiModelProperty(value = "媒体账户ID")
    private Long mediaId;

    @ApiModelProperty(value = "黑名单等级:  1-问题账户 2-一级黑名单 3-二级黑名单 4-三级黑名单")
    private Integer blackGrade;

    @ApiModelProperty(value = "是否关联黑名单账户（1:是 0：否）")
    private Integer blacked;

    @ApiModelProperty(value = "媒介运营")
    private String mediumOperate;

    @ApiModelProperty(value = "媒体运营")
    private String mediaOperate;

    @ApiModelProperty(value = "媒体账户ID列表")
    private List<Long> mediaIds;

}
