/*
 * Declares one lookup of industry-level data broken down by phone for a CVRDataQuery, parallel to
 * the advert phone DAO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradePhoneDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface TradePhoneDataDAO {

    List<TradePhoneDataDO> list(CVRDataQuery query);

}
