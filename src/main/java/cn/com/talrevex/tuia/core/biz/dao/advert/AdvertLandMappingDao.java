/*
 * Stores advert-to-landing-page mapping rows keyed by a Long id and reads them by advert id, by
 * advert id within a begin and end Date, or by a condition object of the row type itself.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;

import java.util.Date;
import java.util.List;

/**
 * Advert_Land_Mapping
 *
 */
public interface AdvertLandMappingDao {

    Integer insertSelective(AdvertLandMappingDO advertLandMappingDO);

    AdvertLandMappingDO selectByPrimaryKey(Long id);

    List<AdvertLandMappingDO> selectByAdvertIdAndDate(Long advertId,Date beginDate,Date endDate);

    Integer updateByPrimaryKeySelective(AdvertLandMappingDO advertLandMappingDO);

    List<AdvertLandMappingDO> selectByCondition(AdvertLandMappingDO advertLandMappingDO);

    Integer deleteById(Long id);

    List<AdvertLandMappingDO> selectByAdvertId(Long advertId);
}
