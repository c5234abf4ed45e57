/*
 * Reads and writes advert rows through MyBatis. Each method packs its arguments into one statement
 * parameter: a DTO or entity, a bare id or list, or a HashMap keyed by the constants below or by
 * string literals. It then passes that parameter to the SqlSession inherited from BaseDao, under
 * the statement id that getStatementNameSpace returns for the given name. Results are returned
 * without further mapping: row counts, single rows, id lists or row lists. The class declares no
 * mutable fields, and insert is the one method here that sets fields on its argument itself.
 * Several reads pair a count with a page of rows built from the same request or keys, such as
 * selectAdvertPageAmount with selectAdvertPageData, so callers should pass both the same inputs.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertEntity;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
import cn.com.talrevex.tuia.core.biz.model.AdvertKafkaInfo;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * 广告信息相关操作
 */
@Repository("advertDAO")
public class AdvertDAOImpl extends BaseDao implements AdvertDAO{

    /**
     * These strings are the parameter names the mapper statements read. A changed value compiles
     * fine, but the statement then no longer finds its parameter under the expected name.
     */
    private static final String ACCOUNT_ID = "accountId";
    /**
     * The one "status" key carries different statuses per statement: the enable status in
     * updateEnableStatus, the valid status in updateValidStatus, and the check status in
     * updateCheckStatus and refuseAdvert.
     */
    private static final String STATUS = "status";
    /**
     * Bound by every method that filters or sets the valid status through a map, including
     * refuseAdvert, the account-wide updates and the batch updates.
     */
    private static final String VALID_STATUS = "validStatus";
    /**
     * selectIdsByNameAndAccountIds and selectAdvertListByAdvertIds put the literal "advertName",
     * which is the same key, so renaming this constant alone would not keep them in step.
     */
    private static final String ADVERT_NAME = "advertName";
    /**
     * ADVERT_ID and ID both carry an advert's id. Some statements read it as "advertId" and others
     * as "id", so each method must keep the key its own statement expects.
     */
    private static final String ADVERT_ID = "advertId";
    /**
     * Used as the id key by updateEnableStatus, updateValidStatus, updateAdvertLevel,
     * selectListByNameAndAccIds and selectTalrevexIdById. updateCheckStatus, refuseAdvert and
     * selectAmountByName write the same key as a literal.
     */
    private static final String ID = "id";

