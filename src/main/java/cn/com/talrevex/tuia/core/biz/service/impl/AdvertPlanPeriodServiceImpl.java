/*
 * Plan-period service that passes time-slot reads and writes to AdvertPlanPeriodDAO. Insert,
 * update and delete turn the DAO row count into a boolean that is true only when exactly one row
 * was affected. Reads return the DAO lists as they are.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告时段实现
 * 
 *
 */
@Service
public class AdvertPlanPeriodServiceImpl implements AdvertPlanPeriodService {

    @Autowired
    private AdvertPlanPeriodDAO advertPlanPeriodDAO;

    @Override
    public boolean insert(Long advertId, String startHour,String endHour,Long periodValue,Long advertPackageId,String periodType) throws TuiaCoreException{
        // Start and end hours and the period type arrive as strings and are passed on with no
        // parsing or validation; a count of 0 or 2 both give false.
        return advertPlanPeriodDAO.insert(advertId, startHour,endHour,periodValue,advertPackageId,periodType) == 1;
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId,Long advertPackageId) throws TuiaCoreException{
        return advertPlanPeriodDAO.selectByAdvertId(advertId,advertPackageId);
    }

    @Override
    public boolean update(Long periodId, String startHour,String endHour,Long periodValue,String periodType) throws TuiaCoreException{
        return advertPlanPeriodDAO.update(periodId, startHour,endHour,periodValue,periodType) == 1;
    }

    @Override
    public boolean delete(Long periodId) throws TuiaCoreException{
        // Deletes by period id alone, without checking the advert or package.
        return advertPlanPeriodDAO.delete(periodId) == 1;
    }

    @Override
    public  List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId,List<Long> packageIds) throws TuiaCoreException{
        // Lists one advert's periods, restricted to the given package ids.
        return advertPlanPeriodDAO.selectByPackageIds(advertId,packageIds);
    }
}
