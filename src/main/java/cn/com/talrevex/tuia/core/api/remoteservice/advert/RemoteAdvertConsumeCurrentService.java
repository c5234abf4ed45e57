/*
 * Remote contract returning the current total delivery fee as a Long, for a whole account or for
 * one advert.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteAdvertConsumeCurrentService {
    /*
     * 查询某个账号下所有广告当前操作的总投放金额
     */
    DubboResult<Long> getTotalFeeByAccountId(Long accountId);

    /*
     * 获取广告当前操作的总投放金额
     */
    DubboResult<Long> getTotalFeeByAdvertId(Long advertId);
}
