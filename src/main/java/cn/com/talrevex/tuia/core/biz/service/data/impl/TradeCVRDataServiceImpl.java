/*
 * Serves trade conversion-rate breakdowns by passing the caller's CVRDataQuery unchanged to one of
 * six injected DAOs: app, hour, region, phone, platform and order. It mirrors the advert-side
 * service, but has no per-date summary or id lookup. No state is shared between calls beyond the
 * injected DAOs, so the methods are independent and may be called in any order.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.data.TradeAppDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.TradeHourDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.TradeOrderDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.TradePhoneDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.TradePlatformDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.TradeRegionDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeAppDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeHourDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeOrderDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradePhoneDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradePlatformDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeProvinceDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;
import cn.com.talrevex.tuia.core.biz.service.data.TradeCVRDataService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TradeCVRDataServiceImpl implements TradeCVRDataService {

    @Resource
    private TradeAppDataDAO tradeAppDataDAO;

    @Resource
    private TradeHourDataDAO tradeHourDataDAO;
    
    @Resource
    private TradeOrderDataDAO tradeOrderDataDAO;

    @Resource
    private TradePlatformDataDAO tradePlatformDataDAO;

    @Resource
    private TradeRegionDataDAO tradeRegionDataDAO;

    @Resource
    private TradePhoneDataDAO tradePhoneDataDAO;
    
    @Override
    public List<TradeAppDataDO> getAppData(CVRDataQuery query) {
        return tradeAppDataDAO.list(query);
    }

    @Override
    public List<TradeHourDataDO> getHourData(CVRDataQuery query) {
        return tradeHourDataDAO.list(query);
    }

    /**
     * Province rows come from the region DAO, since no province-specific DAO exists here.
     */
    @Override
    public List<TradeProvinceDataDO> getProvinceData(CVRDataQuery query) {
        return tradeRegionDataDAO.list(query);
    }

    @Override
    public List<TradePhoneDataDO> getPhoneData(CVRDataQuery query) {
        return tradePhoneDataDAO.list(query);
    }

    @Override
    public List<TradePlatformDataDO> getPlatformData(CVRDataQuery query) {
        return tradePlatformDataDAO.list(query);
    }

    /**
     * Like the other getters, this adds no filtering, paging or null handling of its own; any
     * handling of the query happens in the DAO.
     */
    @Override
    public List<TradeOrderDataDO> getOrderData(CVRDataQuery query) {
        return tradeOrderDataDAO.list(query);
    }

}
