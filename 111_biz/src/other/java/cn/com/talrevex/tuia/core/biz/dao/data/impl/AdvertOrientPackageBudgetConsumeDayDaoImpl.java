/*
 * Reads and updates daily budget consumption rows for orientation packages through the main
 * MyBatis session from BaseDao. Each statement is resolved by name inside this DAO's namespace.
 * Three queries take the same request DTO: one counts rows, one fetches a page, and one filters by
 * package ids. The update is keyed by package id and the current date. Every method catches any
 * failure, logs it, and rethrows it as a TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageBudgetConsumeDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertOrientPackageBudgetConsumeDayDaoImpl extends BaseDao implements
		AdvertOrientPackageBudgetConsumeDayDao {

	/**
	 * Returns the single value produced by the count statement. It may be null if the statement
	 * yields no row, because selectOne returns null in that case.
	 */
	@Override
	public Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto) throws TuiaCoreException {
		try{
			return getSqlSession().selectOne(this.getStatementNameSpace("selectOrientPackageBudgetConsumeDayAmount"), reqAdvertOrientPackageDataDto);
		}catch(Exception e){
			this.logger.error("OrientPackageConsumeDao.selectOrientPackageBudgetConsumeDayAmount happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Paging is applied by the mapped statement from fields of the request DTO. This method passes
	 * the DTO through unchanged.
	 */
	@Override
	public List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto) throws TuiaCoreException {
		try{
			return getSqlSession().selectList(this.getStatementNameSpace("selectOrientPackageBudgetConsumeDayByPage"), reqAdvertOrientPackageDataDto);
		}catch(Exception e){
			this.logger.error("OrientPackageConsumeDao.selectOrientPackageBudgetConsumeDayByPage happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto) throws TuiaCoreException {
		try{
			// A null or empty id list returns at once, without querying the database. The returned
			// ListUtils.EMPTY_LIST is immutable, so callers must not add to it. A null request DTO
			// fails on this line and is wrapped like a database error.
			if(CollectionUtils.isEmpty(reqAdvertOrientPackageDataDto.getOrientationPackageIds())){
				return ListUtils.EMPTY_LIST;
			}
			return getSqlSession().selectList(this.getStatementNameSpace("selectBudgetConsumeDayByAdvertPackageId"), reqAdvertOrientPackageDataDto);
		}catch(Exception e){
			this.logger.error("OrientPackageConsumeDao.selectBudgetConsumeDayByAdvertPackageId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Sets the budget of one package's row for the current day and returns the number of rows
	 * changed. That number is zero when no row matches the package and date.
	 */
	@Override
	public Integer updateAdvertOrientPackageBudgetConsumeDay(Long budget, Long id) throws TuiaCoreException {
		try{
			// This exception is raised inside the try block, so the catch below wraps it again.
			// Callers receive E0002001, with this E0001005 exception as the cause.
			if(id==null){
				throw new TuiaCoreException(ErrorCode.E0001005.getErrorCode(), "定向配置id不可为空");
			}
			Map<String, Object> param = new HashMap<>();
			param.put("budget", budget);
			param.put("orientPackageId", id);
			// The date is taken from the clock at each call, so which day's row gets updated
			// depends on when the method runs.
			param.put("curDate", DateUtils.getStartTime(new Date()));
			return getSqlSession().update(this.getStatementNameSpace("updateAdvertOrientPackageBudgetConsumeDay"), param);
		}catch(Exception e){
			this.logger.error("OrientPackageConsumeDao.selectBudgetConsumeDayByAdvertPackageId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

}
