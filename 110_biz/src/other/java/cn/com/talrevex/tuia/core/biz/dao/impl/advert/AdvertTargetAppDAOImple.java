/*
 * Reads and writes records that bind an advert to target apps, mapping each call's arguments onto
 * a named SQL statement run through the session inherited from BaseDao. Lookups are keyed by
 * advert id together with one or more orientation package ids. The two list-taking reads return an
 * empty list without touching the database when given no ids. Only selectAppByAdvertId catches
 * failures, logging them and rethrowing them as TuiaCoreException with code E0002001; the other
 * methods let session exceptions pass through.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertTargetAppDAO")
public class AdvertTargetAppDAOImple extends BaseDao implements AdvertTargetAppDAO{

	@Override
	public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
		// A null or empty package-id list returns an immutable empty list without a query, so
		// callers must not add to the result.
		if(CollectionUtils.isEmpty(orientPkgIds)) {
			return Collections.emptyList();
		}
		Map<String,Object> map = new HashMap<>(2);
		map.put("advertId",advertId);
		// The statement reads the package ids under the key list; advertId is put in unchanged,
		// even when null.
		map.put("list",orientPkgIds);
		return this.getSqlSession().selectList(getStatementNameSpace("selectAdvertTargetAppByOrientPkgId"),map);
	}

	@Override
	public Integer insert(AdvertTargetAppDO target) {
		return this.getSqlSession().insert(getStatementNameSpace("insert"), target);
	}

	@Override
	public Integer updateBindApp(AdvertTargetAppDO target) {
		return this.getSqlSession().update(getStatementNameSpace("updateBindApp"), target);
	}

	@Override
	public Integer updateAppIdsById(AdvertTargetAppDO target) {
		return this.getSqlSession().update(getStatementNameSpace("updateAppIdsById"), target);
	}

	@Override
	public AdvertTargetAppDO selectAppByAdvertId(Long advertId,Long orientPkgId) throws TuiaCoreException {
		try {
			Map<String, Object> map = new HashMap<>(2);
			map.put("advertId", advertId);
			// A null package id is sent as 0L, so the statement looks for rows stored with package
			// id 0 rather than receiving null; e.g. (7, null) queries advertId 7, orientPkgId 0.
			map.put("orientPkgId", orientPkgId == null ? 0L : orientPkgId);

			return this.getSqlSession().selectOne(getStatementNameSpace("selectAppByAdvertId"), map);
		} catch (Exception e) {
			logger.error("AdvertTargetAppDAO.updateBindApp happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds) {
		// Null or empty ids yield a new mutable ArrayList, unlike the immutable empty list from
		// selectAdvertTargetAppByOrientPkgId.
		if(!(null==advertIds || advertIds.isEmpty())){
			return this.getSqlSession().selectList(getStatementNameSpace("listAdvertTargetAppByAdvertId"), advertIds);
		}
		return new ArrayList<>();
	}

	@Override
	public Integer batchInsert(List<AdvertTargetAppDO> advertTargetList) {
		return getSqlSession().insert(getStatementNameSpace("batchInsert"),advertTargetList);
	}

	@Override
	public Integer deleteByIds(List<Long> ids) {
		return getSqlSession().delete(getStatementNameSpace("deleteByIds"),ids);
	}

	@Override
	public AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto dto) {
		return this.getSqlSession().selectOne(getStatementNameSpace("mobileSelectAdvertTargetAppByOrientPkgId"), dto);
	}


}
