/*
 * Declares reads of advert limiting rows by a list of advert ids, by advert and orientation id, or
 * by advert, orientation and app id.
 */
package cn.com.talrevex.tuia.dao.limiting;

import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdvertLimitingDAO {

	List<AdvertLimitingDO> selectListByAdvertIdList(@Param("advertIdList") List<Long> advertIdList);

	List<AdvertLimitingDO> selectLisstByAdvertIdAndPlanId(Long advertId, Long oriententionId);

	List<AdvertLimitingDO> selectListByAdvertIdAndPlanIdAndAppId(Long advertId, Long oriententionId, Long appId);
}
