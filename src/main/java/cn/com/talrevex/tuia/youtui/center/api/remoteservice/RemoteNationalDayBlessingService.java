/*
 * Remote client contract, marked with AdvancedFeignClient, for national-day blessings: create one,
 * fetch one by the id that create returns, or page through them with a query object.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiNationalDayBlessingQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiNationalDayBlessingDto;

@AdvancedFeignClient
public interface RemoteNationalDayBlessingService {

    /**
     *  创建一个国庆祝福
     * @return  国庆祝福id
     */
    Long create(YoutuiNationalDayBlessingDto dto);

    /**
     *  通过id获取详情
     */
    YoutuiNationalDayBlessingDto getById(Long id);


    /**
     * Results come back wrapped in PageDto rather than as a plain list.
     */
    PageDto<YoutuiNationalDayBlessingDto> getListByQuery(YoutuiNationalDayBlessingQuery queryDto);


}
