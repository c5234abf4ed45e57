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
 * 奖励任务
 */
@AdvancedFeignClient
public interface RemoteRewardTaskService {
    /**
     * 完成一次阅读
     * @param userId
     * @return
     */
    @Deprecated
    ReadingTaskCompleteDto readingComplete(Long userId,String osType) throws BizException ;

    /**
     * Deprecated along with V1. Both take a bare userId and osType, while V3 and V4 take a
     * ReadingCompleteReq.
     */
    @Deprecated
    ReadingTaskCompleteDto readingCompleteV2(Long userId, String osType) throws BizException;

    /**
     * Request-object variant. Callers passing only userId and osType must wrap them in a
     * ReadingCompleteReq.
     */
    ReadingTaskCompleteDto readingCompleteV3(ReadingCompleteReq readingCompleteReq) throws BizException;

    /**
     * Latest reading completion entry point. It shares its request type with V3, so both stay
     * callable.
     */
    ReadingTaskCompleteDto readingCompleteV4(ReadingCompleteReq readingCompleteReq) throws BizException;

    /**
     * 完成一次观看
     * @param userId
     * @return
     */
    WatchingTaskCompleteDto watchingComplete(Long userId,String osType) throws BizException;

    /**
     * 完成一次观看 V2
     * @param userId
     * @return
     */
    WatchingTaskCompleteDto watchingCompleteV2(Long userId,String osType) throws BizException;

    /**
     * 完成一次观看 V3
     * @param readingCompleteReq
     * @return
     */
    WatchingTaskCompleteDto watchingCompleteV3(ReadingCompleteReq readingCompleteReq) throws BizException;

    /**
     * 今日阅读任务是否已经完成
     * @param userId
     * @return
     */
    @Deprecated
    Boolean isTodayReadingTaskDone(Long userId);

    /**
     * Not deprecated, although it still takes a bare userId like the deprecated first version.
     */
    Boolean isTodayReadingTaskDoneV2(Long userId);

    /**
     * Takes the same request object used for reading completion, so query and completion can share
     * one request.
     */
    Boolean isTodayReadingTaskDoneV3(ReadingCompleteReq readingCompleteReq);

    /**
     * The watching check also uses ReadingCompleteReq. There is no separate watching request type.
     */
    Boolean isTodayWatchingTaskDoneV3(ReadingCompleteReq readingCompleteReq);

    /**
     * 本条文章是否有阅读奖励
     * @param userId
     * @return
     */
    @Deprecated
    Boolean hasReadingReward(Long userId,String qbid);

    /**
     * Deprecated. Use V3 or V4, which take the request object instead of userId and qbid.
     */
    @Deprecated
    Boolean hasReadingRewardV2(Long userId,String qbid);

    /**
     * Returns a Boolean wrapper, so a null from the remote side must be checked before unboxing.
     */
    Boolean hasReadingRewardV3(ReadingCompleteReq readingCompleteReq);

    /**
     * Same request type as V3. Choose the version to match the matching readingComplete version.
     */
    Boolean hasReadingRewardV4(ReadingCompleteReq readingCompleteReq);
    /**
     * 本条文章是否有观看奖励
     * @param userId
     * @return
     */
    @Deprecated
    Boolean hasWatchingReward(Long userId,String qbid);

    /**
     * Deprecated in favour of V3, which takes a ReadingCompleteReq.
     */
    @Deprecated
    Boolean hasWatchingRewardV2(Long userId,String qbid);

    /**
     * Returns a Boolean wrapper, so guard against null before unboxing.
     */
    Boolean hasWatchingRewardV3(ReadingCompleteReq readingCompleteReq);

    /**
     * 签到
     * @param reqDto
     * @return
     */
    SignInResultDto signv3(SignReq reqDto) throws BizException;

    /**
     * 签到
     * @param reqDto
     * @return
     * @throws Exception
     */
    SignInResultDto signv4(SignReq reqDto) throws Exception;

    /**
     * 签到
     * @param req
     * @return
     * @throws Exception
     */
    SignInResultDto signv5(SignReq req) throws Exception;

    /**
     * 签到
     * @param req
     * @return
     * @throws Exception
     */
    boolean signv6(SignV6Req req) throws Exception;

    /**
     * 签到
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
     * 被邀请注册多完成
     * @param userId
     * @param containsStatusString
     * @return
     * @throws BizException
     */
    BeInvitedTaskCompleteDto beInvited(Long userId, String containsStatusString) throws BizException;

    /**
     * 获取今日剩余读取次数
     * @param userId
     * @return
     */
    Integer getPresentReadNumber(Long userId);

    /**
     * 新用户登录领取奖励
     * @param req
     * @return
     */
    ReceiveNewUserRewardDto receiveNewUserReward(ReceiveNewUserRewardReq req) throws BizException ;
    //获取奖励列表，和状态
    List<DailyTaskDto> getDailyTaskList(Long userId,Integer vsersionCode) throws BizException;

    /**
     * 获取任务栏图标显示内容
     * @param userId
     * @return
     */
    IconHintContentEnum getIconHint(Long userId);

    /**
     * 墙投广告获取阅读奖励详情
     * @param userId 用户id
     * @return 墙投广告占位详情
     */
     List<ReadingRewardDto> getReadRewardList(Long userId);

    /**
     * 获取阅读和观看奖励
     * @param userId 用户id
     * @param source 奖励类型
     * @return 阅读和观看奖励详情
     */
    ReadWatchRewardDetailDto readWatchRewardDetail(Long userId, String source);

    /**
     * 获取所有阅读奖励和观看奖励
     * @param userId 用户id
     * @return
     */
    ReadingRewardDto getAllRewardList(Long userId);
}
