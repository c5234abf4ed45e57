/*
 * MyBatis-backed data access for promote-test records, where each public method runs the mapped
 * statement of the same name, resolved through BaseDao's getStatementNameSpace. Single ids, id
 * lists and whole domain objects go straight through as statement parameters. Methods that need
 * several scalars pack them into a HashMap whose keys the mapper SQL reads by name. Reads use
 * selectList or selectOne, writes use insert or update, and the class keeps no state of its own,
 * so calls need no particular order.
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
public class AdvertPromoteTestDAOImpl extends BaseDao implements AdvertPromoteTestDAO {

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertId"), advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByOrientationIds(List<Long> ids) {
        // Null or empty ids return an immutable empty list without reaching the database, so
        // callers cannot add to the result; the other list-taking lookups below (advertIds,
        // orientPackageIds) have no such check and hand null or empty input to the mapper as is.
        if(CollectionUtils.isEmpty(ids)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByOrientationIds"), ids);
    }

    @Override
    public AdvertPromoteTestDO findPromoteListByOrientationId(Long orientPackageId) {
        // Despite the List in its name this uses selectOne, which yields null when no row matches
        // and makes MyBatis throw if the statement returns more than one row.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteListByOrientationId"), orientPackageId);
    }

    @Override
    public AdvertPromoteTestDO findPromoteById(Long id) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteById"), id);
    }

    @Override
    public void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        this.getSqlSession().insert(this.getStatementNameSpace("insertPromoteTestUrl"), advertPromoteTestDO);
    }

    @Override
    public void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        this.getSqlSession().update(this.getStatementNameSpace("updatePromoteTestUrl"), advertPromoteTestDO);
    }

    @Override
    public Integer updateByPrimaryKey(AdvertPromoteTestDO advertPromoteTestDO) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateByPrimaryKey"), advertPromoteTestDO);
    }

    @Override
    public Integer deleteAllPromoteByAdvertId(Long advertId) {
        // Issued as an update, not a delete, and returns the row count MyBatis reports for it;
        // what a removed row looks like afterwards is decided by the mapped SQL.
        return this.getSqlSession().update(this.getStatementNameSpace("deleteAllPromoteByAdvertId"), advertId);
    }

    @Override
    public Integer deleteByPromoteTestId(Long id) {
        return this.getSqlSession().update(this.getStatementNameSpace("deleteByPromoteTestId"), id);
    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery req) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteTestAuditQueryMajorInfo"), req);
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req) {
        // selectOne yields null rather than zero if the count statement returns no row, so callers
        // unboxing the Integer must allow for that.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteTestAuditQueryCount"), req);
    }

    @Override
    public void auditPassOrReject(Long id, Integer auditResult, String materialIdsStr, String rejectReason,
                                  String auditor) {
        // The five keys must match the parameter names used in the auditPassOrReject statement,
        // since a misspelled key leaves that parameter null in the SQL; the update's row count is
        // discarded.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        map.put("auditResult",auditResult);
        map.put("materialIdsStr",materialIdsStr);
        map.put("rejectReason",rejectReason);
        map.put("auditor",auditor);
        this.getSqlSession().update(this.getStatementNameSpace("auditPassOrReject"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("status", status);
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertIdAndStatus"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListWithDeletedByAdvertId"), advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> advertIds) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListWithDeletedByAdvertIds"), advertIds);
    }

    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findMaterialIdsByAdvertId"), advertId);
    }

    @Override
    public List<Long> findMaterialIdsById(Long id) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findMaterialIdsById"), id);
    }

    @Override
    public AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId, Integer status) {
        // Unlike the list lookup that takes the same advertId and status keys, this expects at
        // most one match and returns null when none exists.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("advertId", advertId);
        paramMap.put("status", status);
        return this.getSqlSession().selectOne(this.getStatementNameSpace("queryAdvertNewAppPromoteTest"), paramMap);
    }

    @Override
    public void batchInsertPromote(List<AdvertPromoteTestDO> advertPromoteTestDOS) {
        this.getSqlSession().insert(this.getStatementNameSpace("batchInsertPromote"), advertPromoteTestDOS);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIds(List<Long> advertIds) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertIds"), advertIds);
    }

    @Override
    public List<SimpleAdvertPromoteTestDO> findPromoteHasChecked() {
        // Called without a parameter object, so the statement's filter is fixed in the SQL.
        return getSqlSession().selectList(getStatementNameSpace("findPromoteHasChecked"));
    }

    @Override
    public List<AdvertPromoteTestDO> getPromoteListByCfgIds(List<Long> orientPackageIds) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("getPromoteListByCfgIds"), orientPackageIds);
    }
}
