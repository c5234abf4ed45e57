/*
 * Reads and writes an advert's target-app rows, keyed by advert and orientation package, through
 * the MyBatis session inherited from BaseDao. Three list lookups return an empty list on null or
 * empty input without a query, and the two single-row lookups use selectOne. Writes pass a DO or a
 * list of DOs straight to the statement and return its count. Only selectAppByAdvertId turns
 * database failures into TuiaCoreException.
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

/**
 * 广告定向app数据操作
 */
@Repository("advertTargetAppDAO")
public class AdvertTargetAppDAOImple extends BaseDao implements AdvertTargetAppDAO {
	
	@Override
	public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
		// A null or empty package list returns an immutable empty list before the advert id is
		// looked at.
		if (CollectionUtils.isEmpty(orientPkgIds)) {
			return Collections.emptyList();
		}
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put("advertId", advertId);
		// The package ids go under the key list, so the statement must read them by that name.
		map.put("list", orientPkgIds);

		return getSqlSession().selectList(this.getStatementNameSpace("selectAdvertTargetAppByOrientPkgId"), map);
	}

	@Override
	public Integer insert(AdvertTargetAppDO target) {
		return this.getSqlSession().insert(getStatementNameSpace("insert"), target);
	}

	@Override
	public Integer updateBindApp(AdvertTargetAppDO target) {
		return this.getSqlSession().update(this.getStatementNameSpace("updateBindApp"), target);
	}

	@Override
	public Integer updateAppIdsById(AdvertTargetAppDO target) {
		return this.getSqlSession().update(this.getStatementNameSpace("updateAppIdsById"), target);
	}

	@Override
	public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId) throws TuiaCoreException {
		try{
			Map<String, Object> map = new HashMap<String, Object>(2);
			map.put("advertId", advertId);
			// A null package id is sent as 0, so the statement always gets a number and never
			// null.
			map.put("orientPkgId", orientPkgId == null ? 0L : orientPkgId.longValue());
			// More than one matching row makes selectOne throw, and that exception is wrapped here
			// as TuiaCoreException E0002001.
			return this.getSqlSession().selectOne(this.getStatementNameSpace("selectAppByAdvertId"), map);
		} catch (Exception e) {
			logger.error("AdvertTargetAppDAO.updateBindApp happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds) {
		// Returns a new mutable ArrayList for null or empty input, so a caller may add to it.
		if(null==advertIds||advertIds.isEmpty()){
			return new ArrayList<AdvertTargetAppDO>();
		}
		return this.getSqlSession().selectList(this.getStatementNameSpace("listAdvertTargetAppByAdvertId"), advertIds);
	}

	@Override
	public List<AdvertTargetAppDO> listAdvertTargetAppByOrientId(List<Long> orientIds) {
	    if(CollectionUtils.isEmpty(orientIds)){
			return new ArrayList<>();
	    }
		return getSqlSession().selectList(this.getStatementNameSpace("listAdvertTargetAppByOrientId"),orientIds);
	}

	@Override
	public Integer batchInsert(List<AdvertTargetAppDO> advertTargetList) {
		return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), advertTargetList);
	}

	@Override
	public Integer deleteByIds(List<Long> ids) {
		// The id list goes to the delete as it is, with no empty check in this method.
		return this.getSqlSession().delete(this.getStatementNameSpace("deleteByIds"), ids);
	}

	@Override
	public AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto dto) {
		return getSqlSession().selectOne(this.getStatementNameSpace("mobileSelectAdvertTargetAppByOrientPkgId"), dto );
	}

	@Override
	public int batchUpsert(List<AdvertTargetAppDO> advertTargetList) {
		// Runs through insert just like batchInsert does. Whether existing rows are updated
		// depends on the statement.
		return getSqlSession().insert(this.getStatementNameSpace("batchUpsert"), advertTargetList);
	}
}
