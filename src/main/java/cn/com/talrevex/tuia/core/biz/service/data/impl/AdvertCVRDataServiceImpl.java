/*
 * Serves advert conversion-rate breakdowns by handing the caller's CVRDataQuery unchanged to one
 * of six injected DAOs, one per breakdown: app, hour, region, phone, platform and order. The class
 * holds no state of its own beyond those DAOs, so its methods can be called in any order and share
 * nothing between calls. Only getAppIdsByAdvertIds inspects its input before reaching a DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.data.AdvertAppDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertHourDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrderDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertPhoneDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertPlatformDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertRegionDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertAppDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertHourDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertOrderDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPhoneDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPlatformDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertProvinceDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertCVRDataService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AdvertCVRDataServiceImpl implements AdvertCVRDataService {

    @Resource
    private AdvertAppDataDAO advertAppDataDAO;

    @Resource
    private AdvertHourDataDAO advertHourDataDAO;
    
    @Resource
    private AdvertOrderDataDAO advertOrderDataDAO;

    @Resource
    private AdvertPlatformDataDAO advertPlatformDataDAO;

    @Resource
    private AdvertRegionDataDAO advertRegionDataDAO;

    @Resource
    private AdvertPhoneDataDAO advertPhoneDataDAO;
    
    @Override
    public List<AdvertAppDataDO> getAppData(CVRDataQuery query) {
        return advertAppDataDAO.list(query);
    }

    @Override
    public List<AdvertHourDataDO> getHourData(CVRDataQuery query) {
        return advertHourDataDAO.list(query);
    }

    /**
     * Province rows are read from the region DAO; there is no separate province DAO.
     */
    @Override
    public List<AdvertProvinceDataDO> getProvinceData(CVRDataQuery query) {
        return advertRegionDataDAO.list(query);
    }

    @Override
    public List<AdvertPhoneDataDO> getPhoneData(CVRDataQuery query) {
        return advertPhoneDataDAO.list(query);
    }

    @Override
    public List<AdvertPlatformDataDO> getPlatformData(CVRDataQuery query) {
        return advertPlatformDataDAO.list(query);
    }

    @Override
    public List<AdvertOrderDataDO> getOrderData(CVRDataQuery query) {
        return advertOrderDataDAO.list(query);
    }

    /**
     * Unlike getAppData, this calls a dedicated DAO query for per-date summary rows instead of the
     * generic list.
     */
    @Override
    public List<AdvertAppDataDO> getSummaryAdvertAppDataByDate(CVRDataQuery query) {
        return advertAppDataDAO.getSummaryAdvertAppDataByDate(query);
    }

    /**
     * An empty id list short-circuits to a new mutable ArrayList without touching the DAO. A null
     * list throws NullPointerException at isEmpty.
     */
    @Override
    public List<Long> getAppIdsByAdvertIds(List<Long> advertIds) {
        return advertIds.isEmpty() ? new ArrayList<>() : advertAppDataDAO.getAppIdsByAdvertIds(advertIds);
    }
}
