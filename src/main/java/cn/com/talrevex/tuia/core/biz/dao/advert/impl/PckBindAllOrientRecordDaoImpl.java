/*
 * Reads and writes package-to-advert binding records through the SQL session inherited from
 * BaseDao, handing each argument straight to a mapped statement and returning its result
 * unchanged. Only insert builds its statement id with getStatementNameSpace; the other calls use
 * bare ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.PckBindAllOrientRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageAdvertDO;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PckBindAllOrientRecordDaoImpl extends BaseDao implements PckBindAllOrientRecordDao {
    @Override
    public int insert(PackageAdvertDO packageAdvertDO) {
        // The int returned is the row count the statement reports.
        return getSqlSession().insert(getStatementNameSpace("insert"), packageAdvertDO);
    }

    @Override
    public int batchInsert(List<PackageAdvertDO> packageAdvertDOS) {
        // The batch goes through the batchInsertPckAd statement, not one named batchInsert.
        return getSqlSession().insert("batchInsertPckAd", packageAdvertDOS);
    }

    @Override
    public Integer getBindMsgByEntity(PackageAdvertDO packageAdvertDO) {
        // selectOne expects the statement to yield at most one row.
        return getSqlSession().selectOne("getBindMsgByEntity", packageAdvertDO);
    }

    @Override
    public List<PackageAdvertDO> getAllBindPckIdByAdvertId(Long advertId) {
        // A single-entry map carries advertId under that key for the statement.
        Map<String, Object> param = MapHelper.withOneEntry("advertId", advertId);
        // Every matching binding comes back as one PackageAdvertDO in the list.
        return getSqlSession().selectList("getAllBindPckIdByAdvertId", param);
    }
}
