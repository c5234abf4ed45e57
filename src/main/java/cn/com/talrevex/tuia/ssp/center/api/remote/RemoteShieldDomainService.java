/*
 * Declares remote insert, update and delete of shielded domains, plus an unpaged and a paged list
 * query. Both queries are driven by the same DomainShieldInfoReq, and all results are wrapped in
 * DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainShieldInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ShieldDomainDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteShieldDomainService{
    DubboResult<Integer> insert(ShieldDomainDto shieldDomainDto);

    DubboResult<Integer> update(ShieldDomainDto shieldDomainDto);

    DubboResult<Integer> delete(Long id);

    /**
     * Returns a plain list, while selectListByPage wraps the same query in a PageResultDto.
     */
    DubboResult<List<ShieldDomainDto>> selectList(DomainShieldInfoReq req);

    DubboResult<PageResultDto<ShieldDomainDto>> selectListByPage(DomainShieldInfoReq req);
}
