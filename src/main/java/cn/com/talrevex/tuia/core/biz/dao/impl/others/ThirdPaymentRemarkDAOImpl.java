/*
 * Inserts third-party recharge remarks and updates one by order number. Each method passes the dto
 * whole to its statement. Any failure is logged and rethrown as TuiaCoreException E0002001 with
 * the cause attached.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRemarkDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ThirdPaymentRemarkDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.stereotype.Repository;

@Repository
public class ThirdPaymentRemarkDAOImpl extends BaseDao implements ThirdPaymentRemarkDAO {
	@Override
	public int insert(ThirdRechargeRemarkDto dto) throws TuiaCoreException {
		try{
			// The return is the insert count the session reports for this one remark.
			return getSqlSession().insert(getStatementNameSpace("insert"), dto);
		}catch (Exception e){
			logger.error("ThirdPaymentRemarkDAO.insert happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public int updateRemarkByOrderNumber(ThirdRechargeRemarkDto dto) throws TuiaCoreException {
		try{
			// The whole dto is the parameter, and the return is the number of rows the update
			// reports, so 0 means nothing matched.
			return getSqlSession().update(getStatementNameSpace("updateRemarkByOrderNumber"), dto);
		}catch (Exception e){
			logger.error("ThirdPaymentRemarkDAO.updateRemarkByOrderNumber happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}



}
