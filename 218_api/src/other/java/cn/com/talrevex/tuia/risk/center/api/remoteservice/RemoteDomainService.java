/*
 * Declares the remote domain-management calls. These are a paged listing filtered by
 * PagingDomainParam, add, update and delete, and lookups of domains by type, by name or by list.
 * It also gives a replacement domain for a strategy, invalid domains for a DomainDealParam, and
 * ICP number handling.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.domain.DomainDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.DomainDealParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.PagingDomainParam;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteDomainService {

    PageResultDto<DomainDTO> pagingList(PagingDomainParam param);

    /**
     * addDomain, updateDomain and deleteDomain declare the checked BizException, so callers must
     * catch or rethrow it as well as read the boolean.
     */
    boolean addDomain(DomainDTO domainDTO) throws BizException;

    boolean updateDomain(DomainDTO domainDTO) throws BizException;

    boolean deleteDomain(Long id) throws BizException;

    /**
     * Returns bare domain strings, while getValidDomainByType returns full DomainDTO records for
     * the same kind of argument.
     */
    List<String> selectValidDomainByType(Integer domainType);

    List<String> selectWxPatrol();

    DomainDTO selectByDomain(String domain);

    /**
     * Takes both a strategy id and a default domain type and answers with a single domain string.
     */
    String getReplaceDomain(Long strategyId, Integer defaultDomainType);

    List<DomainDTO> getValidDomainByType(Integer domainType);

    Integer updateDomainStrategy(Long domainId, Long strategy);

    List<DomainDTO> getByDomains(List<String> replaceDomainList);

    Set<String> getInvalidDomainParam(DomainDealParam param);

    String getIcpNoByDomain(String domainStr);

    List<DomainDTO> getDomains();

    void initIcpInfo();
}
