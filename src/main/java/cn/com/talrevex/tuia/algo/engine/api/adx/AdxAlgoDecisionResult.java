package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxPdDecisionResultDo;
import lombok.Data;

import java.io.Serializable;

/**
 * 单个Adx流量的决策结果
 */
@Data
public class AdxAlgoDecisionResult implements Serializable {

    /*流量决策结果*/
    private AdxPdDecisionResultDo adxPdDecisionResultDo;
    /*出价结果*/
    private IdeaBidPriceResult ideaBidPriceResult;

}
