/*
 * Provides the MyBatis mapper for advert land-mapping records. It offers selective insert and
 * update by primary key, lookup by id or by a whole record, a date-windowed lookup per advert, and
 * delete by id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;
import org.apache.ibatis.annotations.Param;

import java.util.Date;
import java.util.List;

public interface AdvertLandMappingDao {
    Integer insertSelective(AdvertLandMappingDO advertLandMapping);

    AdvertLandMappingDO selectByPrimaryKey(Long id);

    /**
     * The window is given as two Date bounds, earliestDate and latestDate, each bound by that name
     * alongside advertId.
     */
    List<AdvertLandMappingDO> selectByAdvertIdAndDate(@Param("advertId") Long advertId, @Param("earliestDate") Date earliestDate,
                                                      @Param("latestDate") Date latestDate);

    Integer updateByPrimaryKeySelective(AdvertLandMappingDO record);

    /**
     * Takes a whole record whose properties the statement reads by name.
     */
    List<AdvertLandMappingDO> selectByCondition(AdvertLandMappingDO advertLandMapping);

    Integer deleteById(Long id);
}
