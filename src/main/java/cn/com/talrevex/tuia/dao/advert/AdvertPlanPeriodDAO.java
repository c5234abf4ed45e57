/*
 * Declares reads of advert plan time periods: one period by id, the periods for an advert and plan
 * pair, and the effective periods for many adverts at once.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface AdvertPlanPeriodDAO {

    /**
     * 查询时间段
     */
    AdvertPlanPeriodDO selectPeriodById(Long id) throws TuiaException;

    /**
     * 根据投放id查询,广告计划id
     */
    List<AdvertPlanPeriodDO> selectByAdvertId(Long advertId, Long planId);

    /**
     * 批量根据投放id查询有效的时间段
     */
    List<AdvertPlanPeriodDO> selectByAdvertIds(List<Long> advertIds);

}
