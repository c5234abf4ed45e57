/*
 * Declares one lookup of industry-level data broken down by province for a CVRDataQuery; the rows
 * come back as TradeProvinceDataDO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeProvinceDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface TradeRegionDataDAO {

    List<TradeProvinceDataDO> list(CVRDataQuery query);

}
