package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.InviteChangeDto;
import cn.com.talrevex.tuia.news.center.dto.InviteRewardNewDto;
import cn.com.talrevex.tuia.news.center.dto.req.InviteRewardDto;
import cn.com.talrevex.tuia.news.center.dto.req.ShareInviteDto;

import java.util.List;

/**
 * This is a Feign client, so every call crosses the network and can fail or time out. Parameter
 * and return types must match what the serving side expects.
 */
@AdvancedFeignClient
public interface RemoteInviteRewardService {

    /**
     * 邀请奖励列表
     * @param userId 用户ID
     * @return 列表
     */
    List<InviteRewardDto> list(Long userId);

    /**
     * 待领取收益个数
     */
    Long unGetRewardCount(Long userId);

    /**
     * 获取邀请奖励
     * @param userId userId
     */
    Long getInviteReward(Long userId);


    List<InviteChangeDto> getInviteChangeList(Long userId,Long lastId);

    List<InviteRewardNewDto> getInviteList(Long type, Integer key, Integer page);

    /**
     * 查询是否有新唤醒的用户
     * @param userId 用户id
     * @return 是否有新唤醒
     */
    boolean hasNewWaitAwakenFriends(Long userId);

    /**
     * 邀请好友展示内容
     * @param userId 用户ID
     * @return result
     */
    ShareInviteDto getInviteShowContent(Long userId);
}
