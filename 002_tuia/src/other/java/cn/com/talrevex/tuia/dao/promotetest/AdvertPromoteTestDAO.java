/*
 * Declares reads of promote test link rows. They look rows up by material, advert, orientation or
 * primary key. Batch variants take id lists, and one lookup returns the material ids bound to
 * given link ids.
 */
package cn.com.talrevex.tuia.dao.promotetest;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;

import java.util.List;

public interface AdvertPromoteTestDAO {

    List<AdvertPromoteTestDO> findPromoteUrlsByMaterialId(Long objectId);

    List<AdvertPromoteTestDO> findPromoteUrlsByAdvertId(Long advertId);

    /**
     * Returns only a url string for the advert, not a full row object.
     */
    String selectNewAppTestUrl(Long advertId);

    List<AdvertPromoteTestDO> selectOrientationMorePromoteUrl(Long orientationId);

    List<AdvertPromoteTestDO> selectOrientationMorePromoteUrlByAdvertList(List<Long> advertIdList);

    AdvertPromoteTestDO selectByOrientationId(Long orientationId);

    List<AdvertPromoteTestDO> selectByPrimaryKeys(List<Long> ids);

    List<Long> selectBindMaterialIdsByPromoteUrlIds(List<Long> promoteUrlIds);

    List<AdvertPromoteTestDO> getAdvertPromoteTestByAdvertIds(List<Long> advertIdList);

    /**
     * Filters by advert id together with link type and url, and returns a list, so several rows
     * may match.
     */
    List<AdvertPromoteTestDO> getAdvertPromoteTestByAdvertIdAndUrl(Long advertId, Integer promoteUrlType, String url);
    
    AdvertPromoteTestDO getAdvertPromoteTestByAdvertIdAndId(Long id);

}
