/*
 * Maps each orient package extension call onto the mapped statement whose name equals the method
 * name, run through the session BaseDao supplies. The methods hold no state and do nothing beyond
 * shaping parameters. Most pass their single argument straight through, one wraps two arguments in
 * a map, and the people-type batch save returns early on empty input.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg.impl;

import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgExpandDAO;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Repository;

/**
 * 定向包扩展表
 */
@Repository
public class OrientPkgExpandDAOImpl extends BaseDao implements OrientPkgExpandDAO {
    @Override
    public OrientPkgExpandDO selectByOrientId(Long orientId) {
        // A statement yielding another type fails here with ClassCastException, not at the caller.
        return (OrientPkgExpandDO) this.getSqlSession().selectOne(this.getStatementNameSpace("selectByOrientId"), orientId);
    }

    @Override
    public List<OrientPkgExpandDO> selectByEntity(OrientPkgExpandEntity entity) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByEntity"), entity);
    }

    @Override
    public int addOrientPkgExpand(OrientPkgExpandDO orientPkgExpandDO) {
        return this.getSqlSession().insert(this.getStatementNameSpace("addOrientPkgExpand"), orientPkgExpandDO);
    }

    @Override
    public int updateOrientPkgExpand(OrientPkgExpandDO orientPkgExpandDO) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateOrientPkgExpand"), orientPkgExpandDO);
    }

    @Override
    public List<OrientPkgExpandDO> selectByUrgentType(Integer urgentType) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByUrgentType"), urgentType);
    }

    @Override
    public List<Long> selectByOBCTTag(String obctTag) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByOBCTTag"), obctTag);
    }

    @Override
    public Integer addOrientPkgExpandOBCT(List<OrientPkgExpandDto> orientPkgExpandList) {
        return this.getSqlSession().insert(this.getStatementNameSpace("addOrientPkgExpandOBCT"), orientPkgExpandList);
    }

    @Override
    public Integer updateOrientPkgExpandOBCT(Set<Long> updateList, String obctTag) {
        // The statement binds to the keys updateSet and obctTag, so the set is exposed as
        // updateSet, not updateList.
        Map<String, Object> params = new HashMap<>();
        params.put("updateSet", updateList);
        params.put("obctTag", obctTag);
        return this.getSqlSession().update(this.getStatementNameSpace("updateOrientPkgExpandOBCT"), params);
    }

    @Override
    public Integer saveOrUpdateOrientPeopleType(OrientPkgExpandDto orientPkgExpandDto) {
        // Always issued through insert; the choice between saving and updating is left to the
        // mapped statement.
        return this.getSqlSession().insert(this.getStatementNameSpace("saveOrUpdateOrientPeopleType"), orientPkgExpandDto);
    }

    @Override
    public Integer obtainOrientPeopleTypeByOrientPkgId(Long orientPkgId) {
        // If the statement yields null, the cast passes it on to the caller as null.
        return (Integer)this.getSqlSession().selectOne(this.getStatementNameSpace("obtainOrientPeopleTypeByOrientPkgId"), orientPkgId);
    }

    @Override
    public Integer batchSaveOrUpdateOrientPeopleType(List<OrientPkgExpandDto> list) {
        // A null or empty list returns 0 without touching the session.
        if (null != list && !list.isEmpty()) {
            return this.getSqlSession().insert(this.getStatementNameSpace("batchSaveOrUpdateOrientPeopleType"), list);
        }
        return 0;
    }
}
