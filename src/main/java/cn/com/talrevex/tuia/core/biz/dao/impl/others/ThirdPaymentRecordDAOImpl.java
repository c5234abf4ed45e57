/*
 * Stores and queries third-party recharge records. It inserts records, looks them up by id or
 * order number, updates pay status by order number, and gives a count and a list for one query
 * object. Every method logs any exception and rethrows it as TuiaCoreException E0002001 with the
 * cause attached.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ThirdPaymentRecordDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ThirdPaymentRecordDAOImpl extends BaseDao implements ThirdPaymentRecordDAO {
	@Override
	public int insert(ThirdRechargeRecordDto dto) throws TuiaCoreException {
		try{
			// The return is the insert count the session reports for this one dto.
			return getSqlSession().insert(getStatementNameSpace("insert"), dto);
		}catch (Exception e){
			logger.error("ThirdPaymentRecordDAO.insert happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public ThirdRechargeRecordDto selectOrderNumberById(Long rechargeId) throws TuiaCoreException {
		try{
			// Only the recharge id is passed, and the dto returned holds whatever columns the
			// statement selects.
			return getSqlSession().selectOne(getStatementNameSpace("selectOrderNumberById"), rechargeId);
		}catch (Exception e){
			logger.error("ThirdPaymentRecordDAO.selectOrderNumberById happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public int updatePayStatusByOrderNumber(String orderNumber) throws TuiaCoreException {
		try{
			// The order number is the only parameter, so the status value written comes from the
			// statement itself. The result is the number of rows changed.
			return getSqlSession().update(getStatementNameSpace("updatePayStatusByOrderNumber"), orderNumber);
		}catch (Exception e){
			logger.error("ThirdPaymentRecordDAO.updatePayStatusByOrderNumber happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public ThirdRechargeRecordDto getRecordByOrderNumber(String orderNumber) throws TuiaCoreException {
		try{
			// Fetches the full record for one order number as a single result.
			return getSqlSession().selectOne(getStatementNameSpace("getRecordByOrderNumber"), orderNumber);
		}catch (Exception e){
			logger.error("ThirdPaymentRecordDAO.updatePayStatusByOrderNumber happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

    @Override
    public Integer count(ReqPageQueryThirdRechargeRecord query) throws TuiaCoreException {
	    try{
	        // The cast fixes the generic selectOne result to Integer. count and list take the same
	        // request object, so one request can yield both the total and the matching rows.
	        return (Integer) getSqlSession().selectOne(getStatementNameSpace("count"), query);
        }catch (Exception e){
	        logger.error("ThirdPaymentRecordDAO.count happen [DB] error!",e);
	        throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<ThirdRechargeRecordDto> list(ReqPageQueryThirdRechargeRecord query) throws TuiaCoreException {
	    try{
	        // The request object is passed whole, so any paging or filters it carries are applied
	        // by the statement.
	        return getSqlSession().selectList(getStatementNameSpace("list"), query);
        }catch (Exception e){
	        logger.error("ThirdPaymentRecordDAO.list happen [DB] error!",e);
	        throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

	@Override
	public Long getIdByOrderNumber(String orderNumber) throws TuiaCoreException {
		try{
			// The boxed Long return leaves room for null, so check it before unboxing.
			return getSqlSession().selectOne(getStatementNameSpace("getIdByOrderNumber"), orderNumber);
		}catch (Exception e){
			logger.error("ThirdPaymentRecordDAO.getIdByOrderNumber happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

}
