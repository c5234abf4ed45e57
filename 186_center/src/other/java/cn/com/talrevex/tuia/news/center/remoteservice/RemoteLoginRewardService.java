package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.loginReward.LoginNewRewardDto;
import cn.com.talrevex.tuia.news.center.dto.loginReward.NewReward184Dto;

import java.util.List;

/**
 * 登陆奖励相关逻辑
 */
@AdvancedFeignClient
public interface RemoteLoginRewardService{

    /**
     * 获取所有历史签到奖励/红包奖励记录
     * @param userId
     * @return
     */
    List<LoginNewRewardDto> getRewardListByUserId(Long userId);

    /**
     * 增加配置
     *
     * @param type
     * @param planId
     * @param userId
     * @return
     */
    boolean addPlan(Long userId, Integer type, Long planId);

    /**
     * 为用户添加签到红包  当配置为0时使用
     *
     * @param userId 用户编号
     */
    boolean getTicketForNewUser(Long userId);

    /**
     * 获取奖励详情
     *
     * @param userId
     * @return
     */
    NewReward184Dto getRewardDetailByUserId(Long userId);
}
