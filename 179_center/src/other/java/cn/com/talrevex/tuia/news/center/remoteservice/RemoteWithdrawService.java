/*
 * Declares withdrawal operations: submitting applications in several versions, reviewing them one
 * at a time or in batches, querying orders by serial number, status, time or page, and reading
 * per-user counts and details. Review actions come as pass, turnDown with a reason, and reject,
 * and each has a batch form that takes a list of withdraw ids. Methods marked @Deprecated cover
 * the status-based check and query calls.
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

@AdvancedFeignClient
@SuppressWarnings("unused")
public interface RemoteWithdrawService {


    /**
     * apply returns only a Long, while applyV2, applyV3 and applyV6 return an ApplyWithdrawDto for
     * the same WithdrawApplyDto input.
     */
    Long apply(WithdrawApplyDto applyDto) throws BizException;


    ApplyWithdrawDto applyV2(WithdrawApplyDto applyDto) throws BizException;

    ApplyWithdrawDto applyV3(WithdrawApplyDto applyDto) throws BizException;

    ApplyWithdrawDto applyV6(WithdrawApplyDto applyDto) throws BizException;

    @Deprecated
    boolean check(Long withdrawId, ApplyStatus status) throws BizException;

    Map<Long, WithdrawOrderDto> queryByChangeSerialNumber(List<Long> changeSerialNumberList);

    @Deprecated
    List<WithdrawOrderDto> queryByStatusAndTime(ApplyStatus status, Date startDate, Date endDate,
                                                int pageIndex, int pageSize);

    @Deprecated
    Long queryCountByStatus(ApplyStatus status, Date startDate, Date endDate);

    UserWithdrawDetailDto queryUserWithdrawDetail(Long userId) throws BizException;

    Boolean batchPass(List<Long> withdrawIdList);

    /**
     * A single refuseMsg covers every id in the list.
     */
    Boolean batchTurnDown(List<Long> withdrawIdList, String refuseMsg);

    Boolean batchReject(List<Long> withdrawIdList);

    Boolean pass(Long withdrawId);

    Boolean turnDown(Long withdrawId, String reason);

    Boolean reject(Long withdrawId);

    List<WithdrawOrderDto> list(WithdrawQueryDto queryDto);

    PageQueryResultDto<WithdrawOrderDto> pageQuery(WithdrawQueryDto queryDto);

    List<UserActionStatisticDto> getUserActionStatistic(List<Long> userIdList);

    /**
     * Returns PageQueryResultDto without an element type, so callers must cast its entries.
     */
    PageQueryResultDto pageQuerySuccessOrder(BaseQueryDto queryDto);

    Boolean getLimitPacketCheat(Long userId);

    Boolean recover(Long withdrawId);


    int countByUserLimitOne(Long userId);

    WithdrawOrderDto selectLastCashByUser(Long userId);

    int countByUserAndStatusLimitOne(Long userId);

}
