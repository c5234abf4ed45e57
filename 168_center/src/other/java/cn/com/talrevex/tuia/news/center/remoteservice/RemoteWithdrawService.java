/*
 * Declares the remote operations of a withdrawal service. These cover submitting withdrawal
 * requests in several numbered versions, reviewing orders one at a time or in batches, and looking
 * orders up by serial number, user, status and time, with paged and statistical queries as well.
 * The interface holds no state, so every call depends only on its arguments and the remote side.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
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
 * The AdvancedFeignClient annotation marks this interface as a remote client; methods that declare
 * BizException make callers handle that checked business error.
 */
@AdvancedFeignClient
public interface RemoteWithdrawService {
    /**
     * 申请提现
     *
     * @param withdrawApplyDto
     *
     * @return 返回0或null 提现成功回调, 参落地页注释提现成功
     */
    Long apply (WithdrawApplyDto withdrawApplyDto) throws BizException;

    /**
     * 申请提现V2
     *
     * @param withdrawApplyDto
     *
     * @return
     */
    ApplyWithdrawDto applyV2(WithdrawApplyDto withdrawApplyDto) throws BizException;

    /**
     *
     * @param  req
     * @return
     */
    ApplyWithdrawDto applyV3(WithdrawApplyDto req) throws BizException ;


    /**
     * 对外暴露该提现接口
     * @param req
     * @return
     * @throws BizException
     */
    ApplyWithdrawDto applyV6(WithdrawApplyDto req) throws BizException ;

    /**
     *
     * @param  req
     * @return
     */
    ApplyWithdrawDto applyV66(WithdrawApplyDto req) throws BizException ;

    /**
     * 校验提现是否存在
     *
     * @param userId
     * @param type
     */
    @Deprecated
    boolean check (Long userId, ApplyStatus type) throws BizException;

    /**
     * Batch counterpart of queryBySerialNumber below: it takes a list of change serial numbers and
     * returns the orders in a map keyed by Long.
     */
    Map<Long, WithdrawOrderDto> queryByChangeSerialNumber (List<Long> changeSerialNumbers);

    WithdrawOrderDto queryBySerialNumber (Long changeSerialNumber);

    /**
     * Takes i and pageSize after the time range; like queryCountByStatus below, which counts
     * orders for the same status and time window, it is deprecated.
     */
    @Deprecated
    List<WithdrawOrderDto> queryByStatusAndTime(ApplyStatus applyStatus, Date startTime, Date endTime, int i, int pageSize);

    @Deprecated
    Long queryCountByStatus(ApplyStatus applyStatus, Date startTime, Date endTime);
    /**
     * 查询用户提现详情
     * @param userId 用户ID
     * @return 用户提现详情
     */
    UserWithdrawDetailDto queryUserWithdrawDetail(Long userId) throws BizException;

    /**
     * batchPass, batchTurnDown and batchReject mirror pass, turnDown and reject below, taking a
     * list of ids instead of one; only the turn-down pair carries a reason string.
     */
    Boolean batchPass(List<Long> ids);

    Boolean batchTurnDown(List<Long> ids, String reason);

    Boolean batchReject(List<Long> ids);

    Boolean pass(Long id);

    Boolean turnDown(Long id, String reason);

    Boolean reject(Long id);

    /**
     * list and pageQuery take the same WithdrawQueryDto, but pageQuery wraps its results in a
     * PageQueryResultDto.
     */
    List<WithdrawOrderDto> list(WithdrawQueryDto query);

    PageQueryResultDto<WithdrawOrderDto> pageQuery(WithdrawQueryDto query);

    /**
     * Fetches action statistics for several users in one call, one list of user ids in and a list
     * of results out.
     */
    List<UserActionStatisticDto> getUserActionStatistic(List<Long> userIds);

    /**
     * 分页获取体现成功订单
     *
     *
     * @param offset
     * @return
     */
    PageQueryResultDto pageQuerySuccessOrder( BaseQueryDto offset );

    /**
     * 领取红包作弊恢复
     *
     * @param userId
     * @return
     */
    Boolean getLimitPacketCheat(Long userId);

    /**
     * 恢复作弊提现记录
     * @param id
     * @return
     */
    Boolean recover(Long id);

    /**
     * 通过用户ID获取订单数量
     *
     * @param userId
     *
     * @return
     */
    int countByUserLimitOne(Long userId);

    /**
     * 通过用户id查询最近一关的现金订单
     *
     * @param userId
     *
     * @return
     */
    WithdrawOrderDto selectLastCashByUser(Long userId);

    /**
     * 通过用户ID和状态获取提现金额
     *
     * @param userId
     *
     * @return
     */
    int countByUserAndStatusLimitOne(Long userId);

    /**
     * 查询排除某个类型的提现次数是否超过一次
     *
     * @param userId
     * @return
     */
    boolean getTicketNumberExceptSource(Long userId, Long sourceId, Integer sourceType);
}
