/*
 * Stores and reads the match and banned tag strings of a single advert, each method calling the
 * SQL statement whose id is its own name, resolved through getStamentNameSpace from BaseDao.
 * Writes send the advert id and one or both tag strings as a map, while the read sends the bare
 * id. Any exception is logged and rethrown as TuiaCoreException with code E0002001, so callers
 * handle only that one type.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "advertTagDAO")
public class AdvertTagDAOImpl extends BaseDao implements AdvertTagDAO {
	
	/**
	 * Map keys that the mapped statements read by name; renaming one here breaks the binding in
	 * every method that uses it.
	 */
	private static final String ADVERT_ID = "advertId";
	private static final String MATCH_TAG_NUMS = "matchTagNums";
	

	@Override
	public int insert(Long advertId, String matchTagNums, String bannedTagNums) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(3);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			param.put("bannedTagNums", bannedTagNums);
			// Returns the row count the session reports for the insert.
			return getSqlSession().insert(getStamentNameSpace("insert"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
		try {
			// Returns null when no row matches the id; more than one matching row makes selectOne
			// throw, and the catch turns that into TuiaCoreException.
			return getSqlSession().selectOne(getStamentNameSpace("selectByAdvertId"), advertId);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.selectByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateByAdvertId(Long advertId, String matchTagNums, String bannedTagNums) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(3);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			param.put("bannedTagNums", bannedTagNums);
			// Both tag strings are always put in the map, so a null argument reaches the statement
			// as a null value; a result of 0 means no row was updated for advertId.
			return getSqlSession().update(getStamentNameSpace("updateByAdvertId"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.updateByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateMatchTags(Long advertId, String matchTagNums) throws TuiaCoreException {
		try {
			Map<String,Object> param = new HashMap<>(2);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			// The map has no bannedTagNums key, so this statement receives only the id and the
			// match tags.
			return getSqlSession().update(getStamentNameSpace("updateMatchTags"), param);
		}catch(Exception e){
			logger.error("AdvertTagDAO.updateMatchTags happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateBannedTag(Long advertId, String bannedTagNums) throws TuiaCoreException {
		try {
			Map<String,Object> param = new HashMap<>(2);
			param.put(ADVERT_ID, advertId);
			param.put("bannedTagNums", bannedTagNums);
			return getSqlSession().update(getStamentNameSpace("updateBannedTag"), param);
		}catch(Exception e){
			logger.error("AdvertTagDAO.updateMatchTags happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

}
