/*
 * Stores app conversion costs for focus orientations. It reads them by orientation id plus
 * subtype, inserts them in batches and updates one cost by row id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;

import java.util.List;

public interface OrientationFocusAppConvertCostDAO {

    List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(Long orientationId, Integer orientationSubtype);

    Integer batchInsert(List<OrientationFocusAppConvertCostDO> list);

    /**
     * Changes only the cost of the row with the given id.
     */
    Integer updateAppConvertCost(Long id, Long appConvertCost);
}
