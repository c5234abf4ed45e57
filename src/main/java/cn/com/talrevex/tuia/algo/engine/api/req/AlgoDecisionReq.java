/*
 * Serializable request bean, with accessors generated by Lombok @Data, that bundles a deal id, an
 * idea, a price, an idea recommendation result and flow features as the single argument of
 * RemoteAdxAlgoNewService.algDecision.
 */
package cn.com.talrevex.tuia.algo.engine.api.req;

import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdResultDo;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import lombok.Data;

import java.io.Serializable;

@Data
public class AlgoDecisionReq implements Serializable {

    private static final long serialVersionUID = -9170810775324954631L;

    private Long tuiaDealId;

    private ResourceIdeaDto ideaDto;

    private Long price;

    private AdxIdeaRcmdResultDo adxIdeaRcmdResultDo;

    private BidFlowFeature bidFlowFeature;

}
