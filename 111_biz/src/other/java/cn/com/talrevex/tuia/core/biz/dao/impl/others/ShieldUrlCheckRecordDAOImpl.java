/*
 * Gives plain access to shield URL check records: list, delete, batch insert and lookup by URL.
 * Each method forwards straight to a named statement with no exception wrapping.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ShieldUrlCheckRecordDAOImpl extends BaseDao implements ShieldUrlCheckRecordDAO {

    @Override
    public List<ShieldUrlCheckRecordDO> listAll() {
        return getSqlSession().selectList(getStatementNameSpace("listAll"));
    }

    @Override
    public int deleteAll() {
        return getSqlSession().delete(getStatementNameSpace("deleteAll"));
    }

    @Override
    public int batchInsert(List<ShieldUrlCheckRecordDO> shieldUrlCheckRecordDOList) {
        // The whole list is one parameter to a single insert, and the result is the count the
        // session reports.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),shieldUrlCheckRecordDOList);
    }

    @Override
    public List<ShieldUrlCheckRecordDO> getByUrl(String url) {
        // A list is returned, so one URL may match several records.
        return getSqlSession().selectList(getStatementNameSpace("getByUrl"),url);
    }
}
