package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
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
 * 此接口主要处理，提现申请与提现订单互相转化的逻辑
 */
@AdvancedFeignClient
public interface RemoteWithdrawService {
    /**
     * 申请提现
     *
     * @param applyDto
     * @return
     */
    Long apply(WithdrawApplyDto applyDto) throws BizException;

    /**
     * 审核
     */
    boolean check(Long applyId, ApplyStatus targetStatus) throws BizException;

    /**
     * 查询提现订单,根据流水号查询
     *
     * @param serialNumbers
     * @return
     */
    Map<Long, WithdrawOrderDto> queryByChangeSerialNumber(List<Long> serialNumbers);

    /**
     * 查询 某段时间内,某个状态的 各渠道提现订单
     *
     * @param applyStatus
     * @param from
     * @param to
     *
     * @param page
     * @param pageSize
     * @return
     */
    List<WithdrawOrderDto> queryByStatusAndTime(ApplyStatus applyStatus, Date from, Date to, int page, int pageSize);

    /**
     * 查询 某段时间内,某个状态的 各渠道提现订单数量
     * @param applyStatus
     * @param from
     * @param to
     * @return
     */
    Long queryCountByStatus(ApplyStatus applyStatus, Date from, Date to);


    /**
     * 根据用户id 查询用户的提现情况的详情
     * @param userId
     * @return
     */
    UserWithdrawDetailDto queryUserWithdrawDetail(Long userId)throws BizException;

    /**
     * 批量更改审核通过状态
     * @return
     * @param applyIds
     */
    Boolean batchPass(List<Long> applyIds);

    /**
     * 批量审核驳回
     * @param applyIds
     * @return
     */
    Boolean batchTurnDown(List<Long> applyIds);

    /**
     *
     * 批量审核拒绝
     * @param applyIds
     * @return
     */
    Boolean batchReject(List<Long> applyIds);

    /**
     * 单个审核通过,根据id
     * @param applyId
     * @return
     */
    Boolean pass(Long applyId);

    /**
     * 单个审核驳回
     * @param applyId
     * @return
     */
    Boolean turnDown(Long applyId);

    /**
     * 单个审核拒绝
     * @param applyId
     * @return
     */

    Boolean reject(Long applyId);

    /**
     * 根据queryDto的查询结果的List<WithdrawOrderDto>
     * @param queryDto
     * @return
     */

    List<WithdrawOrderDto> list(WithdrawQueryDto queryDto);

    /**
     * 根据queryDto的分页查询PageQueryResultDto<WithdrawOrderDto>
     * @param queryDto
     * @return
     */
    PageQueryResultDto<WithdrawOrderDto> pageQuery(WithdrawQueryDto queryDto);

    /**
     * Takes a batch of user ids and returns one list of UserActionStatisticDto. Unlike apply or
     * queryUserWithdrawDetail, it declares no BizException.
     */
    List<UserActionStatisticDto> getUserActionStatistic(List<Long> userIds);
}
