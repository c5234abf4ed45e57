/*
 * Persists per-advert tag strings (match tags, advert banned tags and banned tags) through named
 * statements resolved by getStatementNameSpace, and finds adverts by those tags. Write methods
 * pack their string arguments into maps keyed by the names the statements read, with ADVERT_ID and
 * MATCH_TAG_NUMS shared as constants. The three list-taking queries return an immutable empty list
 * without querying when the list is null or empty. Methods that declare TuiaCoreException log any
 * failure and rethrow it with ErrorCode.E0002001, while the rest let session exceptions propagate.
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
	 * Parameter map keys shared by several methods; the statements read these exact names, so
	 * changing a value changes the key they see.
	 */
	private static final String ADVERT_ID = "advertId";
	private static final String MATCH_TAG_NUMS = "matchTagNums";
	
	@Override
	public int insert(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
		try {
			// All four tag strings go in one map; a null argument is still put, so the statement
			// receives the key with a null value.
			Map<String, Object> param = new HashMap<>(4);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			param.put("advertBannedTagNums", advertBannedTagNums);
			param.put("bannedTagNums", bannedTagNums);
			return this.getSqlSession().insert(getStatementNameSpace("insert"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
		try {
			return this.getSqlSession().selectOne(getStatementNameSpace("selectByAdvertId"), advertId);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.selectByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateByAdvertId(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
		try {
			// Builds the same four-key map as insert, so both statements see identical parameter
			// names.
			Map<String, Object> param = new HashMap<>(4);
			param.put(ADVERT_ID, advertId);
			param.put(MATCH_TAG_NUMS, matchTagNums);
			param.put("advertBannedTagNums", advertBannedTagNums);
			param.put("bannedTagNums", bannedTagNums);
			return this.getSqlSession().update(getStatementNameSpace("updateByAdvertId"), param);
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
			return this.getSqlSession().update(getStatementNameSpace("updateMatchTags"), param);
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
			return this.getSqlSession().update(getStatementNameSpace("updateBannedTag"), param);
		} catch (Exception e) {
			logger.error("AdvertTagDAO.updateMatchTags happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds)throws TuiaCoreException {
		try {
			// The empty check sits inside the try, but it cannot throw; a null or empty list just
			// yields the immutable empty list.
			if (CollectionUtils.isEmpty(advertIds)) {
				return Collections.emptyList();
			}
			return this.getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNumsByAdvertIds"), advertIds);
		} catch (Exception e) {
			logger.error("AdvertsDAO listAdvertMatchTagNumsByAdvertIds happen [DB] error ! ", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException{
		try {
			Map<String, Object> param = new HashMap<>(2);
			// matchTagNums is set to its own name as a non-null string and validStatus is fixed at
			// 1. listAllValidAdvertTagNums runs the same listAdvertMatchTagNums statement with
			// null under that key and a caller-given status.
			param.put(MATCH_TAG_NUMS, MATCH_TAG_NUMS);
			param.put("validStatus", 1);
			return this.getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNums"), param);
		} catch (Exception e) {
			logger.error("AdvertsDAO listAllAdvertMatchTagNums happen [DB] error ! ", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds) {
		if(CollectionUtils.isEmpty(advertIds)){
			return Collections.emptyList();
		}
		return this.getSqlSession().selectList(getStatementNameSpace("listAdvertTagByAdvertIds"), advertIds);
	}

	@Override
	public List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus) {
		Map<String, Object> param = new HashMap<>(2);
		// Null is put explicitly, so the key exists with a null value, unlike
		// listAllAdvertMatchTagNums which sends a non-null string.
		param.put(MATCH_TAG_NUMS, null);
		param.put("validStatus", validStatus);
		return this.getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNums"), param);
	}

	@Override
	public int batchUpdateAdvertTags(List<AdvertTagDO> list) {
		// The whole list is one parameter to a single update call; no null or empty guard is
		// applied.
		return this.getSqlSession().update(getStatementNameSpace("batchUpdateAdvertTags"), list);
	}

	@Override
	public int batchAddAdvertTags(List<AdvertTagDO> list) {
		return this.getSqlSession().insert(getStatementNameSpace("batchAddAdvertTags"), list);
	}

	@Override
	public List<AdvertTagDO> selectByMatchTags(List<String> tagNumList) {
    	if(CollectionUtils.isEmpty(tagNumList)){
    		return Collections.emptyList();
		}
		return this.getSqlSession().selectList(getStatementNameSpace("selectByMatchTags"),tagNumList);
	}

	@Override
	public List<AdvertTagDO> selectValidAdvertBannedTags() {
		return this.getSqlSession().selectList(getStatementNameSpace("selectValidAdvertBannedTags"));
	}

	@Override
	public List<Long> selectAdvertByTagNums(String tagNums) {
    	// Appends a trailing %, so "T01" is sent as "T01%". A null argument becomes "null%"
    	// through string concatenation rather than failing.
    	tagNums = tagNums + "%";
		return this.getSqlSession().selectList(getStatementNameSpace("selectAdvertByTagNums"),tagNums);
	}

	@Override
	public List<Long> selectAdvertByMatchTagNums(String matchTagNum) {
		return this.getSqlSession().selectList(getStatementNameSpace("selectAdvertByMatchTagNums"),matchTagNum);
	}

	@Override
	public List<AdvertTagDO> selectTemp() {
		return this.getSqlSession().selectList(getStatementNameSpace("selectTemp"));
	}

	@Override
	public List<AdvertTagDO> selectTemp22222(String bannedTagNum) {
		return this.getSqlSession().selectList(getStatementNameSpace("selectTemp"),bannedTagNum);
	}
}
