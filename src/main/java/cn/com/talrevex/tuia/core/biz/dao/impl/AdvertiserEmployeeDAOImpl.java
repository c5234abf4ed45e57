/*
 * Maintains the link rows between advertisers and employees and answers lookups over them, each
 * method invoking the SQL statement that shares its name. Insert and updateEmployee send the same
 * map of advertiserId, employeeId and a nowTime taken from the application clock. Methods taking a
 * list return 0 or an empty list when it is null or empty, without a query. Any failure is logged
 * and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.dao.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository(value = "advertiserEmployeeDAO")
public class AdvertiserEmployeeDAOImpl extends BaseDao implements AdvertiserEmployeeDAO {

	/**
	 * Keys shared by the insert, update and lookup maps; the statements bind them by these exact
	 * names.
	 */
	private static final String ADVERTISER_ID = "advertiserId";
	private static final String EMPLOYEE_ID = "employeeId";

	@Override
	public int insert(long advertiserId, long employeeId) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(3);
			param.put(ADVERTISER_ID, advertiserId);
			param.put(EMPLOYEE_ID, employeeId);
			// The timestamp comes from the JVM clock at call time, not from the database.
			param.put("nowTime", new Date());
			return getSqlSession().insert(getStamentNameSpace("insert"), param);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertiserEmployeeDO> selectByEmployeesId(long employeesId) throws TuiaCoreException {
		try {
			// The primitive id is boxed and sent as the sole parameter.
			return getSqlSession().selectList(getStamentNameSpace("selectByEmployeesId"), employeesId);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.selectByEmployeesId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateEmployee(long advertiserId, long employeeId) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(3);
			param.put(ADVERTISER_ID, advertiserId);
			param.put(EMPLOYEE_ID, employeeId);
			// Same map shape as insert, so both statements can bind identical keys.
			param.put("nowTime", new Date());
			return getSqlSession().update(getStamentNameSpace("updateEmployee"), param);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.updateEmployee happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(2);
			param.put(ADVERTISER_ID, advertiserId);
			param.put(EMPLOYEE_ID, employeeId);
			// The result is unboxed to int, so a null from selectOne raises NullPointerException,
			// which the catch turns into TuiaCoreException.
			return getSqlSession().selectOne(getStamentNameSpace("selectByAdvertiserIdAndEmployeesId"), param);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.selectByAdvertiserIdAndEmployeesId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Long selectEmployeeId(Long advertiserId) throws TuiaCoreException {
		try {
			// Null when the advertiser has no row.
			return getSqlSession().selectOne(getStamentNameSpace("selectEmployeeId"), advertiserId);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.getEmployeeIdByAdvertiserId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int deleteList(List<Long> ids) throws TuiaCoreException{
		try {
			// Null or empty input returns 0 deleted rows without calling the database.
			if(CollectionUtils.isEmpty(ids)) {
				return 0 ;
			}
			return getSqlSession().delete(getStamentNameSpace("deleteList"), ids);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.deleteList happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<IdAndCount> selectAdvertiserNum(List<Long> operatorIds) throws TuiaCoreException {
		try {
			if(CollectionUtils.isEmpty(operatorIds)) {
				// ListUtils.EMPTY_LIST is a shared unmodifiable raw list, returned here through an
				// unchecked conversion.
				return ListUtils.EMPTY_LIST;
			}
			// The id list itself is the parameter; each IdAndCount comes from the statement's
			// result mapping.
			return getSqlSession().selectList(getStamentNameSpace("selectAdvertiserNum"), operatorIds);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.selectAdvertiserNum happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}	}

	@Override
	public List<Long> selectEmployeeIds(List<Long> aderIds) throws TuiaCoreException {
		try {
			if(CollectionUtils.isEmpty(aderIds)) {
				return ListUtils.EMPTY_LIST;
			}
			return getSqlSession().selectList(getStamentNameSpace("selectEmployeeIds"), aderIds);
		} catch (Exception e) {
			logger.error("AdvertiserEmployeeDAOImpl.selectEmployeeIdS happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

}
