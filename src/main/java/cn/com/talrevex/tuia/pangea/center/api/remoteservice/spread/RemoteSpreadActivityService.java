/*
 * Declares remote operations on spread-activity link records. These cover paging, checks for a
 * running link by activity or by activity and slot, and status changes for one activity or by
 * group tags and slot ids. They also cover setting a ratio on a spread and removing links,
 * physically or as added ratios, by link ids.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadActivityDTO;

import java.util.List;

/**
 * @Description: 关联日志表(sd_spread_activity)Service接口
 */
@AdvancedFeignClient
public interface RemoteSpreadActivityService {

    /**
     * 物理删除
     */
    void removeSpreadActivityBySpreadActivityIds(List<Long> spreadActivityIds);

    /**
     * 分页查询
     */
    PageResultDto<SpreadActivityDTO> page(SpreadActivityDTO spreadActivityDTO);

    /**
     * 查询是否存在运行中
     */
    SpreadActivityDTO isUse(Long activityId);

    /**
     * 新增对比花使用
     */
    SpreadActivityDTO addRatioIsUse(Long activityId);

    /**
     * 根据托管花id 设置托管花投放比例
     */
    void setSpreadRatioBySpreadId(Long spreadId, Integer ratio);

    /**
     * 查询是否存在运行中的 根据 activityId slotId
     */
    SpreadActivityDTO getUseSpreadActivityByActivityIdAndSlotId(Long activityId, Long slotId);

    /**
     * 修改关联表状态
     */
    void stopSpreadActivity(Long activityId, Integer actStatus);

    /**
     * 批量 停止花豆 保存关联表
     */
    void batchStopSpreadActivity(Long activityId, List<Integer> groupTags,List<Long> groupSlotIds);

    /**
     * 根据id 查询
     */
    SpreadActivityDTO getById(Long activityId);


    List<Long> getActIdsByStatus(Long activityId, Integer usingVal);

    /**
     * Takes the same activity id, group tags and group slot ids as batchStopSpreadActivity, so it
     * reads records selected by the same criteria that call uses.
     */
    List<SpreadActivityDTO> getByGroupTags(Long activityId, List<Integer> groupTags, List<Long> groupSlotIds);

    /**
     * 根据id 删除 托管花 托管花追加比例
     */
    void removeAddRatio(List<Long> spreadActivityIds);

}
