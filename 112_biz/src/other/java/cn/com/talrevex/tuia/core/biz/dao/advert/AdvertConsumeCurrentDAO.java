/*
 * Declares four lookups keyed by advert or account ids: two return one Long for a single account
 * id or advert id, and two return AdvertConsumeCurrentDO rows for a list of advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertConsumeCurrentDAO {

    Long selectTotalFeeByAccountId(Long accountId) throws TuiaCoreException;
    Long selectTotalFeeByAdvertId(Long advertId) throws TuiaCoreException;

    List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String startDate,
                                                           String endDate,
                                                           Integer type,
                                                           List<Long> advertIds) throws TuiaCoreException;


    /**
     * Unlike the other three methods, this one takes no dates or type and declares no
     * TuiaCoreException.
     */
    List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIdsAndDate(List<Long> advertIds);
}
