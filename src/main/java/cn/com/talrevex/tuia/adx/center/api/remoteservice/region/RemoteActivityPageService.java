/*
 * Remote contract for the landing page regions of an activity. It attaches regions from an
 * ActivityPageDto and reads them back by activity id. It also lists a page's region and block
 * entries for an activity and a channel, and fetches one region block config by that block's own
 * id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.region;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.region.ActivityPageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.region.ActivityRegionBlockDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteActivityPageService {

    /**
     * 添加落地页关联的大区
     * @param ActivityPageDto
     */
    void addPageRegion(ActivityPageDto ActivityPageDto) throws BizException;

    /**
     * 获取落地页关联的大区
     * @param ActivityId
     * @return
     */
    ActivityPageDto getActivityPageDto(Long ActivityId);

    /**
     * 获取落地页区域及组件信息
     * @param activityId
     * @return
     */
     List<ActivityRegionBlockDto> getRegionBlocks(Long activityId, String channel);

     /**
      * @description: 获取区域配置详情
      * @param id
      * @return cn.com.talrevex.tuia.adx.center.api.dto.region.ActivityRegionBlockDto
      */
     ActivityRegionBlockDto getRegionBlockByRegionBlockId(Long id);
}
