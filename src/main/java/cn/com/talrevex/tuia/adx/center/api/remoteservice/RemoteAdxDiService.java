/*
 * Declares two lookups: slot data rows for one stat day, and the idea ids linked to a list of
 * resource ids, returned as a Set so repeats collapse.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxSlotDataSyncDto;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteAdxDiService {

    /**
     * 按天查询前一天广告位点击数据
     * @param statDay：格式 20241201
     */
    public List<AdxSlotDataSyncDto> getPreDaySlotDi(String statDay);

    /**
     * 批量查询广告位下关联的创意id
     * @param resourceIds 广告位id列表
     */
    Set<Long> listResourceIdeaId(List<Long> resourceIds);
}
