/*
 * Declares one remote query that returns AdxIdeaDiDataDto rows matching an AdxIdeaDiDataQuery,
 * limited by a PageRequest. The result is a plain List, so no total count comes back.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx.idea;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageRequest;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxIdeaDiDataDto;
import cn.com.talrevex.tuia.adx.center.api.req.AdxIdeaDiDataQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdxIdeaDiService {

    List<AdxIdeaDiDataDto> findByCondition(AdxIdeaDiDataQuery q, PageRequest pageRequest);

}
