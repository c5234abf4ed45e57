/*
 * Looks up the expand record of one advert by its id, passing the id straight to the
 * selectByAdvertId statement through the session inherited from TuiaBaseDao.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertExpandDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertExpandDO;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertExpandDAOImpl extends TuiaBaseDao implements AdvertExpandDAO {

    @Override
    public AdvertExpandDO selectByAdvertId(Long advertId) {
        return getSqlSession().selectOne(getStamentNameSpace("selectByAdvertId"), advertId);
    }
}
