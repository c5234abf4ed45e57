/*
 * Declares plan period operations for an advert: insert, update and delete return a boolean, start
 * and end times are passed as String, and budgets as Long. Only selectByPackageIds and
 * selectDefaultPkgPeriodByAdvertId declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPlanPeriodService {

    boolean insert(Long advertId, String startTime, String endTime, Long budget, Long adOrientPkgId, String remark);

    List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId, Long adOrientPkgId);

    /**
     * Takes no orientation package id, unlike insert and selectByAdvertId, so it cannot name a
     * package.
     */
    boolean update(Long advertId, String startTime, String endTime, Long budget, String remark);

    boolean delete(Long id);

    List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> advertOrientPkgIds) throws TuiaCoreException;

    List<AdvertPlanPeriodDto> selectDefaultPkgPeriodByAdvertId(Long advertId) throws TuiaCoreException;
}
