/*
 * Reads and writes encourage material rows through the SQL session from BaseDao, one namespaced
 * statement per method. Lookups by id list, advert id or window id list return an empty list for
 * null or empty input without querying. Inserts, updates and query-DTO lookups pass their argument
 * straight through. No method catches exceptions, so session errors reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.EncourageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class EncourageMaterialDAOImpl extends BaseDao implements EncourageMaterialDAO {

    @Override
    public List<EncourageMaterialDo> getEncourageMaterialByIds(List<Long> ids) {
        // The commons-collections isEmpty treats null and empty alike, and both return the
        // immutable empty list.
        if (CollectionUtils.isEmpty(ids)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByIds"), ids);
    }

    @Override
    public List<EncourageMaterialDo> getEncourageMaterialByAdveertId(Long advertId) {
        if (Objects.isNull(advertId)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByAdveertId"), advertId);

    }

    @Override
    public Integer insertEncourageMaterial(EncourageMaterialDo materialDo) {
        return getSqlSession().insert(getStatementNameSpace("insertEncourageMaterial"), materialDo);
    }

    @Override
    public Integer updateEncourageMaterial(EncourageMaterialDo materialDo) {
        return getSqlSession().update(getStatementNameSpace("updateEncourageMaterial"), materialDo);
    }

    @Override
    public List<EncourageMaterialDo> getEncourageMaterialByList(List<Long> advertIds, Integer isDefault) {
        // This guard returns a fresh mutable list, unlike the immutable empty list above.
        // isDefault is passed alongside the advert ids as given, including when it is null.
        if (CollectionUtils.isEmpty(advertIds)){
            return Lists.newArrayList();
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertIds", advertIds);
        map.put("isDefault", isDefault);
        return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByList"), map);
    }

    @Override
    public List<EncourageMaterialDo> getEncourageMaterialByWinId(List<Long> windIds) {
        if (CollectionUtils.isEmpty(windIds)){
            return Lists.newArrayList();
        }
        // The id list is wrapped in a one-entry map under the key windIds, so the statement reads
        // it by that key rather than as the bare parameter.
        Map<String, Object> map = new HashMap<>(1);
        map.put("windIds", windIds);
        return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByWinId"), map);
    }

    @Override
    public List<EncourageMaterialDo> getEncourageMaterialByMaterial(EncourageMaterialDo materialDo) {
        return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByMaterial"), materialDo);
    }

    @Override
    public List<EncourageMaterialDo> getEncourageMaterialByQueryDto(ReqMaterialAuditQueryDto queryDto) {
        return getSqlSession().selectList(getStatementNameSpace("getEncourageMaterialByQueryDto"), queryDto);
    }

    @Override
    public int countByQueryDto(ReqMaterialAuditQueryDto queryDto) {
        // The cast unboxes the Object from selectOne. A null count therefore throws
        // NullPointerException, and a non-Integer result throws ClassCastException.
        return (int)getSqlSession().selectOne(getStatementNameSpace("countByQueryDto"), queryDto);
    }

    @Override
    public Integer updateDefaultMaterialList(List<EncourageMaterialDo> encourageMaterialDos) {
        // Sends the whole list in one update call and returns the session's total row count.
        return getSqlSession().update(getStatementNameSpace("updateDefaultMaterialList"), encourageMaterialDos);
    }

    @Override
    public EncourageMaterialDo getEncourageMaterialById(Long id) {
        // Returns null when no row matches.
        return getSqlSession().selectOne(getStatementNameSpace("getEncourageMaterialById"), id);
    }

    @Override
    public Integer updateActiveStatus(Long id, Integer isActive) {
        // Only id and isActive are put into the map for the statement to read.
        Map<String, Object> map = new HashMap<>(4);
        map.put("id", id);
        map.put("isActive", isActive);
        return getSqlSession().update(getStatementNameSpace("updateActiveStatus"), map);
    }


    @Override
    public List<EncourageMaterialDo> findValidEncourageMaterialByAdvertId(Long advertId) {
        if (Objects.isNull(advertId)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("findValidEncourageMaterialByAdvertId"), advertId);
    }
}
