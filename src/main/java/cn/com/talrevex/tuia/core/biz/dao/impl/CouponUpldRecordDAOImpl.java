/*
 * Persists coupon upload records and later attaches them to an advert and a batch. insert forces
 * status -1 and gives the record identical create and modified times before writing it. updateById
 * later sets status, advertId and batchId on that id. Records can then be looked up by primary key
 * or batch id, and an integer amount can be read for a name and advert id pair. Database failures
 * are logged and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.CouponUpldRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "couponUpldRecordDAO")
public class CouponUpldRecordDAOImpl extends BaseDao implements CouponUpldRecordDAO {

    @Override
    public int insert(CouponUpldRecordDO t) throws TuiaCoreException {
        try {
            // Overwrites any status the caller set. The passed object is mutated, so the caller
            // sees -1 and both timestamps after the call.
            t.setStatus(-1);
            t.setGmtCreate(new Date());
            // Reusing the same Date makes created and modified identical, instead of two clock
            // reads that could differ by a millisecond.
            t.setGmtModified(t.getGmtCreate());
            return getSqlSession().insert(this.getStamentNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("CouponUpldRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public CouponUpldRecordDO selectByPrimaryKey(Long id) throws TuiaCoreException {
        try {
            // Returns null when no row has this id.
            return (CouponUpldRecordDO)getSqlSession().selectOne(getStamentNameSpace("selectByPrimaryKey"), id);
        } catch (Exception e) {
            logger.error("CouponUpldRecordDAO.selectByPrimaryKey happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }



    @Override
    public int selectAmountByNameAndAdvertId(String name, Long advertId) throws TuiaCoreException {
        try {
            Map<String,Object> param = Maps.newHashMap();
            param.put("name",name);
            param.put("advertId",advertId);
            // The cast unboxes the single selected value, so the mapped result must be a non-null
            // Integer.
            return (int)getSqlSession().selectOne(this.getStamentNameSpace("selectAmountByNameAndAdvertId"),param);
        } catch (Exception e) {
            logger.error("CouponUpldRecordDAO.selectAmountByNameAndAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateById(Long id, Integer status, Long advertId, Long batchId) throws TuiaCoreException {
        try {
            // Null values for any of the four keys reach the statement as null.
            Map<String,Object> param = new HashMap<>(4);
            param.put("id", id);
            param.put("status", status);
            param.put("advertId", advertId);
            param.put("batchId", batchId);
            // Returns the number of rows updated as reported by MyBatis.
            return getSqlSession().update(getStamentNameSpace("updateById"), param);
        } catch (Exception e) {
            logger.error("CouponUpldRecordDAOImpl.updateById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public CouponUpldRecordDO selectByBatchId(Long batchId) throws TuiaCoreException {
        try {
            // Returns null when no record carries this batch id; more than one match raises a
            // MyBatis error that is wrapped as TuiaCoreException.
            return getSqlSession().selectOne(getStamentNameSpace("selectByBatchId"),batchId);
        } catch (Exception e) {
            logger.error("CouponUpldRecordDAOImpl.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
