/*
 * Spring service that stores an advert's time-period settings by passing every call straight to
 * AdvertPlanPeriodDAO, adding no checks or caching. Write methods turn the DAO's affected-row
 * count into a boolean. The query method first converts its request object into the DAO's entity
 * type.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.AdvertPlanPeriodReq;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertPlanPeriodEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertPlanPeriodServiceImpl implements AdvertPlanPeriodService {

    @Autowired
    private AdvertPlanPeriodDAO advertPlanPeriodDAO;


    @Override
    public boolean insert(Long advertId, String startHour, String endHour, Long periodValue, Long advertPackageId, String periodType) {
        // Returns true only when exactly one row is inserted. Zero rows, or any other count, gives
        // false.
        return advertPlanPeriodDAO.insert(advertId, startHour, endHour, periodValue, advertPackageId, periodType) == 1;
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId,Long advertPackageId) {
        return advertPlanPeriodDAO.selectByAdvertId(advertId, advertPackageId);
    }

    @Override
    public boolean update(Long periodId, String startHour, String endHour, Long periodValue, String periodType) {
        // Uses the same one-row rule as insert, so a periodId that matches no row gives false.
        return advertPlanPeriodDAO.update(periodId, startHour, endHour, periodValue, periodType) == 1;
    }

    @Override
    public boolean delete(Long periodId) {
        // A delete that matches no row returns false, which lets callers tell a missing period
        // apart from a removed one.
        return advertPlanPeriodDAO.delete(periodId) == 1;
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> packageIds) throws TuiaCoreException {
        return advertPlanPeriodDAO.selectByPackageIds(advertId,packageIds);
    }

    @Override
    public List<AdvertPlanPeriodDto> selectDefaultPkgPeriodByAdvertId(Long advertId) throws TuiaCoreException {
       return advertPlanPeriodDAO.selectDefaultPkgPeriodByAdvertId(advertId);
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByQuery(AdvertPlanPeriodReq advertPlanPeriodReq) {

        // The request is translated into an AdvertPlanPeriodEntity before the DAO call, because
        // the DAO queries by entity and not by the API request type.
        return advertPlanPeriodDAO.selectByQuery((AdvertPlanPeriodEntity) BeanTranslateUtil.translateObject(advertPlanPeriodReq, AdvertPlanPeriodEntity.class));

    }
}
