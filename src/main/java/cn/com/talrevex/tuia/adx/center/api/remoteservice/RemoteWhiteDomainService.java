/*
 * Declares white-domain management: add a domain and delete one by id, each returning a Boolean,
 * plus a paged name search driven by WhiteDomainReq and selectAll, which returns the whole list
 * with no paging.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.WhiteDomainDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.WhiteDomainReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWhiteDomainService {

    /**
     * 新增
     *
     * @param whiteDomain
     * @return
     */

    Boolean add(WhiteDomainDto whiteDomain);

    /**
     * 删除
     *
     * @return
     */

    Boolean delete(Long id);

    /**
     * 分页查询 后台管理系统
     *
     * @param whiteDomainReq
     * @return
     */

    PageDto<WhiteDomainDto> queryByName(WhiteDomainReq whiteDomainReq);

    /**
     * 全量查询
     *
     * @return
     */
    List<WhiteDomainDto> selectAll();
}
