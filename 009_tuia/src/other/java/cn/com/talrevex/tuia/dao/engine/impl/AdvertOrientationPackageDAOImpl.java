/*
 * Reads advert orientation package rows through MyBatis statements named by getStamentNameSpace
 * and run on the session from getSqlSession, with no writes. Lookups by a single key pass the raw
 * id or list. Lookups that need named parameters wrap them in a map under the keys advertId and
 * orientId.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientPkgExpandDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertOrientationPackageDAOImpl extends TuiaBaseDao implements AdvertOrientationPackageDAO {

    @Override
    public AdvertOrientationPackageDO selectDefaultByAdvertId(Long advertId) {
        return getSqlSession().selectOne(getStamentNameSpace("selectDefaultByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDO> selectByAdvertIds(List<Long> advertList) {
        // A null or empty id list returns a new mutable empty list without reaching the database;
        // selectListByAdvertIds below passes whatever list it gets straight to its statement.
        if(CollectionUtils.isEmpty(advertList))
            return Lists.newArrayList();
        return getSqlSession().selectList(getStamentNameSpace("selectByAdvertIds"), advertList);

    }

    @Override
    public AdvertOrientationPackageDO selectById(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("selectById"), id);
    }

    @Override
    public List<AdvertOrientationPackageDO> selectByAdvertIdList(Long advertId) {
        // The advertId travels inside a map rather than as a bare value, so the statement reads it
        // under the parameter name advertId.
        Map<String, Object> map = Maps.newHashMap();
        map.put("advertId", advertId);
        return getSqlSession().selectList(getStamentNameSpace("selectByAdvertIdList"), map);
    }

    @Override
    public List<AdvertOrientationPackageDO> selectListByAdvertIds(List<Long> advertList) {
        return getSqlSession().selectList(getStamentNameSpace("selectListByAdvertIds"), advertList);
    }

    @Override
    public Integer selectOcbtTagById(Long id) {
        // The boxed result is null when no row matches, so callers unboxing it must check first.
        return getSqlSession().selectOne(getStamentNameSpace("selectOcbtTagById"), id);
    }

    @Override
    public OrientPkgExpandDO selectPkgExpand(Long advertId, Long orientId) {
        // Both keys must match the parameter names that selectPkgExpand reads; selectOne gives
        // null when no row matches and fails if more than one does.
        Map<String, Object> map = Maps.newHashMap();
        map.put("advertId", advertId);
        map.put("orientId", orientId);
        return getSqlSession().selectOne(getStamentNameSpace("selectPkgExpand"), map);
    }

    @Override
    public Long selectPkgIdByAdvertId(Long advertId) {
        return getSqlSession().selectOne(getStamentNameSpace("selectPkgIdByAdvertId"), advertId);
    }
}
