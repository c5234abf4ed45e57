package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.ActivityMissionDto;

/**
 * Activity mission config calls. Each method is a remote call, so its name, parameter and return
 * types form a contract shared with the server. Changing one breaks callers that have not been
 * updated.
 */
@AdvancedFeignClient
public interface RemoteActivityMissionService {

    /**
     * 更新活动任务配置
     *
     * @param activityMissionDto 配置对象
     * @throws BizException
     */
    int updateConfig(ActivityMissionDto activityMissionDto) throws BizException;

    /**
     * 保存活动任务配置
     *
     * @param activityMissionDto 配置对象
     * @throws BizException
     */
    int insert(ActivityMissionDto activityMissionDto) throws BizException;

    /**
     * 根据id获取配置
     *
     * @param id
     * @return
     * @throws BizException
     */
    ActivityMissionDto selectByPrimaryKey(Long id) throws BizException;

    /**
     * 根据activityId获取配置
     *
     * @param activityId
     * @return
     * @throws BizException
     */
    ActivityMissionDto selectByActivityId(Long activityId) throws BizException;
}
