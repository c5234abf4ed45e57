/*
 * Declares urgent account record access: one parameterless list query, a bulk insert returning an
 * int and a single insert returning a Long.
 */
package cn.com.talrevex.tuia.core.biz.dao.urgent;

import cn.com.talrevex.tuia.core.biz.domain.urgent.UrgentRecordAccountDO;

import java.util.List;

public interface UrgentRecordAccountDAO {
    List<UrgentRecordAccountDO> selectUrgentRecord();
    int batchInsert(List<UrgentRecordAccountDO> list);
    Long insert(UrgentRecordAccountDO urgentRecordAccountDO);
}
