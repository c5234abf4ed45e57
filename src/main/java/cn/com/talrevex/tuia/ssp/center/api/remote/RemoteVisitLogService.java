/*
 * Declares a single remote call that records a visit log entry and wraps its integer outcome in a
 * Result.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.VisitLogDto;

@AdvancedFeignClient
public interface RemoteVisitLogService {

    Result<Integer> insertByType(VisitLogDto dto);

}
