/*
 * DSP-facing response giving the review result for one ADX advert: its id, a check status code and
 * a free-text reason.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "dsp查询adx广告对象")
public class AdxAdvertDspRsp implements Serializable{
    /**
     * The value is fixed at 1L. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "adx广告id")
    private Long advertId;

    /**
     * The status is not validated here, so any Integer, including null, can be stored alongside
     * the three documented codes.
     */
    @ApiModelProperty(value = "审核状态,0-审核中;1-审核通过;2-审核拒绝")
    private Integer checkStatus;

    @ApiModelProperty(value = "原因")
    private String reason;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
