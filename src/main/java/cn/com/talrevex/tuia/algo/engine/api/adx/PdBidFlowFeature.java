/*
 * Carries PD bid flow features: the deal id, the largest balance from zero-price or
 * guaranteed-price feedback, predicted and statistical click values, and the passed-through
 * recommendation result.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdResultDo;
import lombok.Data;

import java.io.Serializable;

/**
 * Java serialization of this object also writes the held recommendation result, so that object
 * must itself be Serializable.
 */
@Data
public class PdBidFlowFeature implements Serializable {

    private static final long serialVersionUID = -8930193361469906480L;

    /**
     * deal id
     */
    private Long tuiaDealId;

    /**
     * 本次请求中，0价或保价反馈，取的最大balance
     */
    private Long pmpPrice;
    /**
     * 请求透传dto
     */
    private AdxIdeaRcmdResultDo adxIdeaRcmdResultDo;

    /**
     * 预估点击价值
     */
    private Double preClickValue;

    /**
     * 经验点击价值
     */
    private Double statClickValue;
}
