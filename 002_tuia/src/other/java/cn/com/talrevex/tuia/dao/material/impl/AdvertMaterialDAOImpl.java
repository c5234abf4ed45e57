/*
 * Implements the advert material DAO as thin pass-throughs. Each method hands its single argument,
 * an id or a list of ids, straight to the mapped statement of the same name through the inherited
 * SQL session.
 */
package cn.com.talrevex.tuia.dao.material.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository("advertMaterialDAO")
public class AdvertMaterialDAOImpl extends TuiaBaseDao implements AdvertMaterialDAO {
    @Override
    public List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds) {
        // A null or empty list returns an immutable empty list without touching the database, so
        // callers must not add to the result.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectActivesByAdvertIds"), advertIds);
    }

    @Override
    public Long selectDefaultId(Long advertId) {
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectDefaultId"), advertId);
    }

    @Override
    public List<AdvertMaterialDto> selectMaterialList(Long advertId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectMaterialList"), advertId);
    }

    @Override
    public List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("getAvailableMaterialIdsByAdvertId"), advertId);
    }

    @Override
    public AdvertMaterialDto selectById(Long id) {
        // Returns null when no material has this id, and the service then skips caching.
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectById"), id);
    }

    @Override
    public List<AdvertMaterialDto> selectDirectMaterialList(Long advertId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectDirectMaterialList"), advertId);
    }

    @Override
    public List<AdvertMaterialDto> selectDirectMaterialListByAdvertIds(List<Long> advertIds) {
        // Unlike selectActivesByAdvertIds, this method has no empty-list guard, so a null or empty
        // list goes straight to the statement.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectDirectMaterialListByAdvertIds"), advertIds);
    }
}
