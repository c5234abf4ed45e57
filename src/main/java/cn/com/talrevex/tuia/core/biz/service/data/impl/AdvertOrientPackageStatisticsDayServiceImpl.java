/*
 * Serves per-day orient package statistics through the injected statistics DAO alone, so every
 * result, null or exception a caller sees is what the DAO produced; the class keeps no other
 * state.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageStatisticsDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertOrientPackageStatisticsDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Every method hands the request object to the DAO unchanged. The count and page calls receive the
 * same request type, so both are driven by the same filter fields.
 */
@Service
public class AdvertOrientPackageStatisticsDayServiceImpl implements AdvertOrientPackageStatisticsDayService {

    /**
     * Spring injects this field, so an instance created with new has it null and every method
     * would throw NullPointerException.
     */
    @Autowired
    private AdvertOrientPackageStatisticsDayDao advertOrientPackageStatisticsDayDao;

    @Override
    public Integer selectOrientPackageStatisticsDayAmount(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException {
        // Yields the total row count for the filter, which a caller can pair with the page query
        // below.
        return advertOrientPackageStatisticsDayDao.selectOrientPackageStatisticsDayAmount(reqDto);
    }

    @Override
    public List<AdvertOrientPackageStatisticsPerDayDO> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException {
        // Any paging bounds are read from reqDto by the DAO; nothing is clamped here.
        return advertOrientPackageStatisticsDayDao.selectOrientPackageStatisticsDayByPage(reqDto);
    }

    @Override
    public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqDto) throws TuiaCoreException {
        // The package id travels inside reqDto rather than as a separate argument.
        return advertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertPackageId(reqDto);
    }
}
