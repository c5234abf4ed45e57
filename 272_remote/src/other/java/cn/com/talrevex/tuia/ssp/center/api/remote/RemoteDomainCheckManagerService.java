/*
 * Declares the domain-check calls of a Feign client interface: lookups by id, by one domain name
 * or by a list of names, paged and full listings, single and batch inserts, an update, and a
 * warning call. Every method returns a plain value or DTO, with no result wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainCheckManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.DomainCheckManagerQuery;

import java.util.List;

/**
 * RemoteDomainCheck
 *
 */
@AdvancedFeignClient
public interface RemoteDomainCheckManagerService {

    DomainCheckManagerDto selectById(Long id);

    DomainCheckManagerDto selectByDomainName(String domainName);

    List<DomainCheckManagerDto> selectByDomainNameList(List<String> domainUrlList);

    /**
     * 查询过期时间 > 当前时间的域名
     */
    List<DomainCheckManagerDto> selectValidGameDomain();

    PageResultDto<DomainCheckManagerDto> selectByParams(DomainCheckManagerQuery param);

    List<DomainCheckManagerDto> selectAll();

    int insert(DomainCheckManagerDto domainCheckManagerDto);

    int insertBatch(List<DomainCheckManagerDto> insertUrlInfoList);

    int update(DomainCheckManagerDto domainCheckManagerDto);

    /**
     * The int argument selects the kind of warning, and its allowed values are not defined here.
     */
    void warning(DomainCheckManagerDto domainCheckManagerDto, int type);

}
