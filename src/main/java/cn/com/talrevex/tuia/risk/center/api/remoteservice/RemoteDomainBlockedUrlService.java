/*
 * Declares one remote call that stores a whole list of blocked-URL records at once and returns an
 * Integer.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.domain.DomainBlockedUrlDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainBlockedUrlService {
    Integer saveBatch(List<DomainBlockedUrlDto> domainBlockedUrlDtos);
}
