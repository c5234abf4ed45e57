/*
 * Declares remote calls for domain strategies: a paged list, save, delete and update by id, a full
 * list, and a lookup by strategy string.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.domain.DomainStrategyDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainStrategyService {

    /**
     * Takes only the base ReqPageQuery, so paging is the only input this query receives.
     */
    PageResultDto<DomainStrategyDto> queryPage(ReqPageQuery reqPageQuery);

    Integer save(DomainStrategyDto domainStrategyDto);

    Integer deleteById(Long id);

    Integer updateById(DomainStrategyDto domainStrategyDto);

    List<DomainStrategyDto> getAllStrategy();

    /**
     * Looks up by the strategy string itself rather than by id.
     */
    DomainStrategyDto getStrategyByStrategy(String domainStrategy);
}
