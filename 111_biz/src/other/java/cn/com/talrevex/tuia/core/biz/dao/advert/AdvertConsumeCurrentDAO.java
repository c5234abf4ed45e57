/*
 * Declares reads of advert fee totals: single Long totals keyed by account id or advert id, and a
 * list result for a batch of adverts.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertConsumeCurrentDAO {

    Long selectTotalFeeByAccountId(Long accountId) throws TuiaCoreException;

    Long selectTotalFeeByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Takes a date name and a column name as plain strings, plus a material type, and returns
     * AdvertConsumeCurrentDO rows for the listed advert ids.
     */
    List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String dateName, String columnName, Integer materialType, List<Long> advertIds) throws TuiaCoreException;
}
