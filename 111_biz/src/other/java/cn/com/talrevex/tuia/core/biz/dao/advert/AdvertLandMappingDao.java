/*
 * Declares a selective insert, a selective update, a primary-key lookup, and a query of
 * AdvertLandMappingDO records for one advert between a start time and an end time.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;

import java.util.Date;
import java.util.List;

public interface AdvertLandMappingDao {
    Integer insertSelective(AdvertLandMappingDO record);

    AdvertLandMappingDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(AdvertLandMappingDO record);

    List<AdvertLandMappingDO> selectByAdvertIdAndDate(Long advertId, Date startTime, Date endTime);
}
