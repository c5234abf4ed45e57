/*
 * Reads and writes third-party recharge records through the SqlSession inherited from BaseDao.
 * Each method names a mapped statement via getStamentNameSpace and passes its argument straight
 * through as the statement parameter. No state is kept between calls. Every failure, whether from
 * the database, the mapping or a result cast, is logged and rethrown as TuiaCoreException with
 * ErrorCode.E0002001, carrying the original exception as its cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.ThirdPaymentRecordDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ThirdPaymentRecordDAOImpl extends BaseDao implements ThirdPaymentRecordDAO {

    /**
     * Returns the affected-row count reported by SqlSession.insert, normally 1 for one record.
     */
    @Override
    public int insert(ThirdRechargeRecordDto thirdRechargeRecordDto) throws TuiaCoreException {
        try{
            return getSqlSession().insert(getStamentNameSpace("insert"), thirdRechargeRecordDto);
        }catch(Exception e){
            logger.error("ThirdPaymentRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Looks a record up by its id. MyBatis selectOne gives null when no row matches and throws
     * when several do; the catch turns that case into TuiaCoreException.
     */
    @Override
    public ThirdRechargeRecordDto selectOrderNumberById(Long tppId) throws TuiaCoreException {
        try{
            return (ThirdRechargeRecordDto)getSqlSession().selectOne(getStamentNameSpace("selectOrderNumberById"), tppId);
        }catch(Exception e){
            logger.error("ThirdPaymentRecordDAO.selectOrderNumberById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Only the order number is passed, so the status value written is fixed inside the mapped
     * statement. A return of 0 means no row matched.
     */
    @Override
    public int updatePayStatusByOrderNumber(String orderNumber) throws TuiaCoreException {
        try{
            return getSqlSession().update(getStamentNameSpace("updatePayStatusByOrderNumber"), orderNumber);
        }catch(Exception e){
            logger.error("ThirdPaymentRecordDAO.updatePayStatusByOrderNumber happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public ThirdRechargeRecordDto getRecordByOrderNumber(String orderNumber) throws TuiaCoreException {
        try{
            return (ThirdRechargeRecordDto)getSqlSession().selectOne(getStamentNameSpace("getRecordByOrderNumber"), orderNumber);
        }catch(Exception e){
            logger.error("ThirdPaymentRecordDAO.getRecordByOrderNumber happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer count(ReqPageQueryThirdRechargeRecord req) throws TuiaCoreException {

        try{
            // The cast fails with ClassCastException if the mapped result type is another numeric
            // type such as Long, and the catch then reports it as a DB error.
            return (Integer)getSqlSession().selectOne(getStamentNameSpace("count"), req);
        }catch(Exception e){
            logger.error("ThirdPaymentRecordDAO.count happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same request type as count, so one request can drive both the total and the rows
     * of a page.
     */
    @Override
    public List<ThirdRechargeRecordDto> list(ReqPageQueryThirdRechargeRecord req)throws TuiaCoreException{

        try{
            return  getSqlSession().selectList(getStamentNameSpace("list"), req);
        }catch(Exception e){
            logger.error("ThirdPaymentRecordDAO.list happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
    @Override
    public Long getIdByOrderNumber(String number)throws TuiaCoreException{

        try{
            // Follows the same cast rule as count: the statement must yield a Long, and no match
            // returns null.
            return  (Long)getSqlSession().selectOne(getStamentNameSpace("getIdByOrderNumber"), number);
        }catch(Exception e){
            logger.error("ThirdPaymentRecordDAO.getIdByOrderNumber happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
