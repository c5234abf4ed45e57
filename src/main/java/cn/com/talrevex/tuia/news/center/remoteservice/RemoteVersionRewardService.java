package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.rsp.VersionRewardDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.VersionRewardMainDto;

import java.util.List;

/**
 * <p>
 * 冷启动随机金额规则 服务类
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteVersionRewardService {

    /**
     * 获取平均金额
     *
     * @return
     */
    Long getNormalReward();

    /**
     * 获取冷启动随机金额规则列表
     *
     * @return
     */
    List<VersionRewardDto> getList(Long userId);


    /**
     * 获取主规则列表
     *
     * @return
     */
    List<VersionRewardMainDto> getMainList();

    /**
     * 更新冷启动随机金额规则
     *
     * @param id
     * @param rewardId
     * @param rewardString
     * @return
     */
    boolean update(Long id, Long rewardId, String rewardString);

    /**
     * 添加冷启动随机金额规则
     *
     * @param rewardId
     * @param rewardString
     * @param mainRewardId
     * @return
     */
    boolean add(Long rewardId, String rewardString, Long mainRewardId) throws BizException;

    /**
     * 删除冷启动随机金额规则
     *
     * @param id
     * @return
     */
    boolean del(Long id);

    /**
     * 添加主规则
     * @param rewardId 平均金额
     * @param rewardValue
     * @return
     * @throws BizException
     */
    boolean addMainReward(Long rewardId,Long rewardValue)throws BizException;

    /**
     * 更新主规则
     * @param rewardId
     * @param mainRewardId
     * @return
     */
    boolean updateForMainReward(Long rewardId, Long mainRewardId);
}
