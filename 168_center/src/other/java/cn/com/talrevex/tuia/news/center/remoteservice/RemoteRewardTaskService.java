package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.DailyTaskDto;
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
 * Several versions exist side by side. readingComplete, isTodayReadingTaskDone, hasReadingReward
 * and hasWatchingReward are deprecated in favour of their V2 forms, and readingCompleteV2 is
 * itself deprecated. The sign-in methods differ in what they throw: signv4, signv5 and signv6
 * declare Exception rather than BizException, so callers must catch the broader type. signv6
 * returns only a boolean instead of SignInResultDto.
 */
@AdvancedFeignClient
public interface RemoteRewardTaskService {
    /**
     * 完成阅读奖励任务
     * @param userId 用户ID
     * @param clientType
     * @deprecated The 方法版本查询做废, 参考 {@link #readingCompleteV2(Long, String)}
     */
    @Deprecated
    ReadingTaskCompleteDto readingComplete(Long userId, String clientType) throws BizException;

    /**
     * 根据clientType 版本查询
     */
    @Deprecated
    ReadingTaskCompleteDto readingCompleteV2(Long userId, String clientType) throws BizException;

    /**
     * Takes a single request object instead of separate user and client-type arguments. Unlike V1
     * and V2, it carries no deprecation marker.
     */
    ReadingTaskCompleteDto readingCompleteV3(ReadingCompleteReq readingCompleteReq) throws BizException;

    /**
     * Same signature as V3. Which server path runs is decided only by the method name, so moving a
     * caller between V3 and V4 changes the path taken.
     */
    ReadingTaskCompleteDto readingCompleteV4(ReadingCompleteReq readingCompleteReq) throws BizException;

    /**
     * 完成观看奖励任务
     * @param userId 用户ID
     * @param clientType
     */
    WatchingTaskCompleteDto watchingComplete(Long userId, String clientType) throws BizException;

    /**
     * 完成观看奖励任务
     * @param userId 用户ID
     * @param clientType
     */
    WatchingTaskCompleteDto watchingCompleteV2(Long userId, String clientType) throws BizException;

    /**
     * 今日阅读奖任务是否完成
     * @param userId 用户ID
     * @return true - 已完成，false - 未完成
     * @deprecated The 方法版本查询做废, 参考 {@link #isTodayReadingTaskDoneV2(Long)}
     */
    @Deprecated
    Boolean isTodayReadingTaskDone(Long userId);

    /**
     * 版本查询
     */
    Boolean isTodayReadingTaskDoneV2(Long userId);

    /**
     * 是否有阅读奖励可领
     *
     * @param userId
     * @param clientType
     * @return
     */
    @Deprecated
    Boolean hasReadingReward(Long userId, String clientType);

    /**
     * 版本查询
     */
    Boolean hasReadingRewardV2(Long userId, String clientType);

    /**
     * 是否有观看奖励可领
     *
     * @param userId
     * @param clientType
     * @return
     */
    @Deprecated
    Boolean hasWatchingReward(Long userId, String clientType);

    /**
     * 版本查询
     */
    Boolean hasWatchingRewardV2(Long userId, String clientType);

    /**
     *人工复审修改
     *
     * @param signReq
     * @return
     */
    SignInResultDto signv3 (SignReq signReq) throws BizException;
    /**
     *签到，领取奖励
     *
     * @param userId
     * @return
     */
    SignInResultDto signv4 (SignReq userId) throws Exception;
    /**
     *签到，领取倍数奖励
     *
     * @param signReq
     * @return
     */
    SignInResultDto signv5 (SignReq signReq) throws Exception;
    /**
     *签到，领取倍数奖励  拆分合伙人  引入业务处理层
     *
     * @param signV6Req
     * @return
     */
    boolean signv6 (SignV6Req signV6Req) throws Exception;
    /**
     *签到，领取奖励(version2 成长值)
     *
     * @param userId
     * @return
     */
    SignInResultDto signInV2(Long userId) throws BizException;
    /**
     *签到，领取奖励
     *
     * @param userId
     * @return
     */
    SignInResultDto signIn(Long userId) throws BizException;


    /**
     * 完成被邀任务
     *
     * @param userId
     * @param clientType
     * @return
     */
    BeInvitedTaskCompleteDto beInvited(Long userId, String clientType) throws BizException;

    /**
     *
     * @param useId
     * @return
     */
    Integer getPresentReadNumber(Long useId);

    /**
     * 领取新手奖励
     */
    ReceiveNewUserRewardDto receiveNewUserReward(ReceiveNewUserRewardReq receiveNewUserRewardReq) throws BizException ;


    /**
     * 获取赚钱日常
     * @param userId
     * @param newClientType
     * @return
     */
    List<DailyTaskDto> getDailyTaskList(Long userId, Integer newClientType) throws BizException;


    /**
     * 获取Icon上的文字提示
     * @param userId
     * @return
     */
    IconHintContentEnum getIconHint(Long userId);

    /**
     * 获取阅读奖励列表
     * @param userId
     * @return
     */
    List<ReadingRewardDto> getReadRewardList(Long userId);
}
