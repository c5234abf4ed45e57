/*
 * Copies the netCarrier argument of the hit group onto the query; the layer code comes from
 * configuration, with netCarrier001 as the fallback.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.service.ExpNetCarrierService;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 运营商个性化策略实验 (GSM requests): the strategy the hit group names (argument netCarrier).
 */
@Service
public class ExpNetCarrierServiceImpl implements ExpNetCarrierService {

    @Value("${abtest.layer.code.netCarrier:netCarrier001}")
    private String layerCode;

    @Override
    public String getLayerCode() {
        return layerCode;
    }

    @Override
    public void buildExpParam(AdvQueryParam advQueryParam, ABResult abResult) {
        // A group without netCarrier writes null, replacing any earlier value.
        advQueryParam.setExpNetCarrierHit(abResult.getArguments().get("netCarrier"));
    }
}
