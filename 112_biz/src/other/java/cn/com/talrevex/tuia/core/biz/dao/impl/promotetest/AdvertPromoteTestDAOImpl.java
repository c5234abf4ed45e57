/*
 * Reads and writes trial-launch URL records for adverts, including their audit state and linked
 * material ids, through the inherited session. Every method resolves its statement id with
 * getStatementNameSpace. Single arguments go in bare, while multi-value calls pack named keys into
 * a map. Reads can filter by advert, record id, status or audit query, and some finders include
 * rows the delete calls have touched. Writes either discard or return the affected-row count,
 * depending on the method.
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

/**
 *
 * 广告投放URL试投记录表 DAO
 */
@Repository
public class AdvertPromoteTestDAOImpl extends BaseDao implements AdvertPromoteTestDAO {

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertId(final Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertId"), advertId);
    }

    @Override
    public AdvertPromoteTestDO findPromoteById(final Long id) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteById"), id);
    }

    @Override
    public void insertPromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        // The insert's row count is discarded, so a caller cannot tell from this method whether a
        // row was written.
        this.getSqlSession().insert(this.getStatementNameSpace("insertPromoteTestUrl"), advertPromoteTestDO);
    }

    @Override
    public void updatePromoteTestUrl(AdvertPromoteTestDO advertPromoteTestDO) {
        // The update count is dropped here as well; use updateByPrimaryKey when the caller needs
        // to know how many rows changed.
        this.getSqlSession().update(this.getStatementNameSpace("updatePromoteTestUrl"), advertPromoteTestDO);

    }

    @Override
    public Integer updateByPrimaryKey(AdvertPromoteTestDO advertPromoteTestDO) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateByPrimaryKey"), advertPromoteTestDO);
    }

    @Override
    public Integer deleteAllPromoteByAdvertId(Long advertId) {
        // Although named a delete, this runs through update(), so the mapped statement changes
        // rows rather than issuing a DELETE. The returned count covers every record of the advert
        // it touched.
        return this.getSqlSession().update(this.getStatementNameSpace("deleteAllPromoteByAdvertId"), advertId);
    }

    @Override
    public Integer deleteByPromoteTestId(Long id) {
        return this.getSqlSession().update(this.getStatementNameSpace("deleteByPromoteTestId"), id);
    }

    @Override
    public List<PromoteTestAuditQueryDto> findPromoteTestAuditQueryMajorInfo(ReqPromoteTestAuditQuery req) {
        // Shares the same request object with findPromoteTestAuditQueryCount below, so a page of
        // rows and its total come from one set of filters.
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteTestAuditQueryMajorInfo"), req);
    }

    @Override
    public Integer findPromoteTestAuditQueryCount(ReqPromoteTestAuditQuery req) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("findPromoteTestAuditQueryCount"), req);
    }

    @Override
    public void auditPassOrReject(Long id, Integer auditResult, String materialIdsStr, String rejectReason, String auditor) {
        // The map keys are the names the audit statement binds. The material ids arrive already
        // joined into one string rather than as a list.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("auditResult", auditResult);
        map.put("materialIdsStr", materialIdsStr);
        map.put("rejectReason", rejectReason);
        map.put("auditor", auditor);

        this.getSqlSession().update(this.getStatementNameSpace("auditPassOrReject"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListByAdvertIdAndStatus(Long advertId, Integer status) {
        // Advert id and status are combined in a map because the statement filters on both at
        // once.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("advertId", advertId);
        map.put("status", status);
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListByAdvertIdAndStatus"), map);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListWithDeletedByAdvertId"), advertId);
    }

    @Override
    public List<AdvertPromoteTestDO> findPromoteListWithDeletedByAdvertIds(List<Long> list) {
        // The id list is passed directly as the parameter, so the statement iterates the
        // collection itself.
        return this.getSqlSession().selectList(this.getStatementNameSpace("findPromoteListWithDeletedByAdvertIds"), list);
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
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("advertId", advertId);
        map.put("status", status);
        return this.getSqlSession().selectOne(this.getStatementNameSpace("queryAdvertNewAppPromoteTest"), map);
    }
}
