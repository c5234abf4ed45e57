/*
 * Contract for trade conversion-rate reports. Every method takes the same CVRDataQuery and returns
 * a list of rows for one dimension: app, hour, province, phone model, platform or order. Callers
 * can reuse a single query object to fetch each breakdown in turn; how the rows are filtered and
 * grouped is left to the implementation.
 */
package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeAppDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeHourDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeOrderDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradePhoneDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradePlatformDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeProvinceDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface TradeCVRDataService {

	public List<TradeAppDataDO> getAppData(CVRDataQuery queryDataDto);

	public List<TradeHourDataDO> getHourData(CVRDataQuery queryDataDto);

	public List<TradeProvinceDataDO> getProvinceData(CVRDataQuery queryDataDto);

	public List<TradePhoneDataDO> getPhoneData(CVRDataQuery queryDataDto);

	public List<TradePlatformDataDO> getPlatformData(CVRDataQuery queryDataDto);

	public List<TradeOrderDataDO> getOrderData(CVRDataQuery queryDataDto);
}
