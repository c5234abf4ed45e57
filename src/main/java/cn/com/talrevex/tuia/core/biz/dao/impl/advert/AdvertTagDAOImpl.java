/*
 * Reads and writes per-advert tag records, whose matched, advert-banned and banned tags arrive as
 * strings. It passes ids, lists or small maps to named SQL statements through the BaseDao session.
 * Key constants keep advertId and matchTagNums spelled the same across the insert, update and
 * query maps. Methods that declare TuiaCoreException log failures and rethrow with
 * ErrorCode.E0002001, while the others let exceptions propagate. Readers that take a list return
 * an immutable empty list for null or empty input without querying.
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

/**
 * Registered as a Spring repository bean named advertTagDAO.
 */
@Repository("advertTagDAO")
public class AdvertTagDAOImpl extends BaseDao implements AdvertTagDAO {
    /**
     * Key strings shared by several parameter maps; they must match the property names the mapped
     * statements read.
     */
    private static final String ADVERT_ID = "advertId";
    private static final String MATCH_TAG_NUMS = "matchTagNums";

    @Override
    public int insert(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
        try {
            // All four arguments go into the map as given, nulls included, so the statement
            // receives null for any tag set the caller omits.
            Map<String, Object> param = new HashMap<>(4);
            param.put(ADVERT_ID, advertId);
            param.put(MATCH_TAG_NUMS, matchTagNums);
            param.put("advertBannedTagNums", advertBannedTagNums);
            param.put("bannedTagNums", bannedTagNums);
            return getSqlSession().insert(getStatementNameSpace("insert"), param);
        } catch (Exception e) {
            logger.error("AdvertTagDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            // selectOne gives null when the advert has no row and throws if more than one row
            // matches; either exception is wrapped below.
            return getSqlSession().selectOne(getStatementNameSpace("selectByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertTagDAO.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateByAdvertId(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
        try {
            // Same four-key map as insert, but run as an update whose return is the affected row
            // count.
            Map<String, Object> param = new HashMap<>(4);
            param.put(ADVERT_ID,advertId);
            param.put(MATCH_TAG_NUMS,matchTagNums);
            param.put("advertBannedTagNums", advertBannedTagNums);
            param.put("bannedTagNums", bannedTagNums);
            return getSqlSession().update(getStatementNameSpace("updateByAdvertId"), param);
        } catch (Exception e) {
            logger.error("AdvertTagDAO.updateByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateMatchTags(Long advertId, String matchTagNums) throws TuiaCoreException {
        try {
            // Only advertId and matchTagNums are sent, so this update can change just the matched
            // tags.
            Map<String, Object> param = new HashMap<>(2);
            param.put(ADVERT_ID,advertId);
            param.put(MATCH_TAG_NUMS,matchTagNums);
            return getSqlSession().update(getStatementNameSpace("updateMatchTags"), param);
        } catch (Exception e) {
            logger.error("AdvertTagDAO.updateMatchTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateTagTempXxoo() {
        return getSqlSession().update(getStatementNameSpace("updateTagTempXxoo"));
   }

    @Override
    public int updateBannedTag(Long advertId, String bannedTagNums) throws TuiaCoreException {
        try {
            // Only advertId and bannedTagNums are sent, leaving the other tag columns to whatever
            // the statement does not touch.
            Map<String, Object> param = new HashMap<>(2);
            param.put(ADVERT_ID,advertId);
            param.put("bannedTagNums",bannedTagNums);
            return getSqlSession().update(getStatementNameSpace("updateBannedTag"), param);
        } catch (Exception e) {
            logger.error("AdvertTagDAO.updateMatchTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        try {
            // The empty check sits inside the try but never throws, returning an immutable empty
            // list for null or empty ids.
            if (CollectionUtils.isEmpty(advertIds)) {
                return Collections.emptyList();
            }
            return getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNumsByAdvertIds"), advertIds);
        } catch (Exception e) {
            logger.error("AdvertsDAO listAdvertMatchTagNumsByAdvertIds happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            // Shares the listAdvertMatchTagNums statement with listAllValidAdvertTagNums: here
            // matchTagNums holds its own name as a non-null value and validStatus is fixed at 1.
            param.put(MATCH_TAG_NUMS, MATCH_TAG_NUMS);
            param.put("validStatus", 1);
            return getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNums"), param);
        } catch (Exception e) {
            logger.error("AdvertsDAO listAllAdvertMatchTagNums happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("listAdvertTagByAdvertIds"), advertIds);
    }

    @Override
    public List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus) {
        Map<String, Object> param = new HashMap<>(2);
        // Same statement as listAllAdvertMatchTagNums, but matchTagNums is explicitly null and
        // validStatus comes from the caller, so the statement sees a different parameter
        // combination.
        param.put(MATCH_TAG_NUMS, null);
        param.put("validStatus", validStatus);
        return getSqlSession().selectList(getStatementNameSpace("listAdvertMatchTagNums"),param);
    }

    @Override
    public int batchUpdateAdvertTags(List<AdvertTagDO> list) {
        // No empty-list check, unlike the readers, so a null or empty list reaches the statement;
        // this method and the batch insert below let exceptions propagate.
        return getSqlSession().update(getStatementNameSpace("batchUpdateAdvertTags"), list);
    }

    @Override
    public int batchAddAdvertTags(List<AdvertTagDO> list) {
        return getSqlSession().insert(getStatementNameSpace("batchAddAdvertTags"), list);
    }


    @Override
    public List<AdvertTagDO> selectByMatchTags(List<String> tagNumList) {
        if (CollectionUtils.isEmpty(tagNumList)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByMatchTags"),tagNumList);
    }

    @Override
    public List<AdvertTagDO> selectValidAdvertBannedTags() {
        return getSqlSession().selectList(getStatementNameSpace("selectValidAdvertBannedTags"));
    }

    @Override
    public List<Long> selectAdvertByTagNums(String tagNums) {
        // Appends a percent sign, so "12" becomes "12%"; a null argument becomes "null%" through
        // string concatenation.
        tagNums=tagNums+"%";
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertByTagNums"),tagNums);
    }

    @Override
    public List<Long> selectAdvertByMatchTagNums(String matchTagNum) {
        // Passes the tag number unchanged, with no wildcard added as in selectAdvertByTagNums.
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertByMatchTagNums"),matchTagNum);
    }

    @Override
    public List<AdvertTagDO> selectTemp() {
        return getSqlSession().selectList(getStatementNameSpace("selectTemp"));
    }

    @Override
    public List<AdvertTagDO> selectTemp22222(String bannedTagNum) {
        // Runs the same selectTemp statement as selectTemp, but passes bannedTagNum as its
        // parameter.
        return getSqlSession().selectList(getStatementNameSpace("selectTemp"),bannedTagNum);
    }

}
