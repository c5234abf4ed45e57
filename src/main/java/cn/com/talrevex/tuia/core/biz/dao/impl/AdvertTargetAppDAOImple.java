/*
 * Reads and writes the apps bound to an advert, keyed by advert id and orientation package id,
 * through SQL statements named after each method. Inserts and updates pass the AdvertTargetAppDO
 * itself as the parameter, while lookups build a small map. Every database failure is logged and
 * rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository(value = "advertTargetAppDAO")
public class AdvertTargetAppDAOImple extends BaseDao implements AdvertTargetAppDAO {

	@Override
	public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException {
		try {
			// A null or empty id list returns an immutable empty list with no query, so callers
			// must not add to the result.
			if (CollectionUtils.isEmpty(orientPkgIds)) {
				return Collections.emptyList();
			}
			Map<String,Object> map = new HashMap<>(2);
			map.put("advertId", advertId);
			// The statement reads the package ids under the key "list" and the advert under
			// "advertId".
			map.put("list", orientPkgIds);
			return getSqlSession().selectList(getStamentNameSpace("selectAdvertTargetAppByOrientPkgId"), map);
		} catch (Exception e) {
			logger.error("AdvertTargetAppDAO.selectAdvertTargetAppByOrientPkgId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer insert(AdvertTargetAppDO target) throws TuiaCoreException {
		try{
			// The DO is the parameter object, so the statement reads its fields directly.
			return getSqlSession().insert(getStamentNameSpace("insert"), target);
		}catch (Exception e){
			logger.error("AdvertTargetAppDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public Integer updateBindApp(AdvertTargetAppDO target) throws TuiaCoreException {
		try{
			return getSqlSession().update(getStamentNameSpace("updateBindApp"), target);
		}catch (Exception e){
			logger.error("AdvertTargetAppDAO.updateBindApp happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
    public AdvertTargetAppDO selectAppByAdvertId(Long advertId,Long orientPkgId) throws TuiaCoreException {
        try{
            Map<String,Object> map = new HashMap<>(2);
            map.put("advertId",advertId);
            // A null package id is sent as 0, so the statement always gets a number:
            // selectAppByAdvertId(7L, null) queries advert 7 with orientPkgId 0.
            map.put("orientPkgId",orientPkgId==null?0L:orientPkgId.longValue());
            return getSqlSession().selectOne(getStamentNameSpace("selectAppByAdvertId"), map);
        }catch (Exception e){
            logger.error("AdvertTargetAppDAO.updateBindApp happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

}
