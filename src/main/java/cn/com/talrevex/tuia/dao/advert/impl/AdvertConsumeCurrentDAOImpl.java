/*
 * Looks up one day's consumption for an advert and app pair by putting the two ids and the date
 * into a parameter map. Any exception is logged and rethrown as TuiaException with code E0100001.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "advertConsumeCurrentDAO")
public class AdvertConsumeCurrentDAOImpl extends TuiaBaseDao implements AdvertConsumeCurrentDAO {
    
    @Override
    public long getTodayConsumeByAdvertApp(Long advertId, Long appId, String curDate) throws TuiaException {
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("advertId", advertId);
            param.put("appId", appId);
            param.put("curDate", curDate);
            // The method returns a primitive long, so a null result is unboxed into a
            // NullPointerException inside the try. That exception also comes out as TuiaException,
            // not as zero.
            return (Long)getSqlSession().selectOne(getStamentNameSpace("getTodayConsumeByAdvertApp"), param);
        } catch (Exception e) {
            logger.error("getTodayConsumeByAdvertApp happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
