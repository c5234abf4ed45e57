/*
 * Stores and queries advert check records through BaseDao's SqlSession. insert, selectByAdvertId
 * and getCheckRecordByAdvertIdAndCheckType log any failure and rethrow it as TuiaCoreException
 * with E0002001. The three Dto queries let exceptions propagate unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertsCheckRecordDto;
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
public class AdvertsCheckRecordDAOImpl extends BaseDao implements
		AdvertsCheckRecordDAO {

	@Override
	public int insert(AdvertsCheckRecordDO checkRecordDO)
			throws TuiaCoreException {
		try {
			// The checker and checkerContact fields are set to empty strings on the caller's own
			// object before the insert, so any values the caller set are discarded and the caller
			// sees the cleared fields afterward. A null record throws NullPointerException inside
			// the try, which is then logged and rethrown as TuiaCoreException.
			checkRecordDO.setChecker("");
			checkRecordDO.setCheckerContact("");
			return super.getSqlSession().insert(
					super.getStatementNameSpace("insert"), checkRecordDO);
		} catch (Exception e) {
			logger.error("AdvertsCheckRecordDO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertsCheckRecordDO> selectByAdvertId(Long advertId)
			throws TuiaCoreException {
		try {
			return super.getSqlSession().selectList(
					super.getStatementNameSpace("selectByAdvertId"), advertId);
		} catch (Exception e) {
			logger.error(
					"AdvertCheckRecordDAO.selectByAdvertId happen [DB] error!",
					e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int getCheckRecordByAdvertIdAndCheckType(Long advertId,
			Integer checkType) throws TuiaCoreException {
		try {
			// The keys advertId and checkType must match the parameter names the statement binds.
			HashMap<String, Object> param = Maps.newHashMap();
			param.put("advertId", advertId);
			param.put("checkType", checkType);
			// The Integer result is unboxed into int, so a null result throws inside the try and
			// surfaces as TuiaCoreException.
			return (Integer) super.getSqlSession().selectOne(
					super.getStatementNameSpace("getCheckRecordByAdvertIdAndCheckType"),
					param);
		} catch (Exception e) {
			logger.error(
					"AdvertCheckRecordDAO.getCheckRecordByAdvertIdAndCheckType happen [DB] error!",
					e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertsCheckRecordDto> getCountGroupByAdvertId(List<Long> ids) {
		// The id list is passed to the statement without an empty or null check.
		return getSqlSession().selectList(
				super.getStatementNameSpace("getCountGroupByAdvertId"), ids);
	}

	@Override
	public List<AdvertsCheckRecordDto> getCheckRecordByAdvertId(Long advertId) {
		return getSqlSession().selectList(super.getStatementNameSpace("getCheckRecordByAdvertId"), advertId);
	}

	@Override
	public AdvertsCheckRecordDto getLastRecordByAdvertId(Long advertId){
		// selectOne yields null when no record exists, so callers must handle a missing last
		// record.
		return (AdvertsCheckRecordDto)
				getSqlSession().selectOne(super.getStatementNameSpace("getLastRecordByAdvertId"), advertId);
	}
}
