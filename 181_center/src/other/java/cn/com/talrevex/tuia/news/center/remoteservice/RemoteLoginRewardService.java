/*
 * Declares remote calls for new-user login rewards: list a user's rewards, add a plan entry by
 * plan type and article id, and make a per-user ticket call that returns a boolean.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.loginReward.LoginNewRewardDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLoginRewardService {

    List<LoginNewRewardDto> getRewardListByUserId(Long userId);

    boolean addPlan(Long userId, Integer loginPlanType, Long articleId);

    boolean getTicketForNewUser(Long userId);
}
