/*
 * Serializable Lombok data holder for one ad's scoring inputs: advertiser bid, predicted CTR and
 * CVR, billing mode and trade ID.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;

import java.io.Serializable;

/**
 * 美团广告信息dto
 */
@Data
public class MeituanAdvertDto implements Serializable {

    /**
     * A fixed value keeps serialized forms compatible while it stays unchanged.
     */
    private static final long serialVersionUID = -2852004485694841985L;
    private Long advertId;

    private Long materialId;

    /**
     * 广告主出价 cpc待激活指为0
     */
    private Double advPrice;

    private Double ctr;

    private Double cvr;

    /**
     * 计费方式 0 cpc
     */
    private Integer cpcTest;

    /**
     * 交易单id
     */
    private Long newTradeId;
}
