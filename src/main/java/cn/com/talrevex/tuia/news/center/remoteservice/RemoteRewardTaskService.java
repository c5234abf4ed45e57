package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.DailyTaskDto;
import cn.com.talrevex.tuia.news.center.dto.ReadWatchRewardDetailDto;
import cn.com.talrevex.tuia.news.center.dto.ReadingRewardDto;
import cn.com.talrevex.tuia.news.center.dto.ReceiveNewUserRewardDto;
import cn.com.talrevex.tuia.news.center.dto.req.ReadingCompleteReq;
import cn.com.talrevex.tuia.news.center.dto.req.ReceiveNewUserRewardReq;
import cn.com.talrevex.tuia.news.center.dto.req.SignInResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.SignReq;
import cn.com.talrevex.tuia.news.center.dto.req.SignV6Req;
import cn.com.talrevex.tuia.news.center.dto.rsp.BeInvitedTaskCompleteDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.ReadingTaskCompleteDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.WatchingTaskCompleteDto;
import cn.com.talrevex.tuia.news.center.enums.IconHintContentEnum;

import java.util.List;

/**
 * Read, watch and sign-in tasks, with several calls in numbered versions. Members marked
 * Deprecated stay on the interface alongside their newer forms. The v3 and later read and watch
 * calls all take ReadingCompleteReq, including the watching checks. Every Boolean result is boxed,
 * so unboxing a null reply throws NullPointerException. The date parameters are plain strings
 * whose format is not checked on this side, and a mismatch surfaces only at the server.
 */
@AdvancedFeignClient
public interface RemoteRewardTaskService {

    /**
     * 完成阅读
     * @param userId
     * @param articleIds
     * @return
     * @throws BizException
     */
    @Deprecated
    ReadingTaskCompleteDto readingComplete(Long userId, String articleIds) throws BizException;

    /**
     * 完成阅读 v2
     * @param userId
     * @param articleIds
     * @return
     * @throws BizException
     */
    @Deprecated
    ReadingTaskCompleteDto readingCompleteV2(Long userId, String articleIds) throws BizException;

    /**
     * 完成阅读 v3
     * @param req
     * @return
     * @throws BizException
     */
    ReadingTaskCompleteDto readingCompleteV3(ReadingCompleteReq req) throws BizException;
    /**
     * 完成阅读 v4
     * @param req
     * @return
     * @throws BizException
     */
    ReadingTaskCompleteDto readingCompleteV4(ReadingCompleteReq req) throws BizException;
    /**
     * 完成视频观看
     * @param userId
     * @param advertisementIds
     * @return
     * @throws BizException
     */
    WatchingTaskCompleteDto watchingComplete(Long userId, String advertisementIds) throws BizException;

    /**
     * 完成视频观看 v2
     * @param userId
     * @param advertisementIds
     * @return
     * @throws BizException
     */
    WatchingTaskCompleteDto watchingCompleteV2(Long userId, String advertisementIds) throws BizException;

    /**
     * 完成视频观看 v3
     * @param req
     * @return
     * @throws BizException
     */
    WatchingTaskCompleteDto watchingCompleteV3(ReadingCompleteReq req) throws BizException;

    /**
     * 今日阅读任务是否完成
     * @param userId
     * @return
     */
    @Deprecated
    Boolean isTodayReadingTaskDone(Long userId);

    /**
     * 今日阅读任务是否完成 v2
     * @param userId
     * @return
     */
    Boolean isTodayReadingTaskDoneV2(Long userId);

    /**
     * 今日阅读任务是否完成 v3
     * @param req
     * @return
     */
    Boolean isTodayReadingTaskDoneV3(ReadingCompleteReq req);

    /**
     * 今日视频观看任务是否完成 v3
     * @param req
     * @return
     */
    Boolean isTodayWatchingTaskDoneV3(ReadingCompleteReq req);

    /**
     * 是否已获得当天阅读奖励
     * @param userId
     * @param date
     * @return
     */
    @Deprecated
    Boolean hasReadingReward(Long userId, String date);

    /**
     * 是否已获得当天阅读奖励 v2
     * @param userId
     * @param date
     * @return
     */
    @Deprecated
    Boolean hasReadingRewardV2(Long userId, String date);

    /**
     * 是否已获得当天阅读奖励 v3
     * @param req
     * @return
     */
    Boolean hasReadingRewardV3(ReadingCompleteReq req);

    /**
     * 是否已获得当天视频奖励
     * @param userId
     * @param date
     * @return
     */
    @Deprecated
    Boolean hasWatchingReward(Long userId, String date);

    /**
     * 是否已获得当天视频奖励 v2
     * @param userId
     * @param date
     * @return
     */
    @Deprecated
    Boolean hasWatchingRewardV2(Long userId, String date);

    /**
     * 是否已获得当天视频奖励 v3
     * @param req
     * @return
     */
    Boolean hasWatchingRewardV3(ReadingCompleteReq req);

    /**
     * 签到 v3
     * @param signReq
     * @return
     * @throws BizException
     */
    public SignInResultDto signv3(SignReq signReq)  throws BizException;

    /**
     * signv4 and signv5 declare plain Exception, unlike signv3 and earlier, so catching
     * BizException alone does not cover them.
     */
    public SignInResultDto signv4(SignReq signReq)  throws Exception;

    public SignInResultDto signv5(SignReq signReq)  throws Exception;

    /**
     * signv6 takes its own request type and returns only a primitive boolean, with no
     * SignInResultDto detail.
     */
    public boolean signv6(SignV6Req signV6Req)  throws Exception;

    /**
     * 签到 v2
     * @param userId
     * @return
     * @throws BizException
     */
    SignInResultDto signInV2(Long userId) throws BizException;

    /**
     * 签到
     * @param userId
     * @return
     * @throws BizException
     */
    SignInResultDto signIn(Long userId) throws BizException;

    /**
     * 被邀请
     * @param userId 自己的id
     * @param inviteCode 邀请码
     * @return
     * @throws BizException
     */
    BeInvitedTaskCompleteDto beInvited(Long userId, String inviteCode) throws BizException;

    /**
     * 当日阅读数量
     * @param userId
     * @return
     */
    Integer getPresentReadNumber(Long userId);

    /**
     * 领取新用户奖励
     * @param req
     * @return
     * @throws BizException
     */
    ReceiveNewUserRewardDto receiveNewUserReward(ReceiveNewUserRewardReq req) throws BizException;
    /**
     * 获取每日任务列表
     * @param userId
     * @param pid
     * @return
     */
    List<DailyTaskDto> getDailyTaskList(Long userId,Integer pid)throws BizException;
     /**
     * 获取提示Icon文本
     * @param userId
     * @return
     */
    IconHintContentEnum getIconHint(Long userId);
     /**
     * 获取阅读奖励比例图
     * @param userId
     * @return
     */
    public List<ReadingRewardDto> getReadRewardList(Long userId);


    /**
     * 获得阅读+视频奖励列表
     * @param userId
     * @param date
     * @return
     */
    ReadWatchRewardDetailDto readWatchRewardDetail(Long userId, String date);

    /**
     * 获取第二版的阅读比例图
     * @param userId
     * @return
     */
    public List<ReadingRewardDto> getAllRewardList(Long userId);
}
