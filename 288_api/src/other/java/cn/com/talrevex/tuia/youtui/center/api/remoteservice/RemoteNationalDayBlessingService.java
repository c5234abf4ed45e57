/*
 * Declares the remote calls for blessing records: create one from a DTO and get back a Long, fetch
 * one by id, or page through them with a query object.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiNationalDayBlessingQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiNationalDayBlessingDto;

@AdvancedFeignClient
public interface RemoteNationalDayBlessingService {

    /**
     * The parameter is named queryDto, but it carries the record to create.
     */
    public Long create(YoutuiNationalDayBlessingDto queryDto);

    YoutuiNationalDayBlessingDto getById(Long id);

    PageDto<YoutuiNationalDayBlessingDto> getList(YoutuiNationalDayBlessingQuery query);
}
