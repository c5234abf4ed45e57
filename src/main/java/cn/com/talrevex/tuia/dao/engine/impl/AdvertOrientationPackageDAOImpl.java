/*
 * Looks up advert orientation packages on the default SqlSession: by one advert id, by lists of
 * advert ids, or by package id. It also fetches a package's OCBT tag and its expand data.
 * Single-row methods use selectOne, which returns null when nothing matches and throws on several
 * matches. List methods use selectList. Multi-field lookups pass their arguments as a map keyed by
 * the names the statements read; the others pass a bare value.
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

/**
 * <p>
 * 广告包 数据访问类
 * </p>
 *
 *
 */
@Repository
public class AdvertOrientationPackageDAOImpl extends TuiaBaseDao implements AdvertOrientationPackageDAO {


    /**
     * 根据广告获得默认的包
     * @param advertId
     * @return
     */
    @Override
    public AdvertOrientationPackageDO selectDefaultByAdvertId(Long advertId){

        AdvertOrientationPackageDO res = (AdvertOrientationPackageDO)getSqlSession().selectOne(getStamentNameSpace("selectDefaultByAdvertId"), advertId);

        return res;
    }

    @Override
    public List<AdvertOrientationPackageDO> selectByAdvertIds(List<Long> advertList) {
        // A null or empty list returns a new mutable empty list and skips the query.
        return CollectionUtils.isEmpty(advertList)?Lists.<AdvertOrientationPackageDO>newArrayList():getSqlSession().selectList(getStamentNameSpace("selectByAdvertIds"), advertList);
    }

    @Override
    public AdvertOrientationPackageDO selectById(Long id) {
        return (AdvertOrientationPackageDO)getSqlSession().selectOne(getStamentNameSpace("selectById"), id);
    }

    @Override
    public List<AdvertOrientationPackageDO> selectByAdvertIdList(Long advertId){
        Map<String,Object> map = Maps.newHashMap();
        // Here the single id is wrapped in a map under "advertId", while selectDefaultByAdvertId
        // passes it bare.
        map.put("advertId",advertId);
        return getSqlSession().selectList(getStamentNameSpace("selectByAdvertIdList"),map);
    }

    @Override
    public List<AdvertOrientationPackageDO> selectListByAdvertIds(List<Long> advertList) {
        // Unlike selectByAdvertIds, this has no empty-list guard, so a null or empty list reaches
        // the statement.
        return getSqlSession().selectList(getStamentNameSpace("selectListByAdvertIds"),advertList);
    }

    @Override
    public Integer selectOcbtTagById(Long id) {
        // Returns null when no package matches the id.
        return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectOcbtTagById"), id);
    }

    @Override
    public OrientPkgExpandDO selectPkgExpand(Long advertId, Long orientId) {

        Map<String,Object> map = Maps.newHashMap();
        map.put("advertId",advertId);
        map.put("orientId",orientId);
        return (OrientPkgExpandDO) getSqlSession().selectOne(getStamentNameSpace("selectPkgExpand"), map);
    }
}
