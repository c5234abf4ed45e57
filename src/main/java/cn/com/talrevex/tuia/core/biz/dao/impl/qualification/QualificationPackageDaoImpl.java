/*
 * Stores and reads qualification packages through named SQL statements, and
 * QualificationPackageDto serves both as the row written and as the row read. Inserts and updates
 * pass the DTO as is and return the session's row count. Lookups by several account ids and by
 * account and package name, along with status changes, bundle their arguments into maps keyed by
 * the names the statements read.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.qualification;

import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationPackageDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationPackageDao;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class QualificationPackageDaoImpl extends BaseDao implements QualificationPackageDao {

    @Override
    public Integer insertQualificationPackage(QualificationPackageDto query) {
        return getSqlSession().insert(getStatementNameSpace("insertQualificationPackage"), query);
    }

    @Override
    public Integer updateQualificationPackage(QualificationPackageDto query) {
        return getSqlSession().update(getStatementNameSpace("updateQualificationPackage"), query);
    }

    @Override
    public List<QualificationPackageDto> getQualificationPackageByAccountIds(List<Long> accountIds) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("accountIds", accountIds);
        return getSqlSession().selectList(getStatementNameSpace("getQualificationPackageByAccountIds"), params);
    }

    @Override
    public QualificationPackageDto getQualificationPackageByPackageName(Long accountId, String packageName) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("accountId", accountId);
        params.put("packageName", packageName);
        // selectOne expects at most one package for each account and name pair, because the lookup
        // key is the pair and not the name alone.
        return getSqlSession().selectOne(getStatementNameSpace("getQualificationPackageByPackageName"), params);
    }

    @Override
    public Integer updateQualificationStatus(List<Long> packageIds, Integer abnormal) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("packageIds",packageIds);
        params.put("abnormal",abnormal);
        return getSqlSession().update(getStatementNameSpace("updateQualificationStatus"),params);
    }

    @Override
    public List<Long> getQualificationByStatus(Integer abnormal) {
        // Unlike updateQualificationStatus, which wraps abnormal in a map, this method passes it
        // bare as the statement's sole parameter, and the query yields only Long ids.
        return getSqlSession().selectList(getStatementNameSpace("getQualificationByStatus"),abnormal);
    }
}
