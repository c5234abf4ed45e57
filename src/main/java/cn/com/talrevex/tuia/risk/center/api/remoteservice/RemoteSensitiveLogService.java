/*
 * Remote service interface for adding sensitive log records in batches, listing or counting
 * records that match a sample DTO, and fetching one by id.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.SensitiveLogDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSensitiveLogService {

    /**
     * Accepts a list, so several records can be sent in one call.
     */
    Boolean add(List<SensitiveLogDto> sensitiveLogDto);

    List<SensitiveLogDto> list(SensitiveLogDto sensitiveLogDto);

    Integer getCount(SensitiveLogDto sensitiveLogDto);

    SensitiveLogDto getById(Long id);


}
