/*
 * Fetches one image URL for an advert id through the inherited MyBatis session.
 */
package cn.com.talrevex.tuia.dao.material.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialActDAO;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialActDAOImpl extends TuiaBaseDao implements AdvertMaterialActDAO {

    @Override
    public String selectImageUrlByAdvertId(Long advertId) {
        // selectOne gives null when no row matches and throws when the statement returns more than
        // one row.
        return (String)this.getSqlSession().selectOne(getStamentNameSpace("selectImageUrlByAdvertId"),advertId);
    }

}
