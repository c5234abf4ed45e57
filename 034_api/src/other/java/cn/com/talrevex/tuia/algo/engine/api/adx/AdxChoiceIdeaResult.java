/*
 * Pairs the traffic-filter outcome with the creative recommendation result in one serializable
 * holder; Lombok's chained setters return this, so both parts can be set in one expression.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdResultDo;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 创意推优的返回结果
 */
@Data
@Accessors(chain = true)
public class AdxChoiceIdeaResult implements Serializable {
    /**
     * Changing this ID makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8382507704085819829L;
    /**
     * 流量过滤结果
     */
    private AdxFlowFilterResult adxFlowFilterResult;
    /**
     * adx创意推优结果
     */
    private AdxIdeaRcmdResultDo adxIdeaRcmdResultDo;
}
