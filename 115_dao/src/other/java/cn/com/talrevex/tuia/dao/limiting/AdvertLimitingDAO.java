/*
 * Declares advert limiting lookups: a list by advert ids, a list by advert and orientation id, and
 * one row by advert, orientation and app id.
 */
package cn.com.talrevex.tuia.dao.limiting;

import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdvertLimitingDAO {


    /**
     * 查询所有广告限制内容
     * @param advertIdList
     * @return
     */
     List<AdvertLimitingDO> selectListByAdvertIdList(@Param("advertIdList")List<Long> advertIdList);

     /**
      * Returns the limiting rows for the advert under the given orientation id.
      */
     List<AdvertLimitingDO> selectLisstByAdvertIdAndPlanId(Long advertId, Long oriententionId);

    /**
     * 查询广告在指定定向包下对指定应用的限制。
     * @param advertId
     * @param oriententionId
     * @param appId
     * @return
     */
    AdvertLimitingDO selectListByAdvertIdAndPlanIdAndAppId(Long advertId, Long oriententionId, Long appId);

}
