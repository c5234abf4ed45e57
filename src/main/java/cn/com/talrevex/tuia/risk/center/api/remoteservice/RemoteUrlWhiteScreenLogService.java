/*
 * Remote contract for URL white screen log entries: saving one entry and counting entries that
 * match a DTO used as the filter.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.UrlWhiteScreenLogDto;

@AdvancedFeignClient
public interface RemoteUrlWhiteScreenLogService {

    Integer save(UrlWhiteScreenLogDto urlWhiteScreenLogDto);

    Integer countByParam(UrlWhiteScreenLogDto urlWhiteScreenLogDto);
}
