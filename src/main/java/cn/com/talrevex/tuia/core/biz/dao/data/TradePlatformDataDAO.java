/*
 * Declares one lookup of industry-level data broken down by platform for a CVRDataQuery, parallel
 * to the advert platform DAO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradePlatformDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface TradePlatformDataDAO {

    List<TradePlatformDataDO> list(CVRDataQuery query);

}