    /**
     * A null t fails at the first setter with NullPointerException, which the catch turns into
     * TuiaCoreException like a database error, so callers see one exception type either way.
     */
    @Override
    public int insert(AdvertDto t) throws TuiaCoreException {
        // Any exception from the mapper call is logged and rethrown as TuiaCoreException with
        // ErrorCode.E0002001, with the original as its cause. Methods in this class without such a
        // try block let MyBatis runtime exceptions reach the caller unwrapped.
        try {
            // 设置 level
            Date date = new Date();
            // The level is the creation time in milliseconds, taken from the same Date as
            // gmtCreate, so the two always agree. A later insert gets a larger level: one created
            // 1000 ms after another has a level 1000 higher.
            t.setLevel(date.getTime());
            // The enable, check and valid statuses and the source are always set to fixed starting
            // values here. They overwrite whatever the caller put in the DTO, and the passed
            // object is changed in place.
            t.setEnableStatus(0);
            t.setCheckStatus(0);
            // 3 is the starting valid status every new row gets from this method; it changes later
            // only through the valid-status update methods below.
            t.setValidStatus(3);
            t.setGmtCreate(date);
            t.setSource(0);
            // Returns the inserted row count reported by MyBatis.
            return getSqlSession().insert(getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertDAO.AdvertDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The advert id goes under "id" and the new enable status under "status". The int returned is
     * the number of rows the update touched, so 0 means no advert had that id.
     */
    @Override
    public int updateEnableStatus(Long advertId, Integer status) {
        Map<String, Object> param = new HashMap<>(2);
        param.put(ID, advertId);
        param.put(STATUS, status);
        return getSqlSession().update(getStatementNameSpace("updateEnableStatus"), param);
    }

    /**
     * Shares the "id" and "status" keys with updateEnableStatus but targets a different statement.
     * It also sends the current time, so each call stamps when the valid status changed.
     */
    @Override
    public int updateValidStatus(Long advertId, Integer status) {
        Map<String, Object> param = new HashMap<>(3);
        param.put(ID, advertId);
        param.put(STATUS, status);
        // times is read from the clock on every call, in milliseconds, and sent with the update.
        param.put("times", System.currentTimeMillis());
        // Failures here are not wrapped, so a MyBatis runtime exception goes straight to the
        // caller.
        return getSqlSession().update(getStatementNameSpace("updateValidStatus"), param);
    }

    /**
     * The whole DTO is the parameter, so which columns change is decided by the statement's use of
     * its fields, not by this method.
     */
    @Override
    public int updateAdvertPlan(AdvertDto t) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("updateAdvertPlan"), t);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateAdvertPlan happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the domain object AdvertDO rather than AdvertDto; the statement reads its fields
     * directly, and database errors propagate unwrapped.
     */
    @Override
    public int updateAdvertType(AdvertDO advert) {
        return getSqlSession().update(getStatementNameSpace("updateAdvertType"), advert);
    }

    /**
     * checkStatus is a primitive int, so this statement never receives a null status, unlike the
     * Integer-taking updates.
     */
    @Override
    public int updateCheckStatus(Long advertId, int checkStatus) {
        Map<String, Object> param = Maps.newHashMap();
        // The literals "id" and "status" are the same keys as the ID and STATUS constants.
        param.put("id", advertId);
        param.put("status", checkStatus);
        return getSqlSession().update(getStatementNameSpace("updateCheckStatus"), param);
    }

    /**
     * Check status, valid status and refuse reason are written by one statement, so they change
     * together or not at all. A null refuseReason is passed through as null.
     */
    @Override
    public int refuseAdvert(Long advertId, int checkStatus, int validStatus, String refuseReason) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("id", advertId);
        param.put(STATUS, checkStatus);
        param.put(VALID_STATUS, validStatus);
        param.put("refuseReason", refuseReason);
        return getSqlSession().update(getStatementNameSpace("refuseAdvert"), param);
    }

    /**
     * Unlike insert, which derives the level from the clock, the level and its update time both
     * come from the caller and may be null.
     */
    @Override
    public int updateAdvertLevel(Long advertId, Long level, Long levelUpdateTime) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(ID, advertId);
            param.put("level", level);
            param.put("levelUpdateTime", levelUpdateTime);
            return getSqlSession().update(getStatementNameSpace("updateAdvertLevel"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateAdvertLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Runs through SqlSession.update with the bare id as the parameter and returns the affected
     * row count.
     */
    @Override
    public int delete(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("AdvertDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The ids go under "ids". There is no empty check here, so an empty or null list is passed to
     * the statement as is.
     */
    @Override
    public int updateValidStatusByIds(List<Long> advertIds, Integer validStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("ids", advertIds);
            param.put(VALID_STATUS, validStatus);
            // times is read from the clock on every call, in milliseconds, and is the same value
            // for every id in the list.
            param.put("times", System.currentTimeMillis());
            return getSqlSession().update(getStatementNameSpace("updateValidStatusByIds"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateValidStatusByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The ids go under "advertIds" and the check status under "checkStatus", not the "status" key
     * used by updateCheckStatus. There is no empty check and no exception wrapping.
     */
    @Override
    public int updateValidStatusAndCheckStatus(List<Long> advertIds, Integer validStatus, Integer checkStatus) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertIds", advertIds);
        param.put(VALID_STATUS, validStatus);
        param.put("checkStatus", checkStatus);
        return getSqlSession().update(getStatementNameSpace("updateValidStatusAndCheckStatus"), param);
    }

    /**
     * The list itself is the parameter, so each ValidAdvert element supplies its own values to the
     * statement.
     */
    @Override
    public int updateListValidStatus(List<ValidAdvert> params) throws TuiaCoreException {
        try {
            // An empty or null list returns 0 updated rows without calling the database.
            if (CollectionUtils.isEmpty(params)){
                return 0;
            }
            // The returned count is what MyBatis reports for the whole list-driven statement.
            return getSqlSession().update(getStatementNameSpace("updateListValidStatus"), params);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateListValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Builds the same accountId/validStatus map as updateAdvertValidStatusByAccountId but calls a
     * different statement, and returns int rather than Integer.
     */
    @Override
    public int updateValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put(ACCOUNT_ID, accountId);
            param.put(VALID_STATUS, validStatus);
            return getSqlSession().update(getStatementNameSpace("updateValidStatusByAccountId"), param);
        } catch (Exception e) {
            logger.error("updateAdvertValidStatusByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The id is passed bare, while selectTalrevexIdById wraps its id in a map under "id".
     */
    @Override
    public AdvertDto selectById(Long id) {
        // A null id gives null without a query, the same result as an id that matches no row.
        if (id == null){
            return null;
        }
        // MyBatis selectOne returns null when no row matches and throws if more than one row does.
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
    }

    @Override
    public List<AdvertDto> selectListByIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)){
            // Empty or null ids return an immutable empty list and skip the database call.
            return Collections.emptyList();
        }
        // The result holds one entry per row the statement returns, so ids with no matching row
        // make the list shorter than advertIds.
        return getSqlSession().selectList(getStatementNameSpace("selectListByIds"), advertIds);
    }
    /**
     * Binds account, name and advert id, with the advert id under "id". countByIdAndName binds the
     * same three values but puts the id under "advertId" for its own statement.
     */
    @Override
    public int selectAmountByName(Long accountId, Long advertId, String name) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(ACCOUNT_ID, accountId);
            param.put("name", name);
            param.put("id", advertId);
            // The count comes back boxed and is unboxed into int. A null result throws
            // NullPointerException here, which the catch turns into TuiaCoreException.
            return getSqlSession().selectOne(getStatementNameSpace("selectAmountByName"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAmountByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * validStatus is a primitive int passed bare, so the statement always receives a non-null
     * value.
     */
    @Override
    public List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectByValidStatus"), validStatus);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectByValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Filters by account and valid status together. An empty match gives an empty list from
     * selectList, not null.
     */
    @Override
    public List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put(ACCOUNT_ID, accountId);
            param.put(VALID_STATUS, validStatus);
            return getSqlSession().selectList(getStatementNameSpace("selectByAccountIdAndValidStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectByAccountIdAndValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The account id is passed bare; a null id is not checked here and reaches the statement as
     * null.
     */
    @Override
    public List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByAccountId"), accountId);
        } catch (Exception e) {
            logger.error("selectListByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the same request object as selectAmountByPageQuery. Passing both the same request keeps
     * the page rows and the total count built on one set of filters.
     */
    @Override
    public List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByPageQuery"), reqPageQueryAdverts);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {
        try {
            // The boxed count is unboxed into int, so a null result surfaces as TuiaCoreException
            // through the catch.
            return getSqlSession().selectOne(getStatementNameSpace("selectAmountByPageQuery"), reqPageQueryAdverts);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAmountByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the no-parameter form of selectList, so the statement decides alone which ids count as
     * valid.
     */
    @Override
    public List<Long> selectValiAdvertIds() throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectValiAdvertIds"));
        } catch (Exception e) {
            logger.error("AdvertDAO.selectValiAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The agent id is passed bare. The result is the statement's count, unboxed to int as in the
     * other int counts.
     */
    @Override
    public int selectAmountByAgentId(Long agentId) throws TuiaCoreException {
        try {
            // The boxed count is unboxed into int, so a null result surfaces as TuiaCoreException
            // through the catch.
            return getSqlSession().selectOne(getStatementNameSpace("selectAmountByAgentId"), agentId);
        } catch (Exception e) {
            logger.error("countAdvertByAgentId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> ids) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(ids)) {
                // ListUtils.EMPTY_LIST is a shared unmodifiable list, so callers must not add to
                // what this returns when ids is empty.
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertKafkaInfo"), ids);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectAdvertKafkaInfo happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The primitive advertId is autoboxed to Long when stored under "advertId". A null
     * budgetPerDay is stored as null, since HashMap accepts null values.
     */
    @Override
    public int updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put(ADVERT_ID, advertId);
            param.put("budgetPerDay", budgetPerDay);
            return getSqlSession().update(getStatementNameSpace("updateBudgetPerDay"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateBudgetPerDay happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns whole AdvertDto rows, filtered by whatever fields of the request the statement
     * reads.
     */
    @Override
    public List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectIdsOfAdvertiser"), req);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectIdsOfAdvertiser happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectIdsOfAdvertiserId(Long accountId) throws TuiaCoreException {
        try {
            // A null account id returns an empty, unmodifiable list without querying.
            if (accountId == null) {
                return ListUtils.EMPTY_LIST;
            }
            // Returns only ids, one per matching row, for the given account.
            return getSqlSession().selectList(getStatementNameSpace("selectIdsOfAdvertiserId"), accountId);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectIdsOfAdvertiserId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The advertiser id is bound under "accountId", the same key the account-based methods use,
     * next to the name filter.
     */
    @Override
    public List<AdvertDto> selectListByAdvertiserId(long advertiserId, String advertName) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put(ACCOUNT_ID, advertiserId);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertiserId"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByAdvertiserId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Several advertiser ids are bound under "advertiserIds", while the single-advertiser variant
     * above uses "accountId".
     */
    @Override
    public List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserIds, String advertName) {
        // Empty or null advertiser ids return an empty list straight away, whatever advertName
        // holds.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<>(2);
        param.put("advertiserIds", advertiserIds);
        param.put(ADVERT_NAME, advertName);
        // A null advertName is still put in the map, so the statement receives it as null.
        return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertiserIds"), param);
    }

    /**
     * Returns AdvertDO rows, unlike the single-account variant selectByAccountIdAndValidStatus,
     * which returns AdvertDto. Database errors propagate unwrapped.
     */
    @Override
    public List<AdvertDO> selectByAccountIdsAndValidStatus(List<Long> accountIds, Integer validStatus) {
        // Empty or null account ids return an immutable empty list without querying, whatever
        // validStatus holds.
        if (CollectionUtils.isEmpty(accountIds)){
            return Collections.emptyList();
        }
        Map<String, Object> param = Maps.newHashMap();
        param.put("accountIds", accountIds);
        param.put(VALID_STATUS, validStatus);
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountIdsAndValidStatus"), param);
    }

    /**
     * Binds an advert id under "id", an account id list and a name in one map. None is checked for
     * null or empty before the query.
     */
    @Override
    public List<AdvertDto> selectListByNameAndAccIds(Long advertId, List<Long> accountIds, String advertName) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(ID, advertId);
            param.put("accountIds", accountIds);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStatementNameSpace("selectListByNameAndAccIds"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByNameAndAccIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
    /**
     * The name is the only key in the map; filtering on it is up to the statement.
     */
    @Override
    public List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(1);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStatementNameSpace("selectListForActivity"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListForActivity happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> aderIds) throws TuiaCoreException {
        // With no advertiser ids the count is 0 and selectAdvertPageData returns an empty list,
        // and neither query runs. Both halves of a paged result stay empty together.
        if (CollectionUtils.isEmpty(aderIds)) {
            // Returns before the try block, so an empty list never reaches the database and never
            // produces an error.
            return 0;
        }
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("aderIds", aderIds);
            // The request object is nested under "req", so the statement reads its fields through
            // that key alongside the id list.
            param.put("req", req);
            // A null count from the statement fails on unboxing to int, and the catch turns that
            // into TuiaCoreException.
            return getSqlSession().selectOne(getStatementNameSpace("selectAdvertPageAmount"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns a single AdvertDto; if more than one row matches, MyBatis selectOne throws, and the
     * catch wraps that.
     */
    @Override
    public AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(1);
            param.put(ID, id);
            return getSqlSession().selectOne(getStatementNameSpace("selectTalrevexIdById"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectTalrevexIdById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> aderIds) throws TuiaCoreException {
        // Mirrors the empty check in selectAdvertPageAmount, so count and data agree when there
        // are no advertiser ids.
        if (CollectionUtils.isEmpty(aderIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("aderIds", aderIds);
            param.put("req", req);
            // Binds the same "aderIds" and "req" keys as selectAdvertPageAmount, so the two
            // statements see identical filters.
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertPageData"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Same shape as selectByIds below, including the empty-list shortcut, but it runs the
     * getListByIds statement.
     */
    @Override
    public List<AdvertDO> getListByIds(List<Long> ids) {
        // Empty or null ids return an immutable empty list and skip the database call.
        if(CollectionUtils.isEmpty(ids)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("getListByIds"), ids);
    }

    @Override
    public List<AdvertDO> selectByIds(List<Long> ids) {
        // Empty or null ids return an immutable empty list and skip the database call.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), ids);
    }

    /**
     * The name is passed bare without a null check. Errors are not wrapped.
     */
    @Override
    public List<AdvertDO> selectByName(String name) {
        return getSqlSession().selectList(getStatementNameSpace("selectByName"), name);
    }

    /**
     * Returns ids only. A null advertName reaches the statement unchecked.
     */
    @Override
    public List<Long> getAdvertIdsByAdvertName(String advertName) {
        return getSqlSession().selectList(getStatementNameSpace("getAdvertIdsByAdvertName"), advertName);
    }

    /**
     * Unlike selectListByIds, there is no empty check, so an empty or null list is sent to the
     * statement.
     */
    @Override
    public List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getAdvertIdsByAccountIds"), accountIds);
        } catch (Exception e) {
            logger.error("AdvertDAO.getAdvertIdsByAccountIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Paired with countQueryAdvertsInfo; passing both the same entity gives a page of rows and the
     * matching total.
     */
    @Override
    public List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("pageQueryAdvertsInfo"), entity);
        } catch (Exception e) {
            logger.error("pageQueryAdvertsInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException {
        try {
            // Unlike the int-returning counts, this passes the boxed result through, so a null
            // from the statement reaches the caller as null.
            return getSqlSession().selectOne(getStatementNameSpace("countQueryAdvertsInfo"), entity);
        } catch (Exception e) {
            logger.error("countQueryAdvertsInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns the int row count autoboxed to Integer, so the result is never null even though the
     * type allows it.
     */
    @Override
    public Integer updateTalrevexAdvertById(Long advertId, Long accountId, String name) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put(ADVERT_ID, advertId);
            param.put(ACCOUNT_ID, accountId);
            param.put("name", name);
            return getSqlSession().update(getStatementNameSpace("updateTalrevexAdvertById"), param);
        } catch (Exception e) {
            logger.error("updateTalrevexAdvertById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Builds the same map as updateValidStatusByAccountId but targets
     * updateAdvertValidStatusByAccountId.
     */
    @Override
    public Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put(ACCOUNT_ID, accountId);
            param.put(VALID_STATUS, validStatus);
            return getSqlSession().update(getStatementNameSpace("updateAdvertValidStatusByAccountId"), param);
        } catch (Exception e) {
            logger.error("updateAdvertValidStatusByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Database errors here reach the caller as MyBatis runtime exceptions.
     */
    @Override
    public List<AdvertDO> listAllAdvertsByAccountId(Long accountId) {
        return getSqlSession().selectList(getStatementNameSpace("listAllAdvertsByAccountId"), accountId);
    }

    /**
     * rowStart and pageSize are passed through unchanged; this method computes no offset, so the
     * caller derives rowStart from the page it wants.
     */
    @Override
    public List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer rowStart,
            Integer pageSize) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("name", advertName);
            paramMap.put("rowStart", rowStart);
            paramMap.put("pageSize", pageSize);
            return getSqlSession().selectList(getStatementNameSpace("pageListValidAdvertsByName"), paramMap);
        } catch (Exception e) {
            logger.error("pageListValidAdvertsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Paired with pageListValidAdvertsByName but passes the name bare rather than under "name". A
     * null count stays null in the Integer result.
     */
    @Override
    public Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("pageCountValidAdvertsByName"), advertName);
        } catch (Exception e) {
            logger.error("pageCountValidAdvertsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateAdvertLevelById(Long advertId, Long level, Long levelUpdateTime) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>();
            // This statement reads the id as "advertId", while updateAdvertLevel passes it as "id"
            // to its own statement.
            param.put(ADVERT_ID, advertId);
            param.put("level", level);
            param.put("levelUpdateTime", levelUpdateTime);
            return getSqlSession().update(getStatementNameSpace("updateAdvertLevelById"), param);
        } catch (Exception e) {
            logger.error("updateAdvertLevelById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The domain object is the whole parameter, and the returned Integer is the autoboxed row
     * count.
     */
    @Override
    public Integer updateAdvert(AdvertDO updateAdvert) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("updateAdvert"), updateAdvert);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateAdvert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The boxed count is returned as is, so a null from the statement reaches the caller. This
     * differs from selectAmountByName, which unboxes to int.
     */
    @Override
    public Integer countByIdAndName(Long accountId, Long advertId, String name) throws TuiaCoreException {
        try {
            Map<String, Object> param = Maps.newHashMap();
            param.put(ACCOUNT_ID, accountId);
            param.put("name", name);
            param.put(ADVERT_ID, advertId);
            return getSqlSession().selectOne(getStatementNameSpace("countByIdAndName"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.countByIdAndName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Same keys as selectByAccountIdAndValidStatus, but it returns AdvertDO rows and does not wrap
     * failures.
     */
    @Override
    public List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) {
        Map<String, Object> param = new HashMap<>(2);
        param.put(ACCOUNT_ID, accountId);
        param.put(VALID_STATUS, validStatus);
        return getSqlSession().selectList(getStatementNameSpace("listAdvertsByAccountIdAndValidStatus"), param);
    }

    /**
     * The whole entity list is the parameter. An empty list is not short-circuited here, unlike
     * updateListValidStatus.
     */
    @Override
    public Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> entities) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("batchUpdateAdvertValidStatus"), entities);
        } catch (Exception e) {
            logger.error("updateAdvertValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Unlike insert, this sets no defaults, so the level, statuses and creation time are whatever
     * the AdvertDO already holds.
     */
    @Override
    public Integer insertAdvert(AdvertDO advert) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStatementNameSpace("insertAdvert"), advert);
        } catch (Exception e) {
            logger.error("AdvertsDAO.insertAdvert happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Looks up one advert by source and external id. If more than one row matches, MyBatis
     * selectOne throws TooManyResultsException, which the catch rewraps; no match gives null.
     */
    @Override
    public AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("source", source);
            param.put("talrevexId", talrevexId);
            return getSqlSession().selectOne(getStatementNameSpace("selectAdvertByTalrevexId"), param);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectAdvertByTalrevexId happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The source list is the bare parameter, with no empty check before the query.
     */
    @Override
    public List<AdvertDO> selectTalrevexIdBySource(List<Integer> sources) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectTalrevexIdBySource"), sources);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectTalrevexIdBySource happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Writes check status, audit flag and auditor together for one advert, keyed by "advertId".
     */
    @Override
    public Integer simpleUpdateCheckStatus(Long advertId, Integer checkStatus, Integer talrevexAudit, String auditor) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put(ADVERT_ID, advertId);
            param.put("checkStatus", checkStatus);
            param.put("talrevexAudit", talrevexAudit);
            param.put("auditor", auditor);
            return getSqlSession().update(getStatementNameSpace("simpleUpdateCheckStatus"), param);
        } catch (Exception e) {
            logger.error("simpleUpdateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<String> queryValidOrientationIdList() throws TuiaCoreException {
        try {
            // The statement takes no parameter, so null is passed.
            return getSqlSession().selectList(getStatementNameSpace("queryValidOrientationIdList"), null);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Same shape as selectEnableList, but without the try block, so errors propagate unwrapped.
     */
    @Override
    public List<AdvertDto> selectVaildList() {
        return getSqlSession().selectList(getStatementNameSpace("selectVaildList"));
    }

    @Override
    public List<AdvertDto> selectEnableList() throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectEnableList"));
        } catch (Exception e) {
            logger.error("AdvertDAO.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Paired with pageQueryByAccountIdAndAdvertId: both put the account and advert ids under the
     * same keys, so the count and the page use one filter.
     */
    @Override
    public Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> queryMap = Maps.newHashMap();
            queryMap.put(ACCOUNT_ID, accountId);
            queryMap.put(ADVERT_ID, advertId);
            return getSqlSession().selectOne(getStatementNameSpace("pageCountByAccountIdAndAdvertId"), queryMap);
        } catch (Exception e) {
            logger.error("pageCountByAccountIdAndAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer rowStart, Integer pageSize) throws TuiaCoreException {
        try {
            Map<String, Object> queryMap = Maps.newHashMap();
            queryMap.put(ACCOUNT_ID, accountId);
            queryMap.put(ADVERT_ID, advertId);
            // Offsets are passed through unchanged; this method does no paging arithmetic.
            queryMap.put("rowStart", rowStart);
            queryMap.put("pageSize", pageSize);
            return getSqlSession().selectList(getStatementNameSpace("pageQueryByAccountIdAndAdvertId"), queryMap);
        } catch (Exception e) {
            logger.error("AdvertsDAO pageQueryByAccountIdAndAdvertId happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * A null validStatus is passed bare to the statement.
     */
    @Override
    public List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectIdsByValidStatus"), validStatus);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectIdsByValidStatus happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = new HashMap<>(2);
            // The literal is the same key as ADVERT_NAME.
            paramMap.put("advertName", advertName);
            paramMap.put("accountIds", accountIds);
            return getSqlSession().selectList(getStatementNameSpace("selectIdsByNameAndAccountIds"), paramMap);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectIdsByNameAndAccountIds happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The BigDecimal weight is passed as is, with no scale or rounding applied here.
     */
    @Override
    public int updateAdvertWeight(long advertId, BigDecimal advertWeight) throws TuiaCoreException {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put(ADVERT_ID, advertId);
            params.put("advertWeight", advertWeight);
            return getSqlSession().update(getStatementNameSpace("updateAdvertWeight"), params);
        } catch (Exception e) {
            logger.error("updateAdvertWeight happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Sets enable and valid status in one statement for every id under "ids". There is no empty
     * check on the list.
     */
    @Override
    public int updateBatchStatus(Integer enableStatus, Integer validStatus, List<Long> advertIds) throws TuiaCoreException {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("enableStatus", enableStatus);
            params.put(VALID_STATUS, validStatus);
            params.put("ids", advertIds);
            return getSqlSession().update(getStatementNameSpace("updateBatchStatus"), params);
        } catch (Exception e) {
            logger.error("updateBatchStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Agent ids are wrapped in a map under "ids" rather than passed bare as in most list lookups
     * here.
     */
    @Override
    public List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = new HashMap<>(2);
            paramMap.put("ids", agentIds);
            return getSqlSession().selectList(getStatementNameSpace("getAdvertsByAgentId"), paramMap);
        } catch (Exception e) {
            logger.error("AdvertsDAO getAdvertsByAgentId happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The entity is the whole parameter; failures are not wrapped.
     */
    @Override
    public List<AdvertDO> selectAdvertList(AdvertEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertList"),entity);
    }

    @Override
    public Boolean saveAbnormalRemind(Integer invalidRemindStatus, Integer consumeAbnRemindStatus, Long advertId) {
        Map<String, Object> params = new HashMap<>();
        params.put("invalidRemindStatus", invalidRemindStatus);
        params.put("consumeAbnRemindStatus", consumeAbnRemindStatus);
        // The literal is the same key as ADVERT_ID.
        params.put("advertId", advertId);
        // Returns true only when exactly one row was changed. No match gives false, and so does
        // more than one matching row.
        return getSqlSession().update(getStatementNameSpace("saveAbnormalRemind"),params) == 1;
    }

    /**
     * No-parameter selection; the statement alone decides which rows are returned.
     */
    @Override
    public List<AdvertDO> selectValidAdvertList() {
        return getSqlSession().selectList(getStatementNameSpace("selectValidAdvertList"));
    }

    /**
     * The id list is passed bare, with no empty check.
     */
    @Override
    public List<Long> getNeedNoticeIds(List<Long> commonAdvertIds) {
        return getSqlSession().selectList(getStatementNameSpace("getNeedNoticeIds"),commonAdvertIds);
    }

    /**
     * No-parameter selection that returns ids only.
     */
    @Override
    public List<Long> selectNotAbateAdvertIds() {
        return getSqlSession().selectList(getStatementNameSpace("selectNotAbateAdvertIds"));
    }

    /**
     * Returns the row count from one update driven by the bare id list.
     */
    @Override
    public int updateAbate(List<Long> validAdvertInAdvert) {
        return getSqlSession().update(getStatementNameSpace("updateAbate"),validAdvertInAdvert);
    }

    /**
     * The Date is passed bare; how it is compared is set by the statement.
     */
    @Override
    public List<Long> getByCreate(Date gmtCreate) {
        return getSqlSession().selectList(getStatementNameSpace("getByCreate"),gmtCreate);
    }

    /**
     * Same pattern as getByCreate, using the start date.
     */
    @Override
    public List<Long> getByStart(Date startDate) {
        return getSqlSession().selectList(getStatementNameSpace("getByStart"),startDate);
    }

    /**
     * The id list is the bare parameter and is not checked for empty.
     */
    @Override
    public List<Long> getValidByAdvertIds(List<Long> validAdvertInAdvert) {
        return getSqlSession().selectList(getStatementNameSpace("getValidByAdvertIds"),validAdvertInAdvert);
    }

    /**
     * Writes check status, refuse reason and auditor for one advert in a single update; null
     * strings are passed as null.
     */
    @Override
    public Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String refuseReason, String auditor) {
        Map<String, Object> param = new HashMap<>();
        param.put("advertId", advertId);
        param.put("checkStatus", checkStatus);
        param.put("refuseReason", refuseReason);
        param.put("auditor", auditor);
        return getSqlSession().update(getStatementNameSpace("updateAdvertAuditStatus"), param);
    }

    /**
     * selectOne gives null when nothing matches and throws when several rows do. With no try
     * block, that exception reaches the caller unwrapped.
     */
    @Override
    public Long findAdvertIdByAdvertIdOrAdvertName(String advertIdName) {
        Map<String, Object> param = new HashMap<>();
        param.put("advertIdName", advertIdName);
        return getSqlSession().selectOne(getStatementNameSpace("findAdvertIdByAdvertIdOrAdvertName"), param);
    }

    @Override
    public List<Long> findAdvertIdsByAdvertiserIdNameAccount(String advertiserIdNameAccount) {
        Map<String, Object> param = new HashMap<>();
        // The one search string is bound under three keys so the statement can compare it with the
        // advertiser id, the account and the name. The key names must stay in step with that
        // statement.
        param.put(ACCOUNT_ID, advertiserIdNameAccount);
        param.put("account", advertiserIdNameAccount);
        param.put("name", advertiserIdNameAccount);
        return getSqlSession().selectList(getStatementNameSpace("findAdvertIdsByAdvertiserIdNameAccount"), param);
    }

    @Override
    public List<Long> findAdvertIdsByAgentIdNameAccount(String agentIdNameAccount) {
        Map<String, Object> param = new HashMap<>();
        // Same pattern as the advertiser search above, with the agent id in place of the
        // advertiser id.
        param.put("agentId", agentIdNameAccount);
        param.put("account", agentIdNameAccount);
        param.put("name", agentIdNameAccount);
        return getSqlSession().selectList(getStatementNameSpace("findAdvertIdsByAgentIdNameAccount"), param);
    }

    @Override
    public List<AdvertDO> selectCheckPassAndNotAbateAdvert(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
        }
        return getSqlSession().selectList(getStatementNameSpace("selectCheckPassAndNotAbateAdvert"),advertIds);
    }

    /**
     * No-parameter selection returning AdvertDO rows.
     */
    @Override
    public List<AdvertDO> selectAllCheckPassAdvert() {
        return getSqlSession().selectList(getStatementNameSpace("selectAllCheckPassAdvert"));
    }

    /**
     * The AdvertDO is the whole parameter, and the Integer result is the autoboxed row count.
     */
    @Override
    public Integer updateAdvertById(AdvertDO advertDO) {
        return getSqlSession().update(getStatementNameSpace("updateAdvertById"),advertDO);
    }

    /**
     * No-parameter selection returning ids.
     */
    @Override
    public List<Long> getAdvertListByNewAdvertiser() {
        return getSqlSession().selectList(getStatementNameSpace("getAdvertListByNewAdvertiser"));
    }

    @Override
    public int updateWelfareFlowStatus(List<Long> advertIds, Integer welfareFlowStatus) {
        // Empty or null ids update nothing and report 0 rows without calling the database.
        if (CollectionUtils.isEmpty(advertIds)) { return 0; }
        Map<String, Object> param = new HashMap<>();
        param.put("advertIds", advertIds);
        param.put("welfareFlowStatus", welfareFlowStatus);
        return getSqlSession().update(getStatementNameSpace("updateWelfareFlowStatus"), param);
    }

    /**
     * No-parameter selection; errors propagate unwrapped.
     */
    @Override
    public List<AdvertDO> selectLaunchAdvertList() {
        return getSqlSession().selectList(getStatementNameSpace("selectLaunchAdvertList"));
    }

    /**
     * Takes the same entity type as pageQueryAdvertsInfo but runs a different statement, and does
     * not wrap failures.
     */
    @Override
    public List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("pageQueryAdvertList"), entity);
    }

    /**
     * Returns every id the statement selects, with no paging.
     */
    @Override
    public List<Long> selectAllAdvertIds(){
        return getSqlSession().selectList(getStatementNameSpace("selectAllAdvertIds"));
    }

    /**
     * The caller's map is passed unchanged, so its keys must match what the statement reads.
     */
    @Override
    public List<AdvertDto> selectAdvertListByAccount(Map<String,Object> param){
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertListByAccount"), param);
    }

    /**
     * The ids go under "advertIds" and the name under "advertName"; neither is checked before the
     * query.
     */
    @Override
    public List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds,String advertName){
        HashMap<String,Object> param = Maps.newHashMap();
        param.put("advertIds", advertIds);
        param.put("advertName", advertName);
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertListByAdvertIds"), param);
    }

    /**
     * The link string is passed bare to the statement.
     */
    @Override
    public List<Long> selectAdvetIdsByLink(String link){
        return getSqlSession().selectList(getStatementNameSpace("selectAdvetIdsByLink"),link);
    }

    @Override
    public void updateAdvertStatus(List<Long> advertIds){
        // Empty or null ids return at once. The method is void, so callers get no row count in
        // either case.
        if (CollectionUtils.isEmpty(advertIds)){
            return;
        }
        getSqlSession().selectList(getStatementNameSpace("updateAdvertStatus"), advertIds);
    }

    @Override
    public List<Long> selectAdvetIdsByDduiBaIds (List<Long> talreVexIds){
        if (CollectionUtils.isEmpty(talreVexIds)){
            // Unlike the other empty returns in this class, this gives a new mutable list, so
            // callers may add to it.
            return Lists.newArrayList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAdvetIdsByDduiBaIds"), talreVexIds);
    }

}
