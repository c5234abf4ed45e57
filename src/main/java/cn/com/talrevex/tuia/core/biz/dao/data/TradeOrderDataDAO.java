/*
 * Declares one lookup of industry-level order data for a CVRDataQuery, parallel to the advert
 * order DAO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeOrderDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface TradeOrderDataDAO {

    List<TradeOrderDataDO> list(CVRDataQuery query);

}
