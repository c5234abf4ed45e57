/*
 * Declares fee-row lookups for one account or a list of accounts, over start and end dates passed
 * as strings. Both lookups may throw the checked TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserConsumeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertConsumeDAO {

    List<AdvertiserConsumeDO> getTotalFeeByAccountId(Long accountId,String startDate,String endDate) throws TuiaCoreException;

    List<AdvertiserConsumeDO> getTotalFeeByAccountIds(List<Long> accountIds, String startDate, String endDate)
            throws TuiaCoreException;

}
