/*
 * Maps each promote-test operation onto one named MyBatis statement through the inherited SQL
 * session, so every method is a single round trip with no caching or checks of its own. Single-key
 * lookups pass the key directly as the statement parameter. Methods with several inputs pack them
 * into a HashMap whose keys are the names the mapped SQL reads. Reads cover a promote test by id,
 * by advert, by advert plus status, and including removed rows, along with the audit list, its
 * count and linked material ids.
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
        return (List<AdvertPromoteTestDO>) this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertId"), advertId);
    }

    @Override
    public AdvertPromoteTestDO findPromoteById(Long id) {
        // MyBatis selectOne yields null when no row matches and throws if more than one row comes
        // back.
        return (AdvertPromoteTestDO) this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteById"), id);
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
    public Integer deleteAllPromoteByAdvertId(Long advertId) {
        // Removal runs an update statement rather than a delete; the returned Integer is the
        // number of rows that statement touched.
        return this.getSqlSession().update(this.getStatementNameSpace("deleteAllPromoteByAdvertId"), advertId);
    }

    @Override
    public Integer deleteByPromoteTestId(Long id) {
        return this.getSqlSession().update(this.getStatementNameSpace("deleteByPromoteTestId"), id);
    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery req) {
        // Takes the same request object as findPromoteTestAuditQueryCount, so a page of audit
        // results and its total can be built from one request.
        return (List<PromoteTestAuditQueryDto>)this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteTestAuditQueryMajorInfo"), req);
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req) {
        return (Integer)this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteTestAuditQueryCount"), req);
    }

    @Override
    public void auditPassOrReject(Long id, Integer auditResult, String materialIdsStr, String rejectReason) {
        // The keys id, auditResult, materialIdsStr and rejectReason must match the names the
        // mapped statement uses; null arguments are still put in the map as null values.
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        map.put("auditResult", auditResult);
        map.put("materialIdsStr", materialIdsStr);
        map.put("rejectReason", rejectReason);
        this.getSqlSession().update(this.getStatementNameSpace("auditPassOrReject"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        Map<String,Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("status", status);
        return (List<AdvertPromoteTestDO>) this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertIdAndStatus"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        return (List<AdvertPromoteTestDO>) this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListWithDeletedByAdvertId"), advertId);
    }

    @Override
    public List<Long> findMaterialIdsByAdvertId(Long advertId) {
        return (List<Long>) this.getSqlSession().selectList(this.getStatementNameSpace("findMaterialIdsByAdvertId"), advertId);
    }

    @Override
    public List<Long> findMaterialIdsById(Long id) {
        return (List<Long>) this.getSqlSession().selectList(this.getStatementNameSpace("findMaterialIdsById"), id);
    }

}
