/*
 * Each method runs one SQL statement, named through getStatementNameSpace, on the session from
 * BaseDao. It passes the record, a single id, or a map of named values, and returns what the
 * session returns.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLandMappingDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertLandMappingDaoImpl extends BaseDao implements AdvertLandMappingDao {

	@Override
	public Integer insertSelective(AdvertLandMappingDO record) {
		return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
	}

	@Override
	public AdvertLandMappingDO selectByPrimaryKey(Long id) {
		return (AdvertLandMappingDO) getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
	}

	@Override
	public List<AdvertLandMappingDO> selectByAdvertIdAndDate(Long advertId, Date startDate, Date endDate) {
		// The keys must match the placeholders in the selectByAdvertIdAndDate statement. Null
		// dates are passed through as they are, so that statement decides what a missing bound
		// means.
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("advertId", advertId);
		paramMap.put("startDate", startDate);
		paramMap.put("endDate", endDate);
		return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdAndDate"), paramMap);
	}

	@Override
	public Integer updateByPrimaryKeySelective(AdvertLandMappingDO record) {
		return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
	}

}
