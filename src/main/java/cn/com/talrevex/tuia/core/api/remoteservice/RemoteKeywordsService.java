package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordEstimateTaskDataInfoDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordEstimateTaskInfoDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertKeyWordEstimateTaskQueryDTO;

import java.util.List;

/**
 * 设置敏感词的相关服务
 */
@AdvancedFeignClient
public interface RemoteKeywordsService {

    /**
     * 获取指定slotid的敏感词列表
     *
     * @param slotIds
     * @return
     */
    List<Long> getSlotKeywordsShieldList(List<Long> slotIds);

    /**
     * 创建任务
     * @param taskInfo
     * @return
     */
    Long createTask(AdvertKeyWordEstimateTaskInfoDTO taskInfo);

    /**
     * 条件查询数据
     * @param query
     * @return
     */
    List<AdvertKeyWordEstimateTaskInfoDTO> pageQueryKeyWordsAdvert(AdvertKeyWordEstimateTaskQueryDTO query);

    /**
     * 条件id数量查询
     * @param query 查询条件
     * @return
     */
    Integer queryCountKeyWordsAdvert(AdvertKeyWordEstimateTaskQueryDTO query);

    /***
     * 根据条件查询记录数
     * @param query
     * @return
     */
    Integer queryTaskCountByConditions(AdvertKeyWordEstimateTaskQueryDTO query);

    /**
     * 根据id查询明细数据
     *
     * @param taskId 任务id
     * @return
     */
    List<AdvertKeyWordEstimateTaskDataInfoDTO> getTaskDataById(Long taskId);

}
