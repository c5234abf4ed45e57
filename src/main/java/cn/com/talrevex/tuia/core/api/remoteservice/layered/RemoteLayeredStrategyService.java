/*
 * Remote calls for layered strategy configuration. count and list share one query type, so a
 * caller can page with a total.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.layered;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.layered.LayeredStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.req.layered.LayeredStrategyQuery;

import java.util.List;

/**
 * 分层配置远程调用接口
 */
@AdvancedFeignClient
public interface RemoteLayeredStrategyService {

    int count(LayeredStrategyQuery filter);

    List<LayeredStrategyDto> list(LayeredStrategyQuery filter);

    LayeredStrategyDto queryById(Long id);

    /**
     * Returns a Long, and may throw BizException.
     */
    Long add(LayeredStrategyDto dto) throws BizException;

    Boolean update(LayeredStrategyDto dto) throws BizException;

    /**
     * Receives the whole dto, not just an id.
     */
    Boolean toggleStatus(LayeredStrategyDto dto) throws BizException;
}
