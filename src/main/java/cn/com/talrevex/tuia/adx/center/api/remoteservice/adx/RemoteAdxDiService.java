/*
 * Declares remote reads of historical data: per-slot data for one day, extra data for one resource
 * location, and the set of creative ids under a list of resources.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceLocationOtherDataDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxSlotDataSyncDto;

import java.util.List;
import java.util.Set;

/**
 * @description：di 历史数据
 */
@AdvancedFeignClient
public interface RemoteAdxDiService {

    /**
     * diDay is passed as a plain String, so its date format is fixed by the server, not by this
     * signature.
     */
    List<AdxSlotDataSyncDto> getPreDaySlotDi(String diDay);

    /**
     * 根据 id 查询 资源位other数据
     */
    ResourceLocationOtherDataDTO getResourceLocationExtData(Long resourceLocationId);

    /**
     * 根据资源位id位查询其元素id
     */
    Set<Long> listResourceIdeaId(List<Long> resourceIdList);

}
