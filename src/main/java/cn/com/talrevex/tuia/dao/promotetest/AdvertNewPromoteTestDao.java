/*
 * Declares lookups that return promotion test records as lists of AdvertPromoteTestDO, matched by
 * advert ID or by material ID.
 */
package cn.com.talrevex.tuia.dao.promotetest;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;

import java.util.List;

public interface AdvertNewPromoteTestDao {

	/**
	 * 根据广告ID查询广告包结果
	 */
	List<AdvertPromoteTestDO> findNewPromoteUrlsByAdvertId(Long advertId);

	/**
	 * 根据物料ID查询广告投放包结果
	 */
	List<AdvertPromoteTestDO> findNewPromoteTestUrlsByMaterialId(Long materialId);
}
