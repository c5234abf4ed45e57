/*
 * Builds the algorithm engine's execute DTO from an advert request and orientation items keyed by
 * Long id, with a variant that takes the ADX request type.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.algo.engine.api.adx.v4.AlgoExecuteDTO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Map;

public interface AlgoService {
    /**
     * 将对象转化为对象V4引擎。
     */
    AlgoExecuteDTO  getAlgoExecuteDTO(ObtainAdvertReq req, Map<Long, AdvOrientationItem> itemMap);
    AlgoExecuteDTO  getAlgoExecuteDTOV2Pro(AdxObtainAdvertReq req, Map<Long, AdvOrientationItem> itemMap);
}
