/*
 * Reads and writes the links between orient packages and people packages through mapped statements
 * on BaseDao's session, one statement per method with the same name. Lookups run by orient package
 * id, or by people package id plus a source code. Both batch writes return 0 on null or empty
 * input before reaching the session, and deleteAllData runs its statement with no parameter.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg.impl;

import cn.com.talrevex.tuia.core.api.dto.OrientPkgPeoplePkgRelationDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgPeoplePkgRelationDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 定向包+人包关系表
 */
@Repository
public class OrientPkgPeoplePkgRelationDaoImpl extends BaseDao implements OrientPkgPeoplePkgRelationDao {

    @Override
    public List<OrientPkgPeoplePkgRelationDto> findRelationByOrientPkgId(Long orientPkgId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("findRelationByOrientPkgId"), orientPkgId);
    }

    @Override
    public List<OrientPkgPeoplePkgRelationDto> findRelationByPeoplePkgIdAndSource(String peoplePkgId, Integer bizType) {
        Map<String, Object> params = new HashMap<>();
        params.put("peoplePkgId", peoplePkgId);
        // bizType is bound under the key source, which is the name the statement sees.
        params.put("source", bizType);
        return this.getSqlSession().selectList(this.getStatementNameSpace("findRelationByPeoplePkgIdAndSource"), params);
    }

    @Override
    public Integer batchSaveOrUpdPickedPeoplePkg(List<OrientPkgPeoplePkgRelationDto> orientPkgPeoplePkgRelationDtos) {
        if(null == orientPkgPeoplePkgRelationDtos || orientPkgPeoplePkgRelationDtos.isEmpty()){
            return 0;
        }
        return this.getSqlSession().insert(this.getStatementNameSpace("batchSaveOrUpdPickedPeoplePkg"),orientPkgPeoplePkgRelationDtos);
    }

    @Override
    public Integer batchDeletePickedPeoplePkgByIds(List<Long> ids) {
        if(null == ids || ids.isEmpty()){
            return 0;
        }
        return this.getSqlSession().delete(this.getStatementNameSpace("batchDeletePickedPeoplePkgByIds"),ids);
    }

    @Override
    public void deleteAllData() {
        // No argument is passed, so the statement itself decides which rows go; nothing here
        // narrows the scope.
        this.getSqlSession().delete(this.getStatementNameSpace("deleteAllData"));
    }

}
