/*
 * Remote withdrawal-order contract covering applications, lookup by serial numbers, counts, paged
 * and unpaged listing, and a per-user detail. Review actions pass, turnDown and reject each come
 * in a single-id and a batch form, and only turnDown takes a reason. addMark attaches a remark to
 * one order.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.PageQueryResultDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.UserWithdrawDetailDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.WithdrawOrderDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.WithdrawQueryDto;
import cn.com.talrevex.tuia.ecb.center.api.req.WithdrawApplyReq;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteWithdrawService {

    /**
     * 提现申请
     * @param apply
     */
    Long apply(WithdrawApplyReq apply);


    /**
     * Batch form of pass that takes every id in one list and throws BizException.
     */
    Boolean batchPass(List<Long> ids)throws BizException;

    /**
     * 查询是否成功
     * @param serialNumberLIst
     * @return
     */
    Map<Long, WithdrawOrderDto> queryByChangeSerialNumber(List<Long> serialNumberLIst);

    Integer queryOrderCountForNew(Long userId);

    /**
     * statusCode is an Integer here, while RemoteVideoWithDrawService.countByUserId takes its
     * status as a String.
     */
    Integer queryOrderCountByStatus(Long userId,Integer statusCode);

    /**
     * Returns one page as a PageQueryResultDto, whereas list takes the same WithdrawQueryDto and
     * returns plain results.
     */
    PageQueryResultDto<WithdrawOrderDto> pageQuery(WithdrawQueryDto withdrawQueryVO);

    UserWithdrawDetailDto queryUserWithdrawDetail(Long userId)throws BizException;


    /**
     * Applies the same reason to every id in the batch.
     */
    Boolean batchTurnDown(List<Long> ids,String reason)throws BizException;

    Boolean batchReject(List<Long> ids)throws BizException;

    Boolean pass(Long id)throws BizException;

    Boolean turnDown(Long id,String reason)throws BizException;

    Boolean reject(Long id)throws BizException;

    List<WithdrawOrderDto> list(WithdrawQueryDto withdrawQueryVO);


    Boolean addMark(Long id,String remark);

}
