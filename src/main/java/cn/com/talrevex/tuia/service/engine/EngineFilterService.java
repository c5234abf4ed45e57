package cn.com.talrevex.tuia.service.engine;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Map;

/**
 * 智赢引擎的过滤service
 */
public interface EngineFilterService {

    /**
     * 过滤算法处理
     * 1.对广告进行废弃、权限、定向等过滤
     * 2.根据CTR计算eCPM
     */
    Map<Long, AdvertFilterVO> getValidAdverts(AdvQueryParam advQueryParamTmp,
                                              ObtainAdvertReq req,
                                              FilterResult filterResult,
                                              AdvertFilter advertFilter);

}
