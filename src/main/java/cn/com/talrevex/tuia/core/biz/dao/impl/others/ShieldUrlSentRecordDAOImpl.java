/*
 * Gives access to shield URL sent records: list, single and batch insert, lookup by URL, and a
 * date-range query. Each method forwards to a named statement with no exception handling.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlSentRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlSentRecordDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ShieldUrlSentRecordDAOImpl extends BaseDao implements ShieldUrlSentRecordDAO {
    @Override
    public List<ShieldUrlSentRecordDO> listAll() {
        return getSqlSession().selectList(getStatementNameSpace("listAll"));
    }
    @Override
    public int insert(ShieldUrlSentRecordDO shieldUrlSentRecordDO) {
        // The return is the insert count the session reports for this one record.
        return getSqlSession().insert(getStatementNameSpace("insert"), shieldUrlSentRecordDO);
    }
    @Override
    public List<ShieldUrlSentRecordDO> getByUrl(String url) {
        return getSqlSession().selectList(getStatementNameSpace("getByUrl"),url);
    }
    @Override
    public int batchInsert(List<ShieldUrlSentRecordDO> collect) {
        // The whole list is one parameter to a single insert statement.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),collect);
    }
    @Override
    public List<ShieldUrlSentRecordDO> getCheckedUrl(Date start, Date end) {
        // The statement sees the bounds as startDate and endDate, not as the Java parameter names,
        // so these keys must match the mapping.
        Map<String,Object> map = new HashMap<>();
        map.put("startDate",start);
        map.put("endDate",end);
        return getSqlSession().selectList(getStatementNameSpace("getCheckedUrl"),map);
    }
}
