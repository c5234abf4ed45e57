/*
 * Remote client for scratch card tasks. It offers a check that initialises or returns a task for
 * an activity, consumer and level, a query of a consumer's latest tasks capped by a count, status
 * and award-result updates by task id, and a lookup by id.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearScratchCardTaskDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteHappyScratchCardTaskService {

    /**
     * 刮刮卡任务检查与初始化
     *
     * @param activityId
     * @param consumerId
     * @param levelId
     * @return
     * @throws BizException
     */
    HappyClearScratchCardTaskDto createTaskCheck(Long activityId, Long consumerId, Long levelId) throws BizException;


    /**
     * 查询最近发生的N条刮刮卡任务记录
     *
     * @param activityId
     * @param consumerId
     * @param count
     * @return
     */
    List<HappyClearScratchCardTaskDto> selectLastTasksByCount(Long activityId, Long consumerId, int count);

    int updateStatus(Long id, Integer oldStatus, Integer newStatus);

    /**
     * Takes activityId as a String, unlike the Long activity ids of the other methods here.
     */
    int updateDrawAwardResult(Long id, Integer status, String activityId, String receiveResult, String receiveRemark);

    HappyClearScratchCardTaskDto selectById(Long id);
}
