/*
 * Remote contract for deep-interaction ad slots. The four query calls take one
 * ReqSlotTypeStatistics and return either slot ids or statistics DTOs. initialDeepData and
 * rollBackDeepData each act on a single slot id and return a Boolean, and getAllSdkDeep takes no
 * argument.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DeepInteractionSlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotTypeStatistics;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDeepInteractionSlotService {

    List<Long> getSlotIdsByParam(ReqSlotTypeStatistics reqSlotTypeStatistics);

    /**
     * 获取当前下可选的渠道列表
     * @return
     */
    List<DeepInteractionSlotStatisticsDto> getDeepNativeSlotsThrowIn(ReqSlotTypeStatistics reqSlotTypeStatistics);

    /**
     * 初始化广告位的深度数据
     */
    Boolean initialDeepData(Long slotId);

    /**
     * 获取渠道的分类后的数据
     */
    List<DeepInteractionSlotStatisticsDto> getSlotsStatistics(ReqSlotTypeStatistics reqSlotTypeStatistics);

    /**
     * 获取渠道的包装数据
     */
    List<DeepInteractionSlotStatisticsDto> getSlotRetentionByDate(ReqSlotTypeStatistics reqSlotTypeStatistics);

    /**
     * 回滚广告位的深度数据
     */
    Boolean rollBackDeepData(Long slotId);

    /*** 查询所有的深度场景定向的 广告位Id  **/
    List<Long> getAllSdkDeep();
}
