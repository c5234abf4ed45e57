/*
 * Reads the app packages linked to adverts. It returns the package rows of one advert, and the
 * package ids grouped under one advert orientation package. Both are list queries passed straight
 * to mapped statements without error wrapping.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertAppPackageDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertAppPackageDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppPackageDAOImpl extends TuiaBaseDao implements AdvertAppPackageDAO {


    @Override
    public List<AdvertAppPackageDO> selectByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long advertOrientationPackageId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("getAppPackageIdsByAdvertOrientationPackageId"), advertOrientationPackageId);
    }
}
