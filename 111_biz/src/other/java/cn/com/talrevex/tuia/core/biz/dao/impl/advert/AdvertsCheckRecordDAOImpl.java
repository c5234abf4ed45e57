/*
 * Inserts and reads advert check records through MyBatis statements, logging each failure and
 * rethrowing it as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertsCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertsCheckRecordDAOImpl extends BaseDao implements AdvertsCheckRecordDAO {

	@Override
	public int insert(AdvertsCheckRecordDO checkRecordDO) throws TuiaCoreException {
		try {
			// The checker name and contact on the caller's object are overwritten with empty
			// strings before the insert, so any values the caller set are lost and the object
			// stays changed after the call.
			checkRecordDO.setChecker("");
			checkRecordDO.setCheckerContact("");
			return getSqlSession().insert(this.getStatementNameSpace("insert"), checkRecordDO);
		} catch (Exception e) {
			logger.error("AdvertCheckRecordDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	
	@Override
	public List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId) throws TuiaCoreException {
		try {
			// Returns every record for the advert as a list; MyBatis gives an empty list, not
			// null, when there are none.
			return getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertId"), advertId);
		} catch (Exception e) {
			logger.error("AdvertCheckRecordDAO.selectByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * 查询该广告指定审核类型的审核记录数
	 */
	@Override
	public int getCheckRecordByAdvertIdAndCheckType(Long advertId, Integer checkType) throws TuiaCoreException {
		try {
			HashMap<String,Object> param = Maps.newHashMap();
			param.put("advertId",advertId);
			param.put("checkType",checkType);
			// The count is unboxed to int, so a null result would raise NullPointerException,
			// which the catch turns into TuiaCoreException.
			return getSqlSession().selectOne(this.getStatementNameSpace("getCheckRecordByAdvertIdAndCheckType"), param);
		} catch (Exception e) {
			logger.error("AdvertCheckRecordDAO.getCheckRecordByAdvertIdAndCheckType happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
}
