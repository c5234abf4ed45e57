/*
 * Describes one review record for an ADX advert material. Swagger annotations give each field a
 * description in generated API docs. The accessors only move values in and out, and do not check
 * them.
 */
package cn.com.talrevex.tuia.core.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class AdxAdvertCheckRecordDto extends BaseDto{
    private static final long serialVersionUID = -6317977997301963968L;

    @ApiModelProperty("adxId,来自-tb_adx_advert_material.id'")
    private Long adxId;

    /**
     * The description lists 1 and 2, but the field is a plain Integer and accepts any value or
     * null.
     */
    @ApiModelProperty("审核类型 1-审核通过 2-审核拒绝")
    private Integer checkType;

    @ApiModelProperty("审核理由")
    private String reason;

    @ApiModelProperty("审核人")
    private String reviewer;

    private Integer recordCount;

    public Long getAdxId() {
        return adxId;
    }

    public void setAdxId(Long adxId) {
        this.adxId = adxId;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }
}
