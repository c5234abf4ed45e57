/*
 * Declares the remote calls for user withdrawals. They cover applying in several variants,
 * reviewing orders one at a time or in batches, querying orders and user statistics, and checking
 * per-user limits and rewards. Pass, reject and recover take only ids, while turnDown and
 * batchTurnDown also carry a reject reason. transferImmediately alone sets a 5000 ms Hystrix
 * thread timeout, overriding the default for that one call. The interface holds no state, and the
 * deprecated members are marked for callers to avoid.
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
import cn.com.talrevex.tuia.news.center.enums.ApplyStatus;

import java.util.Date;
import java.util.List;
import java.util.Map;


/**
 * 提现业务Feign服务
 */
@AdvancedFeignClient
public interface RemoteWithdrawService {

    /**
     * 申请提现
     *
     * @param applyDto  申请参数
     * @return 申请提现单ID
     */
    Long apply(WithdrawApplyDto applyDto) throws BizException;

    /**
     * Unlike apply, the versioned variants return an ApplyWithdrawDto instead of a bare order id,
     * and every one still throws BizException on failure.
     */
    ApplyWithdrawDto applyV2(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV3(WithdrawApplyDto withdrawApplyDto) throws BizException;

    ApplyWithdrawDto applyV6(WithdrawApplyDto dto) throws BizException;

    ApplyWithdrawDto applyV66(WithdrawApplyDto dto) throws BizException;

    ApplyWithdrawDto applyV7(WithdrawApplyDto dto) throws BizException;

    /*****
     * @param dto
     * @return
     * @throws BizException
     */
    ApplyWithdrawDto applyV9(WithdrawApplyDto dto) throws BizException;

    /**
     * 提现审核通过/拒绝
     *
     * @param orderId 提现的流水
     * @param pass    是否通过
     * @return        调用结果
     */
    @Deprecated
    boolean check(Long orderId, ApplyStatus pass) throws BizException;

    /**
     * Batch lookup that returns a map keyed by Long, so callers read results by key and not by
     * list position.
     */
    Map<Long,WithdrawOrderDto> queryByChangeSerialNumber(List<Long> changeSerialNumber);

    /**
     * Single-order counterpart of the batch lookup above.
     */
    WithdrawOrderDto queryBySerialNumber(Long serialNumber);

    /**
     * Deprecated paged query taking primitive int page number and size, paired with the deprecated
     * count below for the same status and date window.
     */
    @Deprecated
    List<WithdrawOrderDto> queryByStatusAndTime(ApplyStatus status, Date startDate, Date endDate,
                                                int pageNo, int pageSize);
    /**
     * Returns the total that goes with the deprecated paged query above, for the same status and
     * dates.
     */
    @Deprecated
    Long queryCountByStatus(ApplyStatus status, Date startDate, Date endDate);


    /**
     * Declares BizException, unlike most query methods here.
     */
    UserWithdrawDetailDto queryUserWithdrawDetail(Long userId) throws BizException;

    /**
     * 批量通过
     * @param ids
     * @return
     */
    Boolean batchPass(List<Long> ids);

    /**
     * 批量放款失败
     * @param ids
     * @return
     */
    Boolean batchTurnDown(List<Long> ids, String rejectReason);

    /**
     * 打回
     * @param ids
     * @return
     */
    Boolean batchReject(List<Long> ids);

    /**
     * 通过
     * @param id
     * @return
     */
    Boolean pass(Long id);

    /**
     * 放款失败
     * @param id
     * @return
     */
    Boolean turnDown(Long id,String rejectReason);

    /**
     * 打回
     * @param id
     * @return
     */
    Boolean reject(Long id);

    /**
     * Returns the full matching list, while pageQuery below wraps the same query type in a paged
     * result.
     */
    List<WithdrawOrderDto> list(WithdrawQueryDto queryDto);

    /**
     * Typed paged result of withdraw orders.
     */
    PageQueryResultDto<WithdrawOrderDto> pageQuery(WithdrawQueryDto queryDto);

    List<UserActionStatisticDto> getUserActionStatistic(List<Long> ids);

    /**
     * Returns a raw PageQueryResultDto, so callers must cast its element type themselves.
     */
    PageQueryResultDto pageQuerySuccessOrder(BaseQueryDto queryDto);

    /***
     * 获取用户白名单状态
     * @param userId
     * @return
     */
    Boolean getLimitPacketCheat(Long userId);

    /**
     * 恢复正常
     * @param id
     * @return
     */
    Boolean recover(Long id);

    /**
     * Returns a primitive int count for one user.
     */
    int countByUserLimitOne(Long userId);

    /**
     * 查看最近一次的提现记录
     * @param userId
     * @return
     */
    WithdrawOrderDto selectLastCashByUser(Long userId);

    /**
     * 查看用户处于待审核提现状态有无记录
     * @param userId
     * @return
     */
    int countByUserAndStatusLimitOne(Long userId);

    /**
     * Returns a primitive boolean and takes two Long ids plus an Integer.
     */
    boolean getTicketNumberExceptSource(Long mainUserId, Long aid, Integer i);

    /**
     * 获取首次提现奖励
     * @param mainUserId
     * @return
     */
    Long getFristWithdrawReward(Long mainUserId);

    /**
     * 立即到账功能
     * @param sendDto
     * @return
     */
    @FeignHystrixProperty(name="execution.isolation.thread.timeoutInMilliseconds",value="5000")
    boolean transferImmediately(WithdrawApplyDto sendDto);
}
