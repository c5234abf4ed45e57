package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.SignInResultDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.BeInvitedTaskCompleteDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.ReadingTaskCompleteDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.WatchingTaskCompleteDto;

/**
 * Reward task client. Completion, signIn and beInvited declare BizException, while the has and
 * isToday checks do not and return a boxed Boolean. Rewards are keyed by user plus article or
 * video id, and beInvited takes the inviter's invite code rather than an id.
 */
@AdvancedFeignClient
public interface RemoteRewardTaskService {
    /**
     * 完成阅读资讯任务
     * @param userId
     * @param articleId
     * @return
     */
    ReadingTaskCompleteDto readingComplete(Long userId, String articleId) throws BizException;

    /**
     * 完成观看任务
     * @param userId
     * @param videoId
     * @return
     */
    WatchingTaskCompleteDto watchingComplete(Long userId, String videoId) throws BizException;

    /**
     * 判斷是否今天完成了阅读资讯的任务
     *
     * @param userId
     * @return true,完成了, false未完成
     */
    Boolean isTodayReadingTaskDone(Long userId);

    /**
     * 判斷是否领取过阅读任务奖励
     *
     * @param userId
     * @param articleId
     * @return
     */
    Boolean hasReadingReward(Long userId, String articleId);

    /**
     * 判断是否领取过看视频任务的奖励
     *
     * @param userId
     * @param videoId
     * @return
     */
    Boolean hasWatchingReward(Long userId, String videoId);

    /**
     * 签到
     *
     * @param userId
     * @return
     */
    SignInResultDto signIn(Long userId) throws BizException;

    /**
     * 被邀请, 处理奖励
     *
     * @param inviteeId
     * @param inviterInviteCode
     * @return
     */
    BeInvitedTaskCompleteDto beInvited(Long inviteeId, String inviterInviteCode) throws BizException;
}
