package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.loginReward.LoginNewRewardDto;
import cn.com.talrevex.tuia.news.center.dto.loginReward.NewReward184Dto;

import java.util.List;

/**
 * 签到奖励
 */
@AdvancedFeignClient
public interface RemoteLoginRewardService {


    /**
     * 获取签到信息
     * @param userId 用户id
     * @return 签到列表
     */
    List<LoginNewRewardDto> getRewardListByUserId(Long userId);

    /**
     * 添加登陆奖励计划
     * @param userId
     * @param planType
     * @param endTime
     * @return
     */
    boolean addPlan(Long userId,Integer planType,Long endTime);

    /**
     * 获取领取签到奖励资格
     * @param userId userId
     * @return  bool
     */
    boolean getTicketForNewUser(Long userId);

    /**
     * 获取新签到奖励
     * @param userId 用户Id
     * @return  dto
     */
    NewReward184Dto getRewardDetailByUserId(Long userId);

    /**
     * 新的签到获取奖励逻辑
     * @param userId 用户Id
     * @return  dto
     */
    public NewReward184Dto getRewardDetailWithoutReward(Long userId);

    /**
     * 根据版本号获取签到奖励
     * @param userId
     * @param versionCode
     * @return
     */
    NewReward184Dto getRewardDetailByUserIdAndVersion(Long userId, String versionCode);

    /**
     * 签到第二天立即阅读 领取奖励回调
     * @param userId
     * @return
     */
    boolean pushFinish(Long userId);
}
