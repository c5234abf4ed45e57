/*
 * Declares queries and a bulk insert for advert orient-package urgent record details; the list and
 * count queries take the same UrgentRecordOrientPkgEntity, so one filter drives both a page and
 * its total.
 */
package cn.com.talrevex.tuia.core.biz.dao.urgent;

import cn.com.talrevex.tuia.core.biz.domain.urgent.UrgentRecordAdvertOrientPkgDO;
import cn.com.talrevex.tuia.core.biz.entity.UrgentRecordOrientPkgEntity;

import java.util.List;

public interface  UrgentRecordAdvertOrientPkgDAO {
    List<UrgentRecordAdvertOrientPkgDO> selectUrgentRecordDetail(UrgentRecordOrientPkgEntity entity);
    Integer countUrgentRecordDetail(UrgentRecordOrientPkgEntity entity);
    int batchInsert(List<UrgentRecordAdvertOrientPkgDO> list);
}
