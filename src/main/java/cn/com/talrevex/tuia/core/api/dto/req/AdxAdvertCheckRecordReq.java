/*
 * Query request for check records of a single ADX advert material, filtered by adxId. Paging and
 * other query fields come from BaseQueryReq.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class AdxAdvertCheckRecordReq extends BaseQueryReq {

    private static final long serialVersionUID = 9044214036935495376L;

    @ApiModelProperty(value = "adxId,来自-tb_adx_advert_material.id'")
    private Long adxId;


    public Long getAdxId() {
        return adxId;
    }

    public void setAdxId(Long adxId) {
        this.adxId = adxId;
    }

}
