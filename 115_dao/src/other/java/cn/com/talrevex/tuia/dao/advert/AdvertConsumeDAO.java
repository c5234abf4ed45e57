/*
 * Reads consumption and fee totals for a date string: one per account, one per advert, or a list
 * for a batch of accounts.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertConsumeDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface AdvertConsumeDAO {
    public Long getTotalFeeByAccountId(Long accountId, String curDate)throws TuiaException;

    public Long getTodayConsumeByAdvertId(Long advertId, String curDate) throws TuiaException;

    List<AdvertConsumeDO> getTotalFeeByAccountIds(List<Long> accountIds,String curDate);

}
