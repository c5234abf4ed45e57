/*
 * Keeps the shield URL check records. It reads or deletes them in bulk, batch-inserts a list and
 * looks up rows by URL, each through a getStatementNameSpace statement on the getSqlSession
 * session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ShieldUrlCheckRecordDAOImpl extends BaseDao implements ShieldUrlCheckRecordDAO {

    @Override
    public List<ShieldUrlCheckRecordDO> listAll(){
        return this.getSqlSession().selectList(this.getStatementNameSpace("listAll"));
    }

    @Override
    public int deleteAll(){
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteAll"));
    }

    @Override
    public int batchInsert(List<ShieldUrlCheckRecordDO> shieldUrlCheckRecordDOList) {
        // CollectionUtils.isEmpty is true for both null and an empty list, so in those cases the
        // method returns 0 without calling the session at all.
        if(CollectionUtils.isEmpty(shieldUrlCheckRecordDOList)){
            return 0;
        }
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), shieldUrlCheckRecordDOList);
    }

    @Override
    public List<ShieldUrlCheckRecordDO> getByUrl(String url) {
        // Returns a list, so more than one record may share a URL.
        return this.getSqlSession().selectList(this.getStatementNameSpace("getByUrl"),url);
    }
}
