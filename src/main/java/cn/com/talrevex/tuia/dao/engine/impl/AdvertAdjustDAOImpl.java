/*
 * Fetches a custom price by putting the advert, package and app ids into a named-parameter map and
 * running a single-row query on the default SqlSession.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertAdjustDAO;

import com.google.common.collect.Maps;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAdjustDAOImpl extends TuiaBaseDao implements AdvertAdjustDAO {


    /**
     * 获得定制价格
     * @param advertId
     * @param packageId
     * @param appId
     * @return
     */
    @Override
    public Long getAppCustomPrice(Long advertId,Long packageId,Long appId){

        Map<String,Long> param = Maps.newHashMap();
        param.put("advertId",advertId);
        param.put("packageId",packageId);
        param.put("appId",appId);
        // selectOne gives null when no row matches, so callers must handle a null price. It throws
        // if more than one row comes back.
        Long res = getSqlSession().selectOne(getStamentNameSpace("getAppCustomPrice"), param);
        return res;

    }

}
