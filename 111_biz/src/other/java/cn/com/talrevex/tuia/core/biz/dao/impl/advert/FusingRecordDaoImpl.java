/*
 * Persists one FusingRecordDO through the SQL session that BaseDao supplies, under the statement
 * id getStatementNameSpace builds from insert, and returns the session's affected-row count.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.FusingRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingRecordDO;

import org.springframework.stereotype.Repository;

@Repository
public class FusingRecordDaoImpl extends BaseDao implements FusingRecordDao {

    @Override
    public int insert(FusingRecordDO fusingRecordDO) {

        return this.getSqlSession().insert(this.getStatementNameSpace("insert") , fusingRecordDO);
    }
}
