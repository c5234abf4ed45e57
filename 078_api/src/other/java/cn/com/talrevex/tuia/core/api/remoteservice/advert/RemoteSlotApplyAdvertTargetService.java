/*
 * Declares two remote calls: commitApply sends a batch of SlotApplyAdvertTargetDto records and
 * answers with a Boolean, and queryAdvertInfoByIds takes a list of ids and returns
 * AdvertBaseInfoDto records.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.SlotApplyAdvertTargetDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotApplyAdvertTargetService {

    /**
     * 媒体主新建广告投放白名单
     *
     * @param dtos
     * @return
     */
    Boolean commitApply(List<SlotApplyAdvertTargetDto> dtos);

    /**
     * 根据广告主的查询
     *
     * @param id
     * @return
     */
    List<AdvertBaseInfoDto> queryAdvertInfoByIds(List<Long> id);
}
