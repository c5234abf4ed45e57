/*
 * Maintains and queries the mapping between advertisers and the employees assigned to them,
 * binding each method's arguments to a named SQL statement on the BaseDao session. Every method
 * logs any exception and rethrows it as TuiaCoreException with ErrorCode.E0002001. The three
 * methods that take a list check for null or empty first and answer without touching the database.
 * insert and updateEmployee stamp the current time themselves.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * 运营与商家关系数据接口DAO实现
 */
@Repository("advertiserEmployeeDAO")
public class AdvertiserEmployeeDAOImpl extends BaseDao implements AdvertiserEmployeeDAO {

	/**
	 * Map keys shared by insert, updateEmployee and the pair lookup, so every statement reads the
	 * same names.
	 */
	private static final String ADVERTISER_ID = "advertiserId";
	private static final String EMPLOYEE_ID = "employeeId";

	
	/**
	 * 插入映射数据
	 * @param advertiserId  商家id
	 * @param employeeId    运营id
	 * @return 插入数量
	 * @throws TuiaCoreException
	 */
	@Override
	public int insert(long advertiserId, long employeeId) throws TuiaCoreException{
		try{
			
			Map<String,Object> param = new HashMap<String,Object>(3);
		
			param.put(ADVERTISER_ID, advertiserId);
			param.put(EMPLOYEE_ID, employeeId);
			// The timestamp comes from the JVM clock at call time and is bound as nowTime.
			param.put("nowTime", new Date());
			
			return this.getSqlSession().insert(this.getStatementNameSpace("insert"), param);
			
		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
		
	}

	@Override
	public List<AdvertiserEmployeeDO> selectByEmployeesId(long employeesId) throws TuiaCoreException {
		try{
			return this.getSqlSession().selectList(this.getStatementNameSpace("selectByEmployeesId"),employeesId);
		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.selectByEmployeesId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}

	}

	/**
	 * 更新运营与商家映射数据
	 * @param advertiserId  商家id
	 * @param employeeId    运营id
	 * @return 更新数量
	 * @throws TuiaCoreException
	 */
	@Override
	public int updateEmployee(long advertiserId, long employeeId) throws TuiaCoreException {
		try{
			
			Map<String,Object> param = new HashMap<String,Object>(3);
		
			param.put(ADVERTISER_ID, advertiserId);
			param.put(EMPLOYEE_ID, employeeId);
			// Same JVM-time stamp as in insert, bound as nowTime for the update; the return is the
			// row count the update reports.
			param.put("nowTime", new Date());
			
			return this.getSqlSession().update(this.getStatementNameSpace("updateEmployee"), param);
			
		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.updateEmployee happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}

	}

	/**
	 * Returns an int unboxed from the single result. A null result would throw
	 * NullPointerException inside the try and be rethrown as TuiaCoreException.
	 */
	@Override
	public int selectByAdvertiserIdAndEmployeesId(long advertiserId, long employeeId) throws TuiaCoreException {
		try{
			Map<String,Object> param = new HashMap<String,Object>(2);
			
			param.put(ADVERTISER_ID, advertiserId);
			param.put(EMPLOYEE_ID, employeeId);
					
			return this.getSqlSession().selectOne(this.getStatementNameSpace("selectByAdvertiserIdAndEmployeesId"),param);
		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.selectByAdvertiserIdAndEmployeesId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
		
	}

	@Override
	public Long selectEmployeeId(Long advertiserId) throws TuiaCoreException {
		try{
			return this.getSqlSession().selectOne(this.getStatementNameSpace("selectEmployeeId"),advertiserId);
		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.getEmployeeIdByAdvertiserId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public int deleteList(List<Long> ids) throws TuiaCoreException {
		try{
			// CollectionUtils.isEmpty is true for null as well as empty, so a null or empty ids
			// list returns 0 deletions without calling the statement.
			if(CollectionUtils.isEmpty(ids)){
				return 0;
			}
			else{
				return this.getSqlSession().delete(this.getStatementNameSpace("deleteList"),ids);
			}

		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.deleteList happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<IdAndCount> selectAdvertiserNum(List<Long> operatorIds) throws TuiaCoreException {
		try{
			if(CollectionUtils.isEmpty(operatorIds)){
				// ListUtils.EMPTY_LIST is a shared immutable empty list, so callers must not add
				// to the result on this path. The database path returns whatever list the session
				// builds.
				return ListUtils.EMPTY_LIST;
			}
			else{
				return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertiserNum"),operatorIds);
			}

		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.selectAdvertiserNum happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<Long> selectEmployeeIds(List<Long> aderIds) throws TuiaCoreException {
		try{
			// Same short circuit as selectAdvertiserNum: a null or empty id list yields the
			// immutable empty list without a query.
			if(CollectionUtils.isEmpty(aderIds)){
				return ListUtils.EMPTY_LIST;
			}
			else{
				return this.getSqlSession().selectList(this.getStatementNameSpace("selectEmployeeIds"),aderIds);
			}
		}catch(Exception e){
			logger.error("AdvertiserEmployeeDAOImpl.selectEmployeeIdS happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}
}
