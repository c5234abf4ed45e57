/*
 * Copies the user's bucket for the experiment keyed transfer from the abtest map into that same
 * map under matchMode and into the request's log extension map, so later stages and the log both
 * see it.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.service.TransferService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 流量转化模型: the match mode of the model's experiment (the user's abtest bucket under the unique
 * key) goes into the abtest data as matchMode, and into the request log.
 */
@Service
public class TransferServiceImpl implements TransferService {

    private static final String MATCH_MODE = "matchMode";

    @Override
    public String getExperimentUniqueKey() {
        return "transfer";
    }

    @Override
    public void transferAbtestData(ObtainAdvertReq obtainAdvertReq, AdvQueryParam advQueryParam) {
        Map<String, String> abtestMap = advQueryParam.getAbtestMap();
        String matchMode = abtestMap == null ? null : abtestMap.get(getExperimentUniqueKey());
        // Nothing is written when the map is missing or holds no bucket for the key; otherwise the
        // log extension map must be non-null.
        if (matchMode == null) {
            return;
        }
        abtestMap.put(MATCH_MODE, matchMode);
        obtainAdvertReq.getLogExtExpMap().put(MATCH_MODE, matchMode);
    }
}
