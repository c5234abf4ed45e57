/*
 * Declares read queries over daily advert conversion data: a filter entity yields one summed row
 * or lists of daily rows, while four lookups each take an advert id and return a single Long.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;

import java.util.List;

public interface AdvertTransformDayDAO {

    AdvertTransformDayDO selectAdvertTransformSum(AdvertTransformDayEntity dayEntity);

    List<AdvertTransformDayDO> selectAdvertTransformDay(AdvertTransformDayEntity dayEntity);

    List<AdvertTransformDayDO> selectAdvertTransformForOCPA(AdvertTransformDayEntity queryParam);

    Long selectAdvertSignForDay7(Long advertId);

    Long selectAdvertPayDay3(Long advertId);

    Long selectAdvertFinishDay7(Long advertId);

    Long selectAdvertDenyPvDay3(Long advertId);
}
