package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientHalfHourDateDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertOrientHalfHourDateEntity;

import java.util.List;

/**
 * Half-hour statistics of adverts by orientation package.
 */
public interface AdvertOrientHalfHourDateDAO {

    /**
     * The rows of the entity's adverts on its day, up to its end time.
     */
    List<AdvertOrientHalfHourDateDO> selectAdvertOrientHalfHourDate(AdvertOrientHalfHourDateEntity entity);
}
