/*
 * Declares writes and reads of OrientationAppSlotDO records, keyed by orientation id, advert id
 * and slot id.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;

import java.util.List;

public interface OrientationAppSlotDAO {
    void insertOrUpdate(OrientationAppSlotDO orientationAppSlotDO);

    List<OrientationAppSlotDO> selectByOrientationIds(List<Long> orientationIds,Integer type);

    List<OrientationAppSlotDO> selectByOrientationId(Long orientationId);

    void deleteOrientation(Long advertId, Long slotId);

    List<OrientationAppSlotDO> selectTargetByAdvertId(Long advertId);
    void insertBatch(List<OrientationAppSlotDO> orientationAppSlotDOList);
    /**
     * updateLimit and deleteLimit take no arguments, so the implementation alone fixes which rows
     * they touch.
     */
    void updateLimit();
    void deleteLimit();
}
