/*
 * Each method runs one named SQL statement on the BaseDao session and returns its result or
 * affected-row count unchanged. batchInsert is the only method that reshapes its input: it sends
 * both the first element and the whole list. Parameters are otherwise passed straight through, so
 * no null or empty checks happen here.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
* 广告投放包Dao实现类

*/
@Repository
public class AdvertLimitingAppPackageDaoImpl extends BaseDao implements AdvertLimitingAppPackageDao {

	/**
	 * This key carries a single sample record to the batchInsert statement, alongside the full
	 * list under PARAM_RECORD_LIST.
	 */
	private static final String PARAM_RECORD = "record";

	private static final String PARAM_RECORD_LIST = "recordList";

	@Override
	public int insertSelective(AdvertLimitingAppPackageDO record) {
		return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
	}

	@Override
	public AdvertLimitingAppPackageDO selectByPrimaryKey(Long id) {
		return (AdvertLimitingAppPackageDO) getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
	}

	@Override
	public int updateByPrimaryKeySelective(AdvertLimitingAppPackageDO record) {
		return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
	}

	@Override
	public List<AdvertLimitingAppPackageDO> selectByAppPackageId(Long advertAppPackageId) {
		return getSqlSession().selectList(getStatementNameSpace("selectByAppPackageId"), advertAppPackageId);
	}

	@Override
	public List<AdvertLimitingAppPackageDO> selectByConditions(AdvertLimitingEntity optionDO){
		return getSqlSession().selectList(getStatementNameSpace("selectByConditions"),optionDO);
	}

	/**
	 * The list must hold at least one element, because get(0) throws IndexOutOfBoundsException on
	 * an empty list before any SQL runs. Element 0 is passed as well as the full list, for the
	 * statement to read under the record key.
	 */
	@Override
	public Integer batchInsert(List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList){
		Map<String,Object> paramMap = Maps.newHashMap();
		paramMap.put(PARAM_RECORD, addAdvertLimitAppPackageList.get(0));
		paramMap.put(PARAM_RECORD_LIST, addAdvertLimitAppPackageList);
		return getSqlSession().insert(getStatementNameSpace("batchInsert"),paramMap);
	}

	/**
	 * This method has no empty-list guard, so an empty list still reaches the deleteByIds
	 * statement.
	 */
	@Override
	public Integer deleteByIds(List<Long> deleteAdvertLimitAppPackageIdList){
		return getSqlSession().delete(getStatementNameSpace("deleteByIds"),deleteAdvertLimitAppPackageIdList);
	}
}
