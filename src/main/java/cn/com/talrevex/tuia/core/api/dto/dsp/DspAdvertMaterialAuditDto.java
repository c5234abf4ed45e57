/*
 * Carries one DSP advert material's audit record: the ids tying a DSP ad to a template and adx
 * advert, the material's location and content, its audit state and comma-separated tag lists.
 * Lombok generates accessors, toString, equals and hashCode, and the last two also compare the
 * inherited BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DspAdvertMaterialAuditDto extends BaseDto {

    /**
     * Keeping this value fixed lets serialized instances stay readable after fields are added or
     * removed.
     */
    private static final long serialVersionUID = -323229419058673533L;

    @ApiModelProperty("DSP平台标识")
    private Long dspAdId;

    @ApiModelProperty("模板id")
    private Long templateId;

    @ApiModelProperty("adx广告id")
    private Long advertId;

    @ApiModelProperty("广告类型,1-互动广告、2-展示广告、3-激励广告")
    private Integer advertType;

    @ApiModelProperty("推广链接url")
    private String promoteUrl;

    @ApiModelProperty("DSP平台名称")
    private String dspName;

    @ApiModelProperty("素材地址")
    private String materialUrl;

    @ApiModelProperty("素材")
    private String materialMd5;

    @ApiModelProperty("素材内容")
    private String materialContent;


    @ApiModelProperty("审核状态,0-未知;1-审核中;2-审核通过;3-审核拒绝;4-封禁")
    private Integer auditStatus;

    /**
     * This and the following tag fields each hold several values in one string, so callers must
     * split and join them on English commas.
     */
    @ApiModelProperty("行业标签,以英文逗号隔开")
    private String industryTag;

    @ApiModelProperty("落地页标签,以英文逗号隔开")
    private String promoteTag;

    @ApiModelProperty("素材标签,以英文逗号隔开")
    private String materialTag;

    @ApiModelProperty("属性标签,以英文逗号隔开")
    private String bannedTag;

    @ApiModelProperty("资源标签,以英文逗号隔开")
    private String resourceTag;

    @ApiModelProperty("删除状态(0：未删除， 1：已删除")
    private Integer isDeleted;

    private String reason;
}
