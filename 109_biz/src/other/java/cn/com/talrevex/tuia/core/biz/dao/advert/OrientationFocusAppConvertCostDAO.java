/*
 * Declares storage of per-app convert costs under orientation packages. Reads filter by package id
 * and subtype, by a query object, or by a list of package ids. Writes cover single and batch
 * inserts, updates and replaces, and deletes by id list or by an advert and package id pair. Every
 * write returns a boxed Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;

import java.util.List;

public interface OrientationFocusAppConvertCostDAO {

    List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDO costDO);

    Integer batchInsert(List<OrientationFocusAppConvertCostDO> costDOS);

    Integer updateAppConvertCost(Long id,Long orientationFocusAppConvertCost);

    Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDO costDO);

    Integer batchReplace(List<OrientationFocusAppConvertCostDO> costDOS);

    Integer deleteById(List<Long> ids);

    List<OrientationFocusAppConvertCostDO> selectByOrientationIdList(QueryOrientationFocusAppConvert orientationFocusAppConvert);

    List<OrientationFocusAppConvertCostDO> selectPotentionalAppByOrientPkgIds(List<Long> orientPkgIds);

    Integer batchUpdate(List<OrientationFocusAppConvertCostDO> costDOS);

    Integer deleteByAdvertIdAndOrientPkgId(Long advertId,Long orientPkgId);

    /**
     * Takes only a count and no ids, so the rows it touches are chosen by the implementation.
     */
    Integer batchUpdateTestCount(Long testCount);
}
