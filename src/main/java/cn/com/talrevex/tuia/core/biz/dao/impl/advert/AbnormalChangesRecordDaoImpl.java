/*
 * Writes and lists abnormal-change records by handing a record, a list or a query object to named
 * statements. None of the methods catches exceptions, and each write returns the affected-row
 * count from the session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AbnormalChangesRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AbnormalChangesRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.data.AbnormalChangesRecordQuery;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AbnormalChangesRecordDaoImpl extends BaseDao implements AbnormalChangesRecordDao{
    @Override
    public int insertSelective(AbnormalChangesRecordDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    /**
     * recordList must hold at least one element. Its first record is exposed under the key record
     * next to the full list, so an empty list throws IndexOutOfBoundsException before any SQL
     * runs.
     */
    @Override
    public int batchInsert(List<AbnormalChangesRecordDO> recordList) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("recordList",recordList);
        paramMap.put("record",recordList.get(0));
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),paramMap);
    }

    @Override
    public int updateByPrimaryKeySelective(AbnormalChangesRecordDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public List<AbnormalChangesRecordDO> list(AbnormalChangesRecordQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("list"),query);
    }
}
