/*
 * Inserts and updates third-party recharge remarks through the inherited SqlSession, passing the
 * DTO as the statement parameter and returning the affected-row count. Any exception is logged and
 * rethrown as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRemarkDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.ThirdPaymentRemarkDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.stereotype.Repository;

@Repository
public class ThirdPaymentRemarkDAOImpl extends BaseDao implements ThirdPaymentRemarkDAO {

    @Override
    public int insert(ThirdRechargeRemarkDto trrd) throws TuiaCoreException {
        try{
            return getSqlSession().insert(getStamentNameSpace("insert"), trrd);
        }catch(Exception e){
            logger.error("ThirdPaymentRemarkDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Although it matches by order number, it takes the whole DTO, so the order number and remark
     * fields the statement reads must be set on it. A return of 0 means no row matched.
     */
    @Override
    public int updateRemarkByOrderNumber(ThirdRechargeRemarkDto trrd) throws TuiaCoreException {
        try{
            return getSqlSession().update(getStamentNameSpace("updateRemarkByOrderNumber"), trrd);
        }catch(Exception e){
            logger.error("ThirdPaymentRemarkDAO.updateRemarkByOrderNumber happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
