/*
 * Declares single and batch inserts of PackageAdvertDO records for packages bound to all
 * orientations. It also declares reading an Integer for such an entity and listing one advert's
 * bound package records.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.PackageAdvertDO;
import java.util.List;

/**
 * Records of orientation packages bound to all orientations.
 */
public interface PckBindAllOrientRecordService {

    int insert(final PackageAdvertDO packageAdvertDO);

    int batchInsert(final List<PackageAdvertDO> packageAdvertDOS);

    Integer getBindMsgByEntity(final PackageAdvertDO packageAdvertDO);

    List<PackageAdvertDO> getAllBindPckIdByAdvertId(Long advertId);
}
