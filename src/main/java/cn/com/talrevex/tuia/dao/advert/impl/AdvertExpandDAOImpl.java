/*
 * Implements the advert white-list lookup by passing the advert id to a single-row statement. A
 * missing row gives null, not zero.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertExpandDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertExpandDAOImpl extends TuiaBaseDao implements AdvertExpandDAO {

    @Override
    public Integer selectWhiteListById(Long advertId) {
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectWhiteListById"), advertId);
    }

}
