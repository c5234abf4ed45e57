/*
 * Maps qualification audit operations onto named SQL statements through the session inherited from
 * BaseDao. Each method resolves a statement name with getStatementNameSpace and hands over one
 * parameter object. That object is either the caller's entity, DO, request DTO, list or bare
 * account id as given, or a small map built when values must be named. Reads return lists or a
 * single Integer count, and inserts and updates return the row count the session reports. No
 * method here validates, filters or transforms its input, so empty or null arguments reach the
 * statements unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqPageQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationAuditDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationAuditDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationAuditEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationAuditDO;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class QualificationAuditDaoImpl extends BaseDao implements QualificationAuditDao {

    @Override
    public List<QualificationAuditDO> selectQualificationAudit(QualificationAuditEntity query) {
        return getSqlSession().selectList(getStatementNameSpace("selectQualificationAudit"), query);
    }

    @Override
    public List<QualificationAuditDto> selectQualificationAuditExpired(Integer days) {
        // The map is sized for its single entry, and days is the name the expiry statement reads.
        Map<String,Object> param  = new HashMap<String, Object>(1);
        param.put("days",days);
        return getSqlSession().selectList(getStatementNameSpace("selectQualificationAuditExpired"), param);
    }

    @Override
    public Integer selectQualificationAuditCount(QualificationAuditEntity query) {
        // It takes the same entity type as selectQualificationAudit, so one filter object can
        // serve both the list and its count; selectOne fits a statement that yields one count
        // value.
        return getSqlSession().selectOne(getStatementNameSpace("selectQualificationAuditCount"), query);
    }

    @Override
    public Integer insertQualificationAudit(QualificationAuditDO query) {
        return getSqlSession().insert(getStatementNameSpace("insertQualificationAudit"), query);
    }

    @Override
    public Integer updateQualificationAudit(QualificationAuditDO query) {
        return getSqlSession().update(getStatementNameSpace("updateQualificationAudit"), query);
    }

    @Override
    public Integer batchInsertQualificationAudit(List<QualificationAuditDO> listQuery) {
        // The whole list is a single parameter object, so the batch statement is what walks its
        // elements. An empty list is not caught here.
        return getSqlSession().insert(getStatementNameSpace("batchInsertQualificationAudit"), listQuery);
    }

    @Override
    public Integer batchUpdateQualificationAudit(List<QualificationAuditDO> listQuery) {
        return getSqlSession().update(getStatementNameSpace("batchUpdateQualificationAudit"), listQuery);
    }

    @Override
    public Integer batchUpdateQualificationByExpired(List<QualificationAuditDO> listQuery) {
        return getSqlSession().update(getStatementNameSpace("batchUpdateQualificationByExpired"), listQuery);
    }

    @Override
    public Integer getQualificationAuditGroupAccountCount(ReqPageQualificationAuditDto query) {
        // The count and page queries share ReqPageQualificationAuditDto, so one request can give
        // both the total and the rows from getQualificationAuditGroupAccount.
        return getSqlSession().selectOne(getStatementNameSpace("getQualificationAuditGroupAccountCount"), query);
    }

    @Override
    public List<QualificationAuditDto> getQualificationAuditGroupAccount(ReqPageQualificationAuditDto query) {
        return getSqlSession().selectList(getStatementNameSpace("getQualificationAuditGroupAccount"), query);
    }

    @Override
    public List<QualificationAuditDto> getQualificationListByAccount(Long accountId) {
        // The account id is passed bare rather than in a map, so the statement sees it as its sole
        // parameter.
        return getSqlSession().selectList(getStatementNameSpace("getQualificationListByAccount"), accountId);
    }

    @Override
    public List<QualificationAuditDto> getQualificationListByIds(List<Long> qualificationIds) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("qualificationIds", qualificationIds);
        return getSqlSession().selectList(getStatementNameSpace("getQualificationListByIds"), params);
    }

    @Override
    public Integer updateQualificationAuditByIds(ReqQualificationAuditDto query) {
        return getSqlSession().update(getStatementNameSpace("updateQualificationAuditByIds"), query);
    }

    @Override
    public List<QualificationAuditDto> getQualificationForExpert(ReqPageQualificationAuditDto query) {
        return getSqlSession().selectList(getStatementNameSpace("getQualificationForExpert"), query);
    }

    @Override
    public List<Long> getIdsByAccount(Long accountId, Integer checkStatus) {
        // Both keys are set even when the values are null, which leaves the statement to decide
        // how a null checkStatus is treated.
        Map<String, Object> params = Maps.newHashMap();
        params.put("accountId", accountId);
        params.put("checkStatus", checkStatus);
        return getSqlSession().selectList(getStatementNameSpace("getIdsByAccount"), params);
    }

}
