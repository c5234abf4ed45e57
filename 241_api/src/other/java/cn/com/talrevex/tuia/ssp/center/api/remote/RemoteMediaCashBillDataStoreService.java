/*
 * Saves cash bill data to a data store and later updates it; both calls take a ReqCashParam and
 * answer a Long.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCashParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteMediaCashBillDataStoreService {
    //写入账单数据仓库
    DubboResult<Long> saveCashData(ReqCashParam reqCashParam);
    //更新账单数据仓库
    DubboResult<Long> updateCashData(ReqCashParam reqCashParam);
}
