/*
 * Declares one lookup of industry-level data broken down by app for a CVRDataQuery, parallel to
 * the advert app DAO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeAppDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface TradeAppDataDAO {

    List<TradeAppDataDO> list(CVRDataQuery query);

}
