/*
 * Reads advert plan periods, either one period by its id or all periods for an advert id and
 * advert package id pair.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface AdvertPlanPeriodDAO {

     AdvertPlanPeriodDO selectPeriodById(Long periodId) throws TuiaException;

     List<AdvertPlanPeriodDO> selectByAdvertId(Long advertId,Long advertPackageId);
}
