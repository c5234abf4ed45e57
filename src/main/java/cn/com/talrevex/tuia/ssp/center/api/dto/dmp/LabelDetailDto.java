/*
 * Describes one node in a label tree of up to four levels, carrying its own code and name beside
 * those of its parent and root, plus its condition data and head count; @Data generates the
 * accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @功能描述 标签详情类
 */
@ApiModel(value = "标签详情类")
@Data
public class LabelDetailDto {
    private Long id;

    @ApiModelProperty(value = "根节点编码")
    private String rootValue;

    @ApiModelProperty(value = "根节点名称")
    private String rootLabel;

    @ApiModelProperty(value = "当前标签编码")
    private String value;

    @ApiModelProperty(value = "当前标签名称")
    private String label;

    @ApiModelProperty(value = "父标签编码")
    private String parentValue;

    @ApiModelProperty(value = "父标签名称")
    private String parentLabel;

    /**
     * Only the annotation ties 1 to 4 to depths; nothing here checks the range.
     */
    @ApiModelProperty(value = "层级类型: 1 ：1层，2 ：2层，3 ：3层，4 ：4层")
    private Integer levelType;

    @ApiModelProperty(value = "数据状态")
    private Integer status;

    @ApiModelProperty(value = "标签备注")
    private String remark;

    @ApiModelProperty(value = "更新时间")
    private Date gmtModified;

    @ApiModelProperty(value = "标签条件数据")
    private  DmpUserLabelRegulationDto regulation;

    @ApiModelProperty(value = "人数")
    private Long numbers;
}
