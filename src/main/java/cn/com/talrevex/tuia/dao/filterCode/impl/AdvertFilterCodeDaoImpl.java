/*
 * Stores and reads advert filter codes on the default session, handing whole lists to single batch
 * statements. It is registered with @Service, unlike the @Repository DAOs.
 */
package cn.com.talrevex.tuia.dao.filterCode.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.filterCode.AdvertFilterCodeDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterCodeDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class AdvertFilterCodeDaoImpl extends TuiaBaseDao implements AdvertFilterCodeDao {

	@Override
	public int batchInsert(List<AdvertFilterCodeDO> advertFilterCodeDOList){
		// A null or empty list returns 0 before any database call, so the batch statement never
		// runs with no rows.
		if(CollectionUtils.isEmpty(advertFilterCodeDOList)){
			return 0;
		}
		return getSqlSession().insert(getStamentNameSpace("batchInsert"),advertFilterCodeDOList);
	}

	@Override
	public List<AdvertFilterCodeDO> selectAll() {
		// Loads every row with no filter or paging.
		return getSqlSession().selectList(getStamentNameSpace("selectAll"));
	}

	@Override
	public int batchUpdate(List<AdvertFilterCodeDO> advertFilterCodeDOList){
		// Same empty guard as batchInsert; otherwise the count reported by the update call is
		// returned.
		if(CollectionUtils.isEmpty(advertFilterCodeDOList)){
			return 0;
		}
		return getSqlSession().update(getStamentNameSpace("batchUpdate"),advertFilterCodeDOList);
	}
}
