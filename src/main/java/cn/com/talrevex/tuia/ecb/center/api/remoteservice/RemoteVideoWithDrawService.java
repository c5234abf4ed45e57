/*
 * Remote withdrawal contract for video users. apply turns a WithdrawApplyReq into a Long,
 * countByUserId counts orders by a status string, and batchPass acts on a list of ids.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.req.WithdrawApplyReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteVideoWithDrawService {

    /**
     * 提现申请
     *
     * @param apply
     */
    Long apply(WithdrawApplyReq apply);

    /**
     * 查询订单总数
     *
     * @param userId
     * @param status
     * @return
     */
    Integer countByUserId(Long userId, String status);

    /**
     * Handles all the ids in one call and may throw BizException.
     */
    Boolean batchPass(List<Long> ids)throws BizException;


}
