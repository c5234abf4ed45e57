/*
 * Reads and writes per-advert tag strings (match tags, advert banned tags and banned tags) through
 * MyBatis statements whose ids come from getStatementNameSpace. Each method packs its arguments
 * into a parameter map, a list or a single id, runs one statement on the session from BaseDao, and
 * returns the row count or the mapped rows. The single-advert methods and the first two list
 * methods catch any exception, log it and rethrow it as TuiaCoreException with ErrorCode.E0002001.
 * listAdvertTagByAdvertIds, listAllValidAdvertTagNums and the two batch methods have no such
 * wrapper, so their exceptions reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.dubbo.common.utils.CollectionUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("advertTagDAO")
public class AdvertTagDAOImpl extends BaseDao implements AdvertTagDAO {

	/**
	 * Parameter-map keys shared by several methods; they must match the property names the mapped
	 * statements read, so renaming one means changing the statement too.
	 */
	private static final String ADVERT_ID ="advertId";
	private static final String MATCH_TAG_NUMS ="matchTagNums";
	
	@Override
	public int insert(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums)
			throws TuiaCoreException {
		try {
			// Capacity 4 fits the four keys below. insert and updateByAdvertId send the same key
			// set, so a change to a key name has to be made in both.
			Map<String, Object> param = new HashMap<>(4);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			param.put("advertBannedTagNums", advertBannedTagNums);
			param.put("bannedTagNums", bannedTagNums);
			return getSqlSession().insert(this.getStatementNameSpace("insert"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
		try {
			// selectOne gives null when no row has this advertId. MyBatis throws when more than
			// one row matches, and that exception is wrapped like any other.
			return getSqlSession().selectOne(this.getStatementNameSpace("selectByAdvertId"), advertId);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.selectByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	
	@Override
	public int updateByAdvertId(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums)
			throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(4);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			param.put("advertBannedTagNums", advertBannedTagNums);
			param.put("bannedTagNums", bannedTagNums);
			// Returns the updated-row count, so 0 means no row exists for advertId; nothing is
			// inserted in that case.
			return getSqlSession().update(this.getStatementNameSpace("updateByAdvertId"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.updateByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateMatchTags(Long advertId, String matchTagNums) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(2);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			// Only matchTagNums is sent with the id, so this statement can change just that column
			// and leave the two banned-tag values as they are.
			return getSqlSession().update(this.getStatementNameSpace("updateMatchTags"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.updateMatchTags happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateBannedTag(Long advertId, String bannedTagNums) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<>(2);
			param.put(ADVERT_ID, advertId);
			param.put("bannedTagNums", bannedTagNums);
			return getSqlSession().update(this.getStatementNameSpace("updateBannedTag"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.updateMatchTags happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
		try{
			// A null or empty id list returns an immutable empty list without a query, so callers
			// must not add to the result.
			if (CollectionUtils.isEmpty(advertIds)) {
				return Collections.emptyList();
			}
			return getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNumsByAdvertIds"), advertIds);
		}catch (Exception e) {
			logger.error("AdvertsDAO listAdvertMatchTagNumsByAdvertIds happen [DB] error ! ", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	
	@Override
	public List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException {
		try{
			Map<String, Object> param = new HashMap<>(2);
			// This method and listAllValidAdvertTagNums both run listAdvertMatchTagNums. Here
			// matchTagNums carries a non-null string (the key name itself) and validStatus is
			// fixed at 1. The other method passes null and the caller's status.
			param.put(MATCH_TAG_NUMS, MATCH_TAG_NUMS);
			param.put("validStatus", 1);
			return getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNums"), param);
		}catch (Exception e) {
			logger.error("AdvertsDAO listAllAdvertMatchTagNums happen [DB] error ! ", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds) {
		// Same empty short-circuit as listAdvertMatchTagNumsByAdvertIds, but with no try block, so
		// database errors surface as the session's own runtime exceptions rather than as
		// TuiaCoreException.
		if (CollectionUtils.isEmpty(advertIds)) {
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("listAdvertTagByAdvertIds"), advertIds);
	}

	@Override
	public List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus) {
		Map<String, Object> param = new HashMap<>(2);
		// Besides the status value, the null here is the only difference from
		// listAllAdvertMatchTagNums: the shared statement sees null where that method supplies a
		// string.
		param.put(MATCH_TAG_NUMS, null);
		param.put("validStatus", validStatus);
		return getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNums"), param);
	}

	@Override
	public int batchUpdateAdvertTags(List<AdvertTagDO> list){
		// The whole list goes to one statement call unchecked, so a null or empty list reaches the
		// statement as is.
		return getSqlSession().update(getStatementNameSpace("batchUpdateAdvertTags"), list);
	}

	@Override
	public int batchAddAdvertTags(List<AdvertTagDO> list){
		// Same as the batch update: one insert call with the full list, no empty check and no
		// exception wrapping.
		return getSqlSession().insert(getStatementNameSpace("batchAddAdvertTags"), list);
	}
}
