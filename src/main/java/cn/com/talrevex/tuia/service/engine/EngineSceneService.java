package cn.com.talrevex.tuia.service.engine;

import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.engine.BuildParametersRtn;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.Map;

/**
 * 引擎场景产生
 */
public interface EngineSceneService {

    /**
     * 合并新老引擎送实物策略
     */
    void applyScene(ObtainAdvertReq req,
                    ObtainAdvertRsp rsp, AdvertFilter advertFilter, BuildParametersRtn parametersRtn,
                    Map<Long, AdvertFilterVO> validAdverts) throws TuiaException;
}
