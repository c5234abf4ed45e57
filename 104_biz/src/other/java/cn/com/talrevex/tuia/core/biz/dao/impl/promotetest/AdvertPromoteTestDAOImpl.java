/*
 * Reads and writes an advert's promote test records by running named mapped statements on the
 * session that BaseDao supplies. Single-argument methods pass their value straight through as the
 * statement parameter. Multi-argument methods pack their values into a map whose keys the
 * statements must read by those exact names. Some writes return the affected row count and others
 * discard it.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.promotetest;

import cn.com.talrevex.tuia.core.api.dto.PromoteTestAuditQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPromoteTestAuditQuery;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPromoteTestDAOImpl extends BaseDao implements AdvertPromoteTestDAO {
    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertId"),advertId);
    }

    @Override
    public AdvertPromoteTestDO findPromoteById(Long id) {
        // Returns null when no row matches the id.
        return (AdvertPromoteTestDO)this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteById"),id);
    }

    @Override
    public void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        // The insert result is dropped, so callers learn nothing of how many rows were written.
        this.getSqlSession().insert(this.getStatementNameSpace("insertPromoteTestUrl"),advertPromoteTestDO);
    }

    @Override
    public void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        // Unlike updateByPrimaryKey below, the affected row count is not returned.
        this.getSqlSession().update(this.getStatementNameSpace("updatePromoteTestUrl"),advertPromoteTestDO);
    }

    @Override
    public Integer updateByPrimaryKey(AdvertPromoteTestDO recordDO) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateByPrimaryKey"),recordDO);
    }

    @Override
    public Integer deleteAllPromoteByAdvertId(Long advertId) {
        // Removal is issued through update, not delete, and the returned count tells callers how
        // many of the advert's rows changed.
        return this.getSqlSession().update(this.getStatementNameSpace("deleteAllPromoteByAdvertId"),advertId);

    }

    @Override
    public Integer deleteByPromoteTestId(Long id) {
        return this.getSqlSession().update(this.getStatementNameSpace("deleteByPromoteTestId"),id);


    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery param) {
        // Takes the same request object as the count query below, so the list and the total are
        // filtered by the same criteria.
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteTestAuditQueryMajorInfo"),param);
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery param) {
        return (Integer)this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteTestAuditQueryCount"),param);
    }

    @Override
    public void auditPassOrReject(Long id, Integer auditResult, String materialIdsStr, String rejectReason, String auditor) {
        // Map keys must match the parameter names the auditPassOrReject statement reads. Material
        // ids arrive as one string, not a list, and the update count is discarded.
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("auditResult",auditResult);
        map.put("materialIdsStr",materialIdsStr);
        map.put("rejectReason",rejectReason);
        map.put("auditor",auditor);
        this.getSqlSession().update(this.getStatementNameSpace("auditPassOrReject"),map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        Map<String,Object> map = new HashMap<>();
        map.put("advertId",advertId);
        // The key is "status", the same key queryAdvertNewAppPromoteTest uses, so both statements
        // read the status under one name.
        map.put("status", status);
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertIdAndStatus"),map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListWithDeletedByAdvertId"), advertId);
    }

    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findMaterialIdsByAdvertId"),advertId);
    }

    @Override
    public List<Long> findMaterialIdsById(Long id) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findMaterialIdsById"),id);

    }

    @Override
    public AdvertPromoteTestDO queryAdvertNewAppPromoteTest(Long advertId, Integer promoteStatus) {
        Map<String,Object> map = new HashMap<>();
        map.put("advertId", advertId);
        // promoteStatus is stored under "status", not under its own parameter name.
        map.put("status",promoteStatus);
        return (AdvertPromoteTestDO)this.getSqlSession().selectOne(this.getStatementNameSpace("queryAdvertNewAppPromoteTest"),map);
    }
}
