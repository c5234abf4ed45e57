/*
 * Declares one lookup of hourly industry-level data for a CVRDataQuery, parallel to the hourly
 * advert DAO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeHourDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

/**
 * 行业小时级别数据
 */
public interface TradeHourDataDAO {

    List<TradeHourDataDO> list(CVRDataQuery query);

}
