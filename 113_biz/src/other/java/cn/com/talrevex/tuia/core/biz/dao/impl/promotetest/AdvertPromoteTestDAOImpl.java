/*
 * Data access for promote-test records, built on MyBatis mapped statements. Each method picks a
 * statement by short name through getStatementNameSpace and runs it on the session from
 * getSqlSession. It passes one argument straight through, or packs several into a map whose keys
 * the statement reads by name. Reads return entity lists, single entities, counts or material id
 * lists, and writes return either nothing or the affected-row count. No state is held between
 * calls, so the methods can be called in any order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.SimpleAdvertPromoteTestDO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertPromoteTestDAOImpl extends BaseDao implements AdvertPromoteTestDAO{
    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("findPromoteListByAdvertId"),advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByOrientationIds(List<Long> ids) {
        // CollectionUtils.isEmpty is true for both null and an empty list, so neither reaches the
        // query. The caller gets an immutable empty list and must not add to it.
        if(CollectionUtils.isEmpty(ids)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("findPromoteListByOrientationIds"),ids);
    }

    @Override
    public AdvertPromoteTestDO findPromoteListByOrientationId(Long orientPackageId) {
        // selectOne yields null when no row matches and throws when more than one does, so this
        // orientation id must pick at most one record.
        return getSqlSession().selectOne(getStatementNameSpace("findPromoteListByOrientationId"),orientPackageId);
    }

    @Override
    public AdvertPromoteTestDO findPromoteById(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("findPromoteById"), id);
    }

    @Override
    public void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        getSqlSession().insert(getStatementNameSpace("insertPromoteTestUrl"), advertPromoteTestDO);
    }

    @Override
    public void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        getSqlSession().update(getStatementNameSpace("updatePromoteTestUrl"), advertPromoteTestDO);
    }

    @Override
    public Integer updateByPrimaryKey(AdvertPromoteTestDO advertPromoteTestUrlDo) {
        // The int count from update is boxed into Integer, and 0 means no row matched the key.
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKey"), advertPromoteTestUrlDo);
    }

    @Override
    public Integer deleteAllPromoteByAdvertId(Long advertId) {
        // This runs through update rather than delete and returns the number of rows the statement
        // touched, for example 3 when the advert had three records.
        return getSqlSession().update(getStatementNameSpace("deleteAllPromoteByAdvertId"), advertId);
    }

    @Override
    public Integer deleteByPromoteTestId(Long  id) {

        return getSqlSession().update(getStatementNameSpace("deleteByPromoteTestId"), id);

    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery) {
        return getSqlSession().selectList(getStatementNameSpace("findPromoteTestAuditQueryMajorInfo"), reqPromoteTestAuditQuery);
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery reqPromoteTestAuditQuery) {
        // The return is a boxed Integer, so a null from selectOne passes through to the caller as
        // null.
        return getSqlSession().selectOne(getStatementNameSpace("findPromoteTestAuditQueryCount"), reqPromoteTestAuditQuery);
    }

    @Override
    public void auditPassOrReject(Long id, Integer auditResult, String materialIdsStr, String rejectReason,String auditor) {
        // The keys must match the names the mapped statement reads, because a key missing from the
        // map is bound as null.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("auditResult", auditResult);
        map.put("materialIdsStr", materialIdsStr);
        map.put("rejectReason", rejectReason);
        map.put("auditor", auditor);
        // The affected-row count from update is dropped, so callers get no sign of whether the id
        // matched a record.
        getSqlSession().update(getStatementNameSpace("auditPassOrReject"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("status", status);
        return getSqlSession().selectList(getStatementNameSpace("findPromoteListByAdvertIdAndStatus"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("findPromoteListWithDeletedByAdvertId"),advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> list) {
        return getSqlSession().selectList(getStatementNameSpace("findPromoteListWithDeletedByAdvertIds"),list);
    }

    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {
        return  getSqlSession().selectList(getStatementNameSpace("findMaterialIdsByAdvertId"),advertId);
    }

    @Override
    public List<Long> findMaterialIdsById(Long id) {
        return  getSqlSession().selectList(getStatementNameSpace("findMaterialIdsById"),id);
    }

    @Override
    public AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId, Integer status) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("status", status);
        // selectOne again returns null when nothing matches and throws when this advertId and
        // status pair matches several rows.
        return getSqlSession().selectOne(getStatementNameSpace("queryAdvertNewAppPromoteTest"), map);
    }

    @Override
    public void batchInsertPromote(List<AdvertPromoteTestDO> advertPromoteTestDOS) {
        // The whole list goes in as one parameter and the statement iterates it. An empty list is
        // not filtered out here, unlike in findPromoteListByOrientationIds.
        getSqlSession().insert(getStatementNameSpace("batchInsertPromote"), advertPromoteTestDOS);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIds(List<Long> list) {
        return getSqlSession().selectList(getStatementNameSpace("findPromoteListByAdvertIds"),list);
    }

    @Override
    public List<SimpleAdvertPromoteTestDO> findPromoteHasChecked() {
        // There is no parameter, so the statement's own conditions alone decide which rows come
        // back.
        return getSqlSession().selectList(getStatementNameSpace("findPromoteHasChecked"));
    }
}
