package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientHalfHourDateDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertOrientHalfHourDateEntity;

import java.util.List;

/**
 * Half-hour statistics of adverts.
 */
public interface AdvertHalfHourDateDAO {

    /**
     * The rows of the entity's adverts on its day, up to its end time.
     */
    List<AdvertOrientHalfHourDateDO> selectAdvertHalfHourDate(AdvertOrientHalfHourDateEntity entity);
}
