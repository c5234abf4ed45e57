/*
 * Declares reads of orientation app slot records: all limiting slots, ids matched by advert,
 * orientation and app, and targets by advert and orientation.
 */
package cn.com.talrevex.tuia.dao.slot;

import cn.com.talrevex.tuia.domain.dataobject.OrientationAppSlotDO;

import java.util.List;

public interface OrientationAppSlotDAO {
    List<OrientationAppSlotDO> selectAllLimitingSlots();

    List<Long> selectByPlanIdAndAppId(Long advertId, Long orientationId, Long APPId);

    List<OrientationAppSlotDO> selectTargetByAdvertId(Long advertId, Long orientationId);

}
