/*
 * Declares daily advert transform queries, all filtered by one AdvertTransformDayEntity. They
 * return a single summed AdvertTransformDayDO, per-day rows, or rows for the OCPA view.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;

import java.util.List;

/**
 * @ClassName: AdvertTransformDayDAO
 */
public interface AdvertTransformDayDAO {

    /**
     * Returns one object rather than a list, so callers read totals from it directly and must
     * handle a null result.
     */
    AdvertTransformDayDO selectAdvertTransformSum(AdvertTransformDayEntity advertTransformDayEntity);

    List<AdvertTransformDayDO> selectAdvertTransformDay(AdvertTransformDayEntity advertTransformDayEntity);

    List<AdvertTransformDayDO> selectAdvertTransformForOCPA(AdvertTransformDayEntity advertTransformDayEntity);

}
