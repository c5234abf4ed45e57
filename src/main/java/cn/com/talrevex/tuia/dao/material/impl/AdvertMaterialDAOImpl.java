/*
 * Runs advert material queries on the MyBatis session from TuiaBaseDao, passing the advert id or
 * id list directly as the statement parameter. Only the batch lookup checks its input before
 * reaching the database.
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
        // Null or empty id lists return the immutable empty list without any query, so callers
        // cannot add to the result.
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(getStamentNameSpace("selectActivesByAdvertIds"), advertIds);
    }

    @Override
    public Long selectDefaultId(Long advertId) {
        // Null when the advert has no default material row; throws if the statement yields several
        // rows.
        return (Long) this.getSqlSession().selectOne(getStamentNameSpace("selectDefaultId"), advertId);
    }

    @Override
    public List<AdvertMaterialDto> selectMaterialList(Long advertId) {
        return this.getSqlSession().selectList(getStamentNameSpace("selectMaterialList"), advertId);
    }

    @Override
    public List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStamentNameSpace("getAvailableMaterialIdsByAdvertId"), advertId);
    }

    @Override
    public AdvertMaterialDto selectById(Long id) {
        // Same selectOne rule applies: null for an unknown id.
        return this.getSqlSession().selectOne(getStamentNameSpace("selectById"), id);
    }

    @Override
    public List<AdvertMaterialDto> selectVideoMaterialList(Long advertId) {
        return this.getSqlSession().selectList(getStamentNameSpace("selectVideoMaterialList"), advertId);
    }
}
