/*
 * Declares reads and writes on OrientationFocusAppConvertCostDO rows: lookups by template record,
 * query object or id list, batch insert, replace and update, and deletes by id list, by template
 * record or by advert and package id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;

import java.util.List;

public interface OrientationFocusAppConvertCostDAO {
    List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDO record);

    Integer batchInsert(List<OrientationFocusAppConvertCostDO> list);

    /**
     * The advert id comes before the app id, and because both are Long a swapped call compiles
     * silently.
     */
    Integer updateAppConvertCost(Long adverId, Long appId);

    Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDO record);

    Integer batchReplace(List<OrientationFocusAppConvertCostDO> list);

    Integer deleteById(List<Long> ids);

    List<OrientationFocusAppConvertCostDO> selectByOrientationIdList(QueryOrientationFocusAppConvert query);

    List<OrientationFocusAppConvertCostDO> selectPotentionalAppByOrientPkgIds(List<Long> ids);

    Integer batchUpdate(List<OrientationFocusAppConvertCostDO> list);

    Integer deleteByAdvertIdAndOrientPkgId(Long adverId, Long orientId);
}
