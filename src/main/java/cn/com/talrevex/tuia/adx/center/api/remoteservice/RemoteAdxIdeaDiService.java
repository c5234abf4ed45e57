/*
 * Declares one paged query that returns idea data rows matching an AdxIdeaDiDataQuery, with paging
 * set by a separate PageRequest.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageRequest;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxIdeaDiDataDto;
import cn.com.talrevex.tuia.adx.center.api.req.AdxIdeaDiDataQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdxIdeaDiService {

    /**
     * 按条件分页查询创意数据
     */
    List<AdxIdeaDiDataDto> findByCondition(AdxIdeaDiDataQuery query, PageRequest pageRequest);

}
