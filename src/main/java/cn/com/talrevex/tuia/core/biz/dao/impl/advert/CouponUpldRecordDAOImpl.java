/*
 * Creates and updates coupon upload records and reads them by id, by batch id, or by name and
 * advert. insert stamps the record before writing it and returns its key. updateById sets status,
 * advert id and batch id on a record chosen by id. All failures are logged and rethrown as
 * TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.CouponUpldRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("couponUpldRecordDAO")
public class CouponUpldRecordDAOImpl extends BaseDao implements CouponUpldRecordDAO {
	
	/**
	 * 插入成功返回新记录的主键，未插入返回 0
	 */
	@Override
	public int insert(CouponUpldRecordDO t) throws TuiaCoreException {
	    try {
	    	// Every new record starts with status -1 and identical create and modified times,
	    	// overriding whatever the caller set on t.
	    	t.setStatus(-1);
	    	t.setGmtCreate(new Date());
	    	t.setGmtModified(t.getGmtCreate());
	        int status =  getSqlSession().insert(this.getStatementNameSpace("insert"), t);
	        // A zero row count returns 0 at once. Otherwise the id must have been written back
	        // into t by the insert, and a null id throws NullPointerException, which the catch
	        // wraps.
	        if (status == 0) {
				return 0;
			}
	        return t.getId().intValue();
	    } catch (Exception e) {
	        logger.error("CouponUpldRecordDAO.insert happen [DB] error!", e);
	        throw new TuiaCoreException(ErrorCode.E0002001, e);
	    }
	}
	
	@Override
	public CouponUpldRecordDO selectByPrimaryKey(Long id) throws TuiaCoreException {
	    try {
	    	return getSqlSession().selectOne(this.getStatementNameSpace("selectByPrimaryKey"), id);
	    } catch (Exception e) {
	        logger.error("CouponUpldRecordDAO.selectByPrimaryKey happen [DB] error!", e);
	        throw new TuiaCoreException(ErrorCode.E0002001, e);
	    }
	}
	
	@Override
	public int selectAmountByNameAndAdvertId(String name, Long advertId) throws TuiaCoreException {
	    try {
	    	Map<String,Object> param = Maps.newHashMap();
	    	param.put("name", name);
	    	param.put("advertId", advertId);
	    	// The cast result is unboxed to int, so a null (no row) becomes a NullPointerException
	    	// wrapped as TuiaCoreException instead of 0.
	    	return (Integer) getSqlSession().selectOne(this.getStatementNameSpace("selectAmountByNameAndAdvertId"), param);
	    } catch (Exception e) {
	        logger.error("CouponUpldRecordDAO.selectAmountByNameAndAdvertId happen [DB] error!", e);
	        throw new TuiaCoreException(ErrorCode.E0002001, e);
	    }
	}

	@Override
	public int updateById(Long id, Integer status, Long advertId, Long batchId) throws TuiaCoreException {
	    try {
	    	Map<String, Object> param = new HashMap<>(4);
	    	param.put("id", id);
	    	param.put("status", status);
	    	param.put("advertId", advertId);
	    	param.put("batchId", batchId);
	    	// Returns the updated-row count, so 0 means no record has this id.
	    	return getSqlSession().update(this.getStatementNameSpace("updateById"), param);
	    } catch (Exception e) {
	        logger.error("CouponUpldRecordDAOImpl.updateById happen [DB] error!", e);
	        throw new TuiaCoreException(ErrorCode.E0002001, e);
	    }
	}

	@Override
	public CouponUpldRecordDO selectByBatchId(Long batchId)throws TuiaCoreException {
		try {
			return getSqlSession().selectOne(this.getStatementNameSpace("selectByBatchId"), batchId);
		} catch (Exception e) {
			logger.error("CouponUpldRecordDAOImpl.selectByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

}
