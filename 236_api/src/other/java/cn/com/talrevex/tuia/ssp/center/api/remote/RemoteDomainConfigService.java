/*
 * Declares create, update, delete and list calls for domain configuration records. Four calls wrap
 * their result in a DubboResult. selectListByLimit and selectListCountByLimit return a bare list
 * and a bare count for the same ReqDomainInfo filter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqDomainInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainConfigService {
    DubboResult<Integer> update(DomainConfigDto domainConfigDto);

    DubboResult<DomainConfigDto> insert(DomainConfigDto domainConfigDto);

    DubboResult<Integer> deleteById(Long id);

    DubboResult<List<DomainConfigDto>> selectList();

    /**
     * Pair with selectListCountByLimit on the same request to get a page and its total.
     */
    List<DomainConfigDto> selectListByLimit(ReqDomainInfo reqDto);

    Integer selectListCountByLimit(ReqDomainInfo reqDto);

}
