/*
 * Declares the remote contract for withdrawals: several apply variants that each take a
 * WithdrawApplyDto, review actions in single and batch form, order lookups by serial number,
 * status and time window or page query, and per-user reward and special-withdrawal checks. Only
 * method signatures appear here, and the interface itself holds no shared state and declares no
 * required call order.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.news.center.dto.ApplyWithdrawDto;
import cn.com.talrevex.tuia.news.center.dto.BaseQueryDto;
import cn.com.talrevex.tuia.news.center.dto.UserWithdrawDetailDto;
import cn.com.talrevex.tuia.news.center.dto.WithdrawApplyDto;
import cn.com.talrevex.tuia.news.center.dto.WithdrawOrderDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.UserActionStatisticDto;
import cn.com.talrevex.tuia.news.center.dto.req.WithdrawQueryDto;
import cn.com.talrevex.tuia.news.center.dto.withdrawTask.SpecialWithdrawDetail;
import cn.com.talrevex.tuia.news.center.enums.ApplyStatus;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteWithdrawService {
    /**
     * Unlike the versioned variants below, which return an ApplyWithdrawDto, this one returns only
     * a Long; every apply method declares the checked BizException, so callers must catch or
     * propagate it.
     */
    Long apply(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV2(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV3(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV6(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV66(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV7(WithdrawApplyDto withdrawApplyDto) throws BizException;
    ApplyWithdrawDto applyV9(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV330(WithdrawApplyDto withdrawApplyDto) throws BizException;

    @Deprecated
    boolean check(Long userId, ApplyStatus status) throws BizException;

    /**
     * Results come back as a Map keyed by Long, and a Map cannot hold duplicate keys, so duplicate
     * ids in the input list cannot yield duplicate entries.
     */
    Map<Long, WithdrawOrderDto> queryByChangeSerialNumber(List<Long> changeSerialNumberList);

    WithdrawOrderDto queryBySerialNumber(Long serialNumber);

    @Deprecated
    List<WithdrawOrderDto> queryByStatusAndTime(ApplyStatus status, Date rangeStart, Date rangeEnd, int start, int pageSize);

    @Deprecated
    Long queryCountByStatus(ApplyStatus applyStatus, Date startTime,Date endTime);


    UserWithdrawDetailDto queryUserWithdrawDetail(Long userId) throws BizException;


    /**
     * The batch methods mirror pass, turnDown and reject below; all of them return a boxed
     * Boolean, so a caller that unboxes the result must allow for null.
     */
    Boolean batchPass(List<Long> ids);


    Boolean batchTurnDown(List<Long> withdrawIds, String explain);

    Boolean batchReject(List<Long> withdrawIds);

    Boolean pass(Long withdrawId);

    Boolean turnDown(Long withdrawId, String explain);

    Boolean reject(Long withdrawId);

    List<WithdrawOrderDto> list(WithdrawQueryDto withdrawQueryDto);

    PageQueryResultDto<WithdrawOrderDto> pageQuery(WithdrawQueryDto withdrawQueryDto);

    List<UserActionStatisticDto> getUserActionStatistic(List<Long> userIds);

    PageQueryResultDto pageQuerySuccessOrder(BaseQueryDto baseQueryDto);

    Boolean getLimitPacketCheat(Long userId);

    Boolean recover(Long withdrawId);

    int countByUserLimitOne(Long userId);

    WithdrawOrderDto selectLastCashByUser(Long userId);

    int countByUserAndStatusLimitOne(Long userId);

    boolean getTicketNumberExceptSource(Long userId,Long uniqueId,Integer source);

    Long getFristWithdrawReward(Long userId);

    /**
     * Sets the Hystrix execution timeout to 5000 milliseconds for this call only, so other methods
     * keep their default timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds" ,
            value = "5000")
    boolean transferImmediately(WithdrawApplyDto withdrawApplyDto);

    boolean insertSevenReward(Long userId);

    Integer inSevcenReward(Long userId);

    SpecialWithdrawDetail getDetail(Long userId);

    boolean gotSevenSpecial(Long userId);

    Boolean todayApplySpecial(Long userId);

    /**
     * This is the only method here that takes no arguments.
     */
    Long todayWithdrawCount();
}
