/*
 * Serializable request carrying one slot's media, share rate, floor price, candidate adverts and
 * experiment tags for a Meituan bid-price lookup; Lombok supplies accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.algo.engine.api.req;

import cn.com.talrevex.tuia.algo.engine.api.adx.MeituanAdvertDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 美团算法取价请求
 */
@Data
public class MeiTuanBidPriceReq implements Serializable {

    /**
     * A fixed value keeps serialized instances readable across compatible class changes.
     */
    private static final long serialVersionUID = 2080517338720772972L;

    /** 流量唯一标识*/
    private Long slotId;

    /** 媒体唯一标识*/
    private Long mediaId;

    /** 媒体分成比例*/
    private Double slotShareRate;

    /** 广告数量*/
    private Integer advertCount;

    /** 底价*/
    private Double floorPrice;

    /**
     * Candidate adverts; advertCount is a separate field and is not derived from this list's size.
     */
    private List<MeituanAdvertDto> meituanAdvertList;

    /** 分组标识*/
    private Integer groupTag;

    /** 美团头价抢量阈值*/
    private Long headBidPriceReqThreshold;

    /** 美团头价AB实验组tag*/
    private Integer headBidPriceAbTestGroupTag;

    /** 设备标识*/
    private String deviceId;

    /**
     * 提升获胜率tag
     */
    private Integer promoteWinRateTag;

    /**
     * 点击率
     */
    private String ctrRate;

    /**
     * 流量实验tag
     */
    private String abTestGroupTag;
}
