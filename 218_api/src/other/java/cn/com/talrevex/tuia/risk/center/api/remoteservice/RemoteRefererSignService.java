/*
 * Declares remote save, delete, update, single lookup and paged query calls for referer sign
 * records, keyed by id or by the referer sign string.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.RefererSignDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.RefererSignParam;

@AdvancedFeignClient
public interface RemoteRefererSignService {
    Integer save(RefererSignDto refererSignDto);

    Integer deleteById(Long id);

    Integer updateById(RefererSignDto refererSignDto);

    /**
     * The lookup key is the raw sign string, not an id.
     */
    RefererSignDto getByRefererSign(String refererSign);

    PageResultDto<RefererSignDto> queryPage(RefererSignParam param);

}
