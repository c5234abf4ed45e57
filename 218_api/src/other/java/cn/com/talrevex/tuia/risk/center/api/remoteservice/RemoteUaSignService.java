/*
 * Declares remote save, delete, update, lookup and paged query calls for UA sign records, keyed by
 * id or by a pair of ids.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.UaSignDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.UaSignParam;

@AdvancedFeignClient
public interface RemoteUaSignService {

    Integer save(UaSignDto uaSignDto);

    Integer deleteById(Long id);

    Integer updateById(UaSignDto uaSignDto);

    /**
     * getByOneTwo fetches one record by the pair oneId and twoId together.
     */
    UaSignDto getByOneTwo(String oneId, String twoId);

    PageResultDto<UaSignDto> queryPage(UaSignParam param);

}
