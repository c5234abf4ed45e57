/*
 * Queries app-level daily transform statistics from one filter entity, either as one summed row
 * for everything matched or as a list of rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertAppTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertAppTransformDayDO;

import java.util.List;

public interface AdvertAppTransformDayDAO {

    AdvertAppTransformDayDO selectAdvertAppTransformSum(AdvertAppTransformDayEntity entity);

    List<AdvertAppTransformDayDO> selectAdvertAppTransformDay(AdvertAppTransformDayEntity entity);
}
