/*
 * Declares persistence calls for per-package focus-app conversion cost rows: selects by package
 * and subtype or by query object, batch insert, replace and update, deletions by id list, by
 * advert plus package, or by example, and a few single-field updates keyed by package id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;

import java.util.List;

public interface OrientationFocusAppConvertCostDAO {
	List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(
			OrientationFocusAppConvertCostDO focusAppConvertCostDO);

	Integer batchInsert(List<OrientationFocusAppConvertCostDO> focusAppConvertCostDOList);

	Integer updateAppConvertCost(Long orientationId,
			Long costOld);

	Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDO appConvertCostDO);

	Integer batchReplace(List<OrientationFocusAppConvertCostDO> costDOList);

	/**
	 * The argument is a list despite the singular name, so several rows can be removed in one
	 * call.
	 */
	Integer deleteById(List<Long> id);

	List<OrientationFocusAppConvertCostDO> selectByOrientationIdList(QueryOrientationFocusAppConvert queryOrientationFocusAppConvert);

	List<OrientationFocusAppConvertCostDO> selectPotentionalAppByOrientPkgIds(List<Long> orientPkgIds);

	Integer batchUpdate(List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS);

	Integer deleteByAdvertIdAndOrientPkgId(Long advertId, Long adOrientId);

	Integer batchUpdateTestCount(Long orientPkgId);

	Integer updateOrientPkgDisAppCostStableSwitch(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO);
}
