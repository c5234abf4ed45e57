/*
 * Declares the remote reads and writes for jfsite domain records: single, list, count and page
 * queries that share one query DTO, and saves from a form DTO. Two lookups mark their arguments
 * with Bean Validation constraints, which take effect only where validation runs.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfSiteDomainDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfSiteDomainFormDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfSiteDomainQueryDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@AdvancedFeignClient
public interface RemoteJfSiteDomainService {

    JfSiteDomainDTO queryById(Long id);

    List<JfSiteDomainDTO> queryList(JfSiteDomainQueryDTO queryDTO);

    List<JfSiteDomainDTO> queryValidDomainList(@NotNull Long accountId);

    List<Long> queryAccountIdsByDomainName(@NotBlank String domainName);

    /**
     * Returns a primitive long, so the count can never be null.
     */
    long queryCount(JfSiteDomainQueryDTO queryDTO);

    PageDto<JfSiteDomainDTO> queryPage(JfSiteDomainQueryDTO queryDTO);

    boolean save(JfSiteDomainFormDTO formDTO);

    /**
     * Takes the same form DTO as save, but only this method declares BizException.
     */
    boolean addDomainList(JfSiteDomainFormDTO formDTO) throws BizException;

    List<JfSiteDomainDTO> queryValidPlatformDomainList();


}
