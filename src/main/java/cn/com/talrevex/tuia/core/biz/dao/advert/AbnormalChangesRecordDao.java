/*
 * Declares persistence for AbnormalChangesRecordDO: a selective single insert, a batch insert, a
 * selective update by primary key, and a list query driven by an AbnormalChangesRecordQuery
 * object.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.data.AbnormalChangesRecordQuery;

import java.util.List;

public interface AbnormalChangesRecordDao {
    int insertSelective(AbnormalChangesRecordDO record);
    int batchInsert(List<AbnormalChangesRecordDO> abnormalChangesRecords);
    int updateByPrimaryKeySelective(AbnormalChangesRecordDO abnormalChangesRecord);
    List<AbnormalChangesRecordDO> list(AbnormalChangesRecordQuery query);
}
