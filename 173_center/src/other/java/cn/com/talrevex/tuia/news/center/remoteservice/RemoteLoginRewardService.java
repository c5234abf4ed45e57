/*
 * Declares, through @AdvancedFeignClient, the remote calls for new user login rewards: listing a
 * user's rewards, adding a plan, granting a new user ticket, and three variants of reading reward
 * detail.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.loginReward.LoginNewRewardDto;
import cn.com.talrevex.tuia.news.center.dto.loginReward.NewReward184Dto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLoginRewardService {

    List<LoginNewRewardDto> getRewardListByUserId(Long userId);
    boolean addPlan(Long planId, Integer taskId, Long ticketId);
    boolean getTicketForNewUser(Long userId);

    /**
     * 184对外接口
     * @param userId
     * @return
     */
    NewReward184Dto getRewardDetailByUserId(Long userId);

    /**
     * Has the same argument as getRewardDetailByUserId and the same result type, so callers choose
     * the variant by name.
     */
    NewReward184Dto getRewardDetailWithoutReward(Long userId);

    /**
     * Adds a version string to the lookup, letting the remote side answer by client version.
     */
    NewReward184Dto getRewardDetailByUserIdAndVersion(Long userId, String version);
}
