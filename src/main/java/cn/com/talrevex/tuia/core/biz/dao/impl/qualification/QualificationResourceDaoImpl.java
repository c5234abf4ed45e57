/*
 * Reads and writes qualification-resource rows through named statements on the session from
 * BaseDao. Lookups run by entity, by parent ids, or as a count plus a limited list driven by the
 * same request object. Insert, update and checkQualification return the Integer the session
 * reports. Every parameter except the parent-id list is passed straight through, and no exceptions
 * are caught, so session failures reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.qualification;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationResource;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.QualificationResourceDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.qualification.QualificationResourceDao;
import cn.com.talrevex.tuia.core.biz.domain.entity.qualification.QualificationResourceEntity;
import cn.com.talrevex.tuia.core.biz.domain.qualification.QualificationResourceDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * @Description 媒资审核记录表
 */
@Repository
public class QualificationResourceDaoImpl extends BaseDao implements QualificationResourceDao {


    @Override
    public List<QualificationResourceDO> selectQualificationResource(QualificationResourceEntity query) {
        return getSqlSession().selectList(getStatementNameSpace("selectQualificationResource"), query);
    }

    @Override
    public List<QualificationResourceDto> getQualificationResourceByParentIds(List<Long> parentIds) {
        Map<String,Object> params = Maps.newHashMap();
        // The list is wrapped in a map under parentIds so the statement can refer to it by that
        // name.
        params.put("parentIds",parentIds);
        return getSqlSession().selectList(getStatementNameSpace("getQualificationResourceByParentIds"), params);
    }

    @Override
    public Integer getQualificationCount(ReqQualificationResource req) {
        // Takes the same request type as getQualificationLimit; the count and the limited list are
        // separate queries.
        return getSqlSession().selectOne(getStatementNameSpace("getQualificationCount"), req);
    }

    @Override
    public List<QualificationResourceDto> getQualificationLimit(ReqQualificationResource req) {
        return getSqlSession().selectList(getStatementNameSpace("getQualificationLimit"), req);
    }

    @Override
    public Integer insert(QualificationResourceDto dto) {
        return getSqlSession().insert(getStatementNameSpace("insert"), dto);
    }

    @Override
    public Integer update(QualificationResourceDto dto) {
        return getSqlSession().update(getStatementNameSpace("update"), dto);
    }

    @Override
    public Integer checkQualification(QualificationResourceDto req) {
        // Runs a select, not an update, and returns its boxed single value unchanged.
        return getSqlSession().selectOne(getStatementNameSpace("checkQualification"), req);
    }
}
