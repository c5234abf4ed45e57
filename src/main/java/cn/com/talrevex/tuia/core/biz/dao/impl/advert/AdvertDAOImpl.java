/*
 * Maps advert reads and writes onto named persistence statements. Each method packs its arguments
 * into one of three shapes: a bare value, a request or domain object, or a string-keyed HashMap.
 * It then hands that parameter, with a statement name usually resolved through
 * getStatementNameSpace, to the session from getSqlSession and returns the row count or the mapped
 * rows. Map keys must match what each statement reads, so one concept can appear under different
 * keys in different methods. Many methods catch any exception, log it and rethrow
 * TuiaCoreException with E0002001, while the others let session errors propagate. Several
 * list-taking methods return 0 or an empty list for empty input before any statement runs. The
 * class keeps no state of its own besides the static key constants, and only insert changes the
 * caller's object.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CopyAdvert;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertEntity;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
import cn.com.talrevex.tuia.core.biz.model.AdvertKafkaInfo;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.MapHelper;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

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
 * 广告DAO实现类
 */
@Repository("advertDAO")
public class AdvertDAOImpl extends BaseDao implements AdvertDAO {

    /**
     * These keys are the parameter names the mapped statements read from the map. Renaming one
     * changes what every statement that uses it receives.
     */
    private static final String ACCOUNT_ID = "accountId";
    /**
     * STATUS is a generic key whose meaning depends on the statement. updateEnableStatus binds an
     * enable status under it, updateValidStatus a valid status, and updateCheckStatus and
     * refuseAdvert a check status, so a statement reading "status" must be paired with the right
     * method.
     */
    private static final String STATUS = "status";
    /**
     * Some methods spell this key as the literal "validStatus" instead of using the constant. Both
     * forms produce the same map key, so the statements see no difference.
     */
    private static final String VALID_STATUS = "validStatus";
    /**
     * Name-filtered list lookups bind the name under ADVERT_NAME. The name-count, name-update and
     * paging-by-name methods use the literal "name" instead, and each statement reads only the key
     * it was written against.
     */
    private static final String ADVERT_NAME = "advertName";
    /**
     * Both "advertId" and "id" identify an advert, and which one a map uses must match its
     * statement. For example, updateAdvertLevel binds ID while updateAdvertLevelById binds
     * ADVERT_ID for the same value.
     */
    private static final String ADVERT_ID = "advertId";
    /**
     * ID is used by the older single-advert updates and by selectAmountByName. The later methods
     * bind the same value under ADVERT_ID, so changing either key requires changing only the
     * statements that read it.
     */
    private static final String ID = "id";

    /**
     * Creates an advert from the DTO after stamping creation data onto it. Every field not
     * overwritten below reaches the statement exactly as the caller set it, and the method returns
     * the count the session reports.
     */
    @Override
    public int insert(AdvertDto t) throws TuiaCoreException {
        try {
            // Reading the clock once matters here. Two separate new Date() calls could straddle a
            // millisecond and leave level one unit away from gmtCreate's time.
            Date date = new Date();
            // The level is the creation time in epoch milliseconds, taken from the same Date as
            // gmtCreate. The two therefore always agree for an advert inserted here, and a later
            // insert gets a larger level unless both fall in the same millisecond.
            t.setLevel(date.getTime());
            // Insert overwrites whatever enable status, check status, valid status and source the
            // caller set on the DTO. These defaults apply to every advert created through this
            // method, and the DTO is changed in place, so the caller sees them afterwards.
            t.setEnableStatus(0);
            t.setCheckStatus(0);
            t.setValidStatus(3);
            t.setGmtCreate(date);
            t.setSource(0);
            // Returns the row count reported by the session. Any exception in this block,
            // including a NullPointerException from the setters when t is null, is logged and
            // rethrown as TuiaCoreException with E0002001.
            return getSqlSession().insert(getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertDAO.AdvertDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Unlike the methods wrapped in try/catch, this method lets exceptions from the session
     * propagate unchanged instead of turning them into TuiaCoreException. The same holds for every
     * method below without a try.
     */
    @Override
    public int updateEnableStatus(Long advertId, Integer status) {
        // Only the id and the new status are bound. No timestamp is sent, unlike updateValidStatus
        // just below.
        Map<String, Object> param = new HashMap<String, Object>(2);
        param.put(ID, advertId);
        param.put(STATUS, status);
        // The count is returned without inspection. A result of 0, for example when no row has the
        // given id, is not treated as an error here and is left to the caller.
        return getSqlSession().update(getStatementNameSpace("updateEnableStatus"), param);
    }

    /**
     * Sets one advert's valid status and records when the change happened. Because the time is
     * read inside this method, two calls a few milliseconds apart send different "times" values
     * even for the same status.
     */
    @Override
    public int updateValidStatus(Long advertId, Integer status) {
        // The map holds three entries: id, status and times.
        Map<String, Object> param = new HashMap<String, Object>(3);
        param.put(ID, advertId);
        param.put(STATUS, status);
        // "times" is the wall-clock time in milliseconds at the moment of the call, sent together
        // with the new status.
        param.put("times", System.currentTimeMillis());
        return getSqlSession().update(getStatementNameSpace("updateValidStatus"), param);
    }

    /**
     * The whole DTO is the parameter, so the statement reads whatever fields it names directly
     * from the object. Nothing is defaulted or overwritten here the way insert does.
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
     * This method takes an AdvertDO rather than a DTO and has no try/catch, so session exceptions
     * reach the caller unchanged.
     */
    @Override
    public int updateAdvertType(AdvertDO advert) {
        return getSqlSession().update(getStatementNameSpace("updateAdvertType"), advert);
    }

    /**
     * Changes only the check status of one advert. refuseAdvert below writes check status, valid
     * status and reason together when a rejection needs all three.
     */
    @Override
    public int updateCheckStatus(Long advertId, int checkStatus) {
        Map<String, Object> param = Maps.newHashMap();
        param.put(ID, advertId);
        // The check status is bound under "status", the same key updateEnableStatus uses for the
        // enable status. Only the statement name tells them apart.
        param.put(STATUS, checkStatus);
        return getSqlSession().update(getStatementNameSpace("updateCheckStatus"), param);
    }

    /**
     * Records a rejection with one statement call, so check status, valid status and refuse reason
     * are written together instead of through three separate updates. Like the other unwrapped
     * methods, it lets session errors propagate.
     */
    @Override
    public int refuseAdvert(Long advertId, int checkStatus, int validStatus, String refuseReason) {
        Map<String, Object> param = Maps.newHashMap();
        param.put(ID, advertId);
        param.put(STATUS, checkStatus);
        // The check status goes under the generic "status" key, and the valid status under its own
        // key.
        param.put("validStatus", validStatus);
        // The reason is bound as given, and a null or empty reason is not checked here.
        param.put("refuseReason", refuseReason);
        return getSqlSession().update(getStatementNameSpace("refuseAdvert"), param);
    }

    /**
     * Writes a level and its update time that both come from the caller. No clock is read here, so
     * the caller must supply levelUpdateTime itself, unlike insert, which derives level from the
     * current time.
     */
    @Override
    public int updateAdvertLevel(Long advertId, Long level, Long levelUpdateTime)
            throws TuiaCoreException {
        // Any failure, including one while building the map, is logged and rethrown as
        // TuiaCoreException.
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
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
     * The bare id is the whole parameter. The statement runs through the session's update call, so
     * the returned value is the number of rows that statement affected.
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
     * Sets one valid status on a batch of adverts. This method has no empty-list guard, unlike
     * updateListValidStatus, so an empty or null list reaches the statement as given.
     */
    @Override
    public int updateValidStatusByIds(List<Long> advertIds, Integer validStatus)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            // The id list is bound as "ids" here, but as "advertIds" in
            // updateValidStatusAndCheckStatus. The key follows the statement, not the meaning.
            param.put("ids", advertIds);
            param.put(VALID_STATUS, validStatus);
            // The timestamp is taken once per call, so every advert in the batch gets the same
            // value.
            param.put("times", System.currentTimeMillis());
            return getSqlSession().update(getStatementNameSpace("updateValidStatusByIds"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateValidStatusByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Updates valid and check status together for a list of ids, binding the list as "advertIds".
     * There is no empty guard and no try/catch, so both an empty list and a session error go
     * through unchanged.
     */
    @Override
    public int updateValidStatusAndCheckStatus(List<Long> advertIds, Integer validStatus,
            Integer checkStatus) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertIds", advertIds);
        param.put(VALID_STATUS, validStatus);
        param.put("checkStatus", checkStatus);
        return getSqlSession().update(getStatementNameSpace("updateValidStatusAndCheckStatus"),
                    param);
    }

    /**
     * The id is bound as the literal "advertId", the same string ADVERT_ID holds. The enable
     * status gets its own key here rather than the shared STATUS.
     */
    @Override
    public int updateValidStatusAndEnableStatus(Long advertId, Integer validStatus,
            Integer enableStatus) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put(VALID_STATUS, validStatus);
        param.put("enableStatus", enableStatus);
        return getSqlSession().update(getStatementNameSpace("updateValidStatusAndEnableStatus"),
                    param);
    }

    /**
     * Applies a per-advert valid status from a list of ValidAdvert objects in one statement call.
     * Unlike updateValidStatusByIds, each element carries its own values rather than sharing one
     * status.
     */
    @Override
    public int updateListValidStatus(List<ValidAdvert> params) throws TuiaCoreException {
        // effect is declared outside the try so it can be returned after the catch. The catch
        // always throws, so reaching the final return means the early return was skipped and the
        // update completed.
        int effect = 0;
        try {
            // An empty or null list returns 0 before the session is used, so no statement runs for
            // an empty batch.
            if (CollectionUtils.isEmpty(params)) {
                return 0;
            }
            // The whole list is passed as a single parameter, and effect is the row count the
            // session reports for that one statement call.
            effect = getSqlSession().update(getStatementNameSpace("updateListValidStatus"), params);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateListValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return effect;
    }

    /**
     * Sets the valid status for all adverts of one account in one statement. No "times" value is
     * bound, unlike updateValidStatus and updateValidStatusByIds.
     */
    @Override
    public int updateValidStatusByAccountId(Long accountId, Integer validStatus)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ACCOUNT_ID, accountId);
            // The literal "validStatus" here is the same key as VALID_STATUS.
            param.put("validStatus", validStatus);
            return getSqlSession()
                .update(getStatementNameSpace("updateValidStatusByAccountId"), param);
        } catch (Exception e) {
            logger.error("updateAdvertValidStatusByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns one advert DTO by id. selectByAdvertId further down has the same shape and null
     * guard but runs a different statement.
     */
    @Override
    public AdvertDto selectById(Long id) {
        // A null id returns null without a query, the same result a missing row gives.
        if (id == null) {
            return null;
        }
        return getSqlSession().<AdvertDto> selectOne(getStatementNameSpace("selectById"), id);
    }

    /**
     * For a non-empty list, the list itself is the parameter and is not wrapped in a map.
     */
    @Override
    public List<AdvertDto> selectListByIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            // Empty or null input returns an immutable empty list without a database round trip.
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectListByIds"), advertIds);
    }

    /**
     * Counts adverts matching a name within an account, with the advert id also bound under ID.
     * countByIdAndName binds the same three values but puts the id under ADVERT_ID and returns
     * Integer.
     */
    @Override
    public int selectAmountByName(Long accountId, Long advertId, String name)
            throws TuiaCoreException {
        // The 0 is only a placeholder. The method either overwrites it with the statement's count
        // or throws, so a returned 0 always means the statement itself counted 0.
        int advertAmount = 0;
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(ACCOUNT_ID, accountId);
            param.put("name", name);
            param.put(ID, advertId);
            // The count is unboxed into an int inside the try. A null result from selectOne
            // therefore surfaces as a NullPointerException wrapped in TuiaCoreException, not as 0.
            advertAmount = getSqlSession().<Integer> selectOne(
                    getStatementNameSpace("selectAmountByName"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAmountByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return advertAmount;
    }

    /**
     * The primitive validStatus is boxed and passed directly as the only parameter, so it can
     * never be null here.
     */
    @Override
    public List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectByValidStatus"),
                    validStatus);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectByValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Both filters go into one map. Because validStatus is a primitive int, only accountId can be
     * null when it reaches the statement.
     */
    @Override
    public List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ACCOUNT_ID, accountId);
            param.put(VALID_STATUS, validStatus);
            return getSqlSession().selectList(
                    getStatementNameSpace("selectByAccountIdAndValidStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectByAccountIdAndValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The account id is passed bare. A null account id is not intercepted here, unlike
     * selectIdsOfAdvertiserId.
     */
    @Override
    public List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByAccountId"),
                    accountId);
        } catch (Exception e) {
            logger.error("selectListByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * selectListByPageQuery and selectAmountByPageQuery take the same request type as their sole
     * parameter, so a caller can pass one request object to both to get a page and its total from
     * the same filter fields.
     */
    @Override
    public List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts)
            throws TuiaCoreException {
        try {
            return getSqlSession().selectList(
                    getStatementNameSpace("selectListByPageQuery"), reqPageQueryAdverts);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts)
            throws TuiaCoreException {
        try {
            // The Integer from selectOne is unboxed to the int return type inside the try, so a
            // null count is reported as TuiaCoreException.
            return getSqlSession().<Integer> selectOne(
                    getStatementNameSpace("selectAmountByPageQuery"), reqPageQueryAdverts);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAmountByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * This method binds no parameter, so the statement alone decides which ids come back.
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

    @Override
    public int selectAmountByAgentId(Long agentId) throws TuiaCoreException {
        int amount = 0;
        try {
            // The same unboxing rule applies: a null count becomes TuiaCoreException, and the
            // initial 0 is returned only if the assignment succeeds.
            amount = getSqlSession().<Integer> selectOne(getStatementNameSpace("selectAmountByAgentId"),
                    agentId);
        } catch (Exception e) {
            logger.error("countAdvertByAgentId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return amount;
    }

    /**
     * Returns the advert data prepared for Kafka messages for the given ids. Empty or null input
     * short-circuits inside the try, but that branch cannot throw.
     */
    @Override
    public List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> ids) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(ids)) {
                // Returns the shared ListUtils.EMPTY_LIST, which is unmodifiable and raw-typed.
                // Callers must not add to the result.
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertKafkaInfo"), ids);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectAdvertKafkaInfo happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * advertId is a primitive long, so it is boxed into the map and is never null. budgetPerDay is
     * an Integer and may be null.
     */
    @Override
    public int updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("advertId", advertId);
            param.put("budgetPerDay", budgetPerDay);
            return getSqlSession().update(getStatementNameSpace("updateBudgetPerDay"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateBudgetPerDay happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Despite the method name, full DTO rows are returned, selected by the request object passed
     * bare as the parameter.
     */
    @Override
    public List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(
                    getStatementNameSpace("selectIdsOfAdvertiser"), req);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectIdsOfAdvertiser happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns the advert ids of one account. A null account id is answered without a query, while
     * a non-null id goes straight to the statement.
     */
    @Override
    public List<Long> selectIdsOfAdvertiserId(Long accountId) throws TuiaCoreException {
        try {
            if (accountId == null) {
                // A null account id yields the shared empty list without a query.
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(
                    getStatementNameSpace("selectIdsOfAdvertiserId"), accountId);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectIdsOfAdvertiserId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The advertiser id is bound under ACCOUNT_ID, so this statement treats the advertiser id as
     * the account id. Since advertiserId is a primitive long, it is never null.
     */
    @Override
    public List<AdvertDto> selectListByAdvertiserId(long advertiserId, String advertName)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ACCOUNT_ID, advertiserId);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertiserId"),
                    param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByAdvertiserId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * This is the multi-advertiser form of selectListByAdvertiserId. The ids go under
     * "advertiserIds" rather than ACCOUNT_ID, and the method has no try/catch.
     */
    @Override
    public List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserIds, String advertName) {
        // Empty or null advertiser ids return the shared unmodifiable empty list before the
        // parameter map is built.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<String, Object>(2);
        param.put("advertiserIds", advertiserIds);
        param.put(ADVERT_NAME, advertName);
        return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertiserIds"), param);
    }

    /**
     * Returns AdvertDO rows for several accounts filtered by one valid status, and lets session
     * errors propagate.
     */
    @Override
    public List<AdvertDO> selectByAccountIdsAndValidStatus(List<Long> accountIds, Integer validStatus) {
        // With no account ids the statement is skipped and an immutable empty list is returned.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }
        Map<String, Object> param = Maps.newHashMap();
        param.put("accountIds", accountIds);
        param.put(VALID_STATUS, validStatus);
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountIdsAndValidStatus"), param);
    }

    /**
     * Binds an advert id, a list of account ids and a name. accountIds has no empty guard here, so
     * an empty or null list reaches the statement.
     */
    @Override
    public List<AdvertDto> selectListByNameAndAccIds(Long advertId, List<Long> accountIds,
            String advertName) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(ID, advertId);
            param.put("accountIds", accountIds);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStatementNameSpace("selectListByNameAndAccIds"),
                    param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByNameAndAccIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Wraps the single name in a map under ADVERT_NAME instead of passing the bare string. The
     * statement therefore reads it by that key.
     */
    @Override
    public List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(1);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStatementNameSpace("selectListForActivity"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListForActivity happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> aderIds)
            throws TuiaCoreException {
        // The empty check sits before the try, so an empty or null id list yields 0 without a
        // query. selectAdvertPageData applies the same guard, so count and page stay consistent.
        if (CollectionUtils.isEmpty(aderIds)) {
            return 0;
        }
        // amount is declared without a value. The final return still compiles because the catch
        // always throws, so amount is assigned whenever control reaches it.
        int amount;
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("aderIds", aderIds);
            // The request object is nested under "req" next to the id list, so the statement reads
            // its fields through that prefix.
            param.put("req", req);
            // This assignment is also an unboxing, so a null count from the statement is wrapped
            // as TuiaCoreException instead of being returned.
            amount = getSqlSession().<Integer> selectOne(getStatementNameSpace("selectAdvertPageAmount"),
                    param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
        return amount;
    }

    @Override
    public AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(1);
            param.put(ID, id);
            return getSqlSession().<AdvertDto> selectOne(getStatementNameSpace("selectTalrevexIdById"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectTalrevexIdById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> aderIds)
            throws TuiaCoreException {
        // This matches selectAdvertPageAmount: no advertiser ids means an empty page here and a
        // zero count there.
        if (CollectionUtils.isEmpty(aderIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            // This is the same two-key map selectAdvertPageAmount builds, so the page statement
            // and the count statement see identical aderIds and req values.
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("aderIds", aderIds);
            param.put("req", req);
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertPageData"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Loads AdvertDO rows for the given ids through the "getListByIds" statement. selectByIds
     * below guards the same way but runs a different statement.
     */
    @Override
    public List<AdvertDO> getListByIds(List<Long> ids) {
        // Empty or null ids return an immutable empty list. selectByIds below applies the same
        // rule.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(
                getStatementNameSpace("getListByIds"), ids);
    }

    @Override
    public List<AdvertDO> selectByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), ids);
    }

    /**
     * The name is passed bare with no null or empty check, and session errors propagate.
     */
    @Override
    public List<AdvertDO> selectByName(String name) {
        return getSqlSession().selectList(
                getStatementNameSpace("selectByName"), name);
    }

    /**
     * Returns only ids for a name, with the bare string as the parameter.
     */
    @Override
    public List<Long> getAdvertIdsByAdvertName(String advertName) {
        return getSqlSession().selectList(getStatementNameSpace("getAdvertIdsByAdvertName"), advertName);
    }

    /**
     * Unlike the guarded id lookups, this method sends an empty or null account list to the
     * statement. Any failure is wrapped as TuiaCoreException.
     */
    @Override
    public List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getAdvertIdsByAccountIds"),
                    accountIds);
        } catch (Exception e) {
            logger.error("AdvertDAO.getAdvertIdsByAccountIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * pageQueryAdvertsInfo and countQueryAdvertsInfo take the same entity type, so one entity can
     * drive both a page of rows and its total.
     */
    @Override
    public List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity entity)
            throws TuiaCoreException {
        try {
            return getSqlSession().selectList(
                    getStatementNameSpace("pageQueryAdvertsInfo"), entity);
        } catch (Exception e) {
            logger.error("pageQueryAdvertsInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException {
        try {
            // The return type here is Integer, so a null count is passed to the caller unchanged
            // instead of failing.
            return getSqlSession().<Integer> selectOne(
                    getStatementNameSpace("countQueryAdvertsInfo"), entity);
        } catch (Exception e) {
            logger.error("countQueryAdvertsInfo happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Updates one advert, binding its id as "advertId" next to the account id and name. The count
     * comes back boxed as Integer.
     */
    @Override
    public Integer updateTalrevexAdvertById(Long advertId, Long accountId, String name)
            throws TuiaCoreException {
        try {
            // The map is sized for four entries but holds three: advertId, accountId and name.
            Map<String, Object> param = new HashMap<String, Object>(4);
            param.put("advertId", advertId);
            param.put(ACCOUNT_ID, accountId);
            param.put("name", name);
            return getSqlSession().update(
                    getStatementNameSpace("updateTalrevexAdvertById"), param);
        } catch (Exception e) {
            logger.error("updateTalrevexAdvertById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Builds the same two-entry map as updateValidStatusByAccountId but runs a different statement
     * and returns Integer rather than int.
     */
    @Override
    public Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ACCOUNT_ID, accountId);
            param.put(VALID_STATUS, validStatus);
            return getSqlSession().update(
                    getStatementNameSpace("updateAdvertValidStatusByAccountId"), param);
        } catch (Exception e) {
            logger.error("updateAdvertValidStatusByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns full AdvertDO rows for an account. listAdvertsByAccountId near the end returns only
     * ids and runs a different statement.
     */
    @Override
    public List<AdvertDO> listAllAdvertsByAccountId(Long accountId) {
        return getSqlSession().selectList(
                getStatementNameSpace("listAllAdvertsByAccountId"), accountId);
    }

    /**
     * The name goes under "name" here, not ADVERT_NAME, together with the two paging values for
     * this statement.
     */
    @Override
    public List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer rowStart,
            Integer pageSize) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("name", advertName);
            paramMap.put("rowStart", rowStart);
            paramMap.put("pageSize", pageSize);
            // rowStart and pageSize are passed through as given. Nothing here checks them for null
            // or for negative values.
            return getSqlSession().selectList(
                    getStatementNameSpace("pageListValidAdvertsByName"), paramMap);
        } catch (Exception e) {
            logger.error("pageListValidAdvertsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * This is the count paired with pageListValidAdvertsByName. Here the name is passed bare,
     * while the page query wraps it under "name" in a map.
     */
    @Override
    public Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException {
        try {
            return getSqlSession().<Integer> selectOne(
                    getStatementNameSpace("pageCountValidAdvertsByName"), advertName);
        } catch (Exception e) {
            logger.error("pageCountValidAdvertsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Same values as updateAdvertLevel, but the id goes under ADVERT_ID, the map has default
     * capacity, and the count comes back as Integer.
     */
    @Override
    public Integer updateAdvertLevelById(Long advertId, Long level, Long levelUpdateTime)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>();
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
     * The whole AdvertDO is the parameter, so the statement decides which of its fields are
     * written.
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
     * The count comes back as Integer, so a null count is passed through to the caller instead of
     * failing as it would in selectAmountByName.
     */
    @Override
    public Integer countByIdAndName(Long accountId, Long advertId, String name)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = Maps.newHashMap();
            param.put(ACCOUNT_ID, accountId);
            param.put("name", name);
            param.put(ADVERT_ID, advertId);
            return getSqlSession().<Integer> selectOne(
                    getStatementNameSpace("countByIdAndName"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.countByIdAndName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Like selectByAccountIdAndValidStatus, but it returns AdvertDO rows, takes a boxed status
     * that may be null, and has no try/catch.
     */
    @Override
    public List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) {
        Map<String, Object> param = new HashMap<String, Object>(2);
        param.put(ACCOUNT_ID, accountId);
        param.put(VALID_STATUS, validStatus);
        return getSqlSession()
            .selectList(getStatementNameSpace("listAdvertsByAccountIdAndValidStatus"), param);
    }

    /**
     * The entity list is passed as given, with no empty guard. The method returns the single count
     * the session reports for the whole batch statement.
     */
    @Override
    public Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> entities)
            throws TuiaCoreException {
        try {
            return getSqlSession().update(
                    getStatementNameSpace("batchUpdateAdvertValidStatus"), entities);
        } catch (Exception e) {
            logger.error("updateAdvertValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Unlike insert, nothing is defaulted or stamped here. The AdvertDO reaches the statement
     * exactly as the caller built it.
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
     * Both source and talrevexId are bound, so the lookup depends on the pair rather than on the
     * id alone.
     */
    @Override
    public AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("source", source);
            param.put("talrevexId", talrevexId);
            return getSqlSession().<AdvertDO> selectOne(
                    getStatementNameSpace("selectAdvertByTalrevexId"), param);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectAdvertByTalrevexId happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The list of sources is the bare parameter, and an empty list is not intercepted.
     */
    @Override
    public List<AdvertDO> selectTalrevexIdBySource(List<Integer> sources) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(
                    getStatementNameSpace("selectTalrevexIdBySource"), sources);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectTalrevexIdBySource happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Writes check status, the talrevexAudit value and the auditor for one advert in one
     * statement. updateAdvertAuditStatus sets check status with a refuse reason instead of
     * talrevexAudit.
     */
    @Override
    public Integer simpleUpdateCheckStatus(Long advertId, Integer checkStatus, Integer talrevexAudit,
            String auditor) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>();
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
            // The statement takes no input, so null is passed explicitly as the parameter.
            return getSqlSession().selectList(getStatementNameSpace("queryValidOrientationIdList"),
                    null);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * selectVaildList and selectEnableList both take no parameter. Only selectEnableList wraps
     * failures in TuiaCoreException.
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
     * pageCountByAccountIdAndAdvertId and pageQueryByAccountIdAndAdvertId bind accountId and
     * advertId under the same keys, so a count and its page filter on identical values when given
     * the same arguments.
     */
    @Override
    public Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId)
            throws TuiaCoreException {
        try {
            Map<String, Object> queryMap = Maps.newHashMap();
            queryMap.put(ACCOUNT_ID, accountId);
            queryMap.put(ADVERT_ID, advertId);
            return getSqlSession().<Integer>selectOne(getStatementNameSpace("pageCountByAccountIdAndAdvertId"),
                    queryMap);
        } catch (Exception e) {
            logger.error("pageCountByAccountIdAndAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId,
            Integer rowStart, Integer pageSize) throws TuiaCoreException {
        try {
            Map<String, Object> queryMap = Maps.newHashMap();
            queryMap.put(ACCOUNT_ID, accountId);
            queryMap.put(ADVERT_ID, advertId);
            // The page window is taken from the caller unchanged, the same as in
            // pageListValidAdvertsByName.
            queryMap.put("rowStart", rowStart);
            queryMap.put("pageSize", pageSize);
            return getSqlSession().selectList(
                    getStatementNameSpace("pageQueryByAccountIdAndAdvertId"), queryMap);
        } catch (Exception e) {
            logger.error("AdvertsDAO pageQueryByAccountIdAndAdvertId happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The boxed status is passed bare and may be null.
     */
    @Override
    public List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(
                    getStatementNameSpace("selectIdsByValidStatus"), validStatus);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectIdsByValidStatus happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The name goes under ADVERT_NAME and the account list under "accountIds". Neither is checked
     * for empty or null values.
     */
    @Override
    public List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds)
            throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = new HashMap<String, Object>(2);
            paramMap.put(ADVERT_NAME, advertName);
            paramMap.put("accountIds", accountIds);
            return getSqlSession().selectList(
                    getStatementNameSpace("selectIdsByNameAndAccountIds"), paramMap);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectIdsByNameAndAccountIds happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The BigDecimal weight is bound unchanged, so its value and scale reach the statement exactly
     * as the caller built them.
     */
    @Override
    public int updateAdvertWeight(long advertId, BigDecimal advertWeight) throws TuiaCoreException {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(ADVERT_ID, advertId);
            params.put("advertWeight", advertWeight);
            return getSqlSession().update(getStatementNameSpace("updateAdvertWeight"), params);
        } catch (Exception e) {
            logger.error("updateAdvertWeight happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Sets enable and valid status on a batch of ids bound as "ids". Unlike
     * updateBatchEnableStatus, it has no empty guard and wraps failures.
     */
    @Override
    public int updateBatchStatus(Integer enableStatus, Integer validStatus, List<Long> advertIds)
            throws TuiaCoreException {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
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
     * The agent ids are bound under the key "ids" rather than a name mentioning agents, so the
     * statement must read "ids".
     */
    @Override
    public List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = new HashMap<String, Object>(2);
            paramMap.put("ids", agentIds);
            return getSqlSession().selectList(getStatementNameSpace("getAdvertsByAgentId"), paramMap);
        } catch (Exception e) {
            logger.error("AdvertsDAO getAdvertsByAgentId happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The entity object is the whole parameter, so its fields act as the filters the statement
     * reads.
     */
    @Override
    public List<AdvertDO> selectAdvertList(AdvertEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertList"), entity);
    }

    /**
     * Writes both remind statuses for one advert in a single statement and reports the outcome as
     * a Boolean rather than a count.
     */
    @Override
    public Boolean saveAbnormalRemind(Integer invalidRemindStatus, Integer consumeAbnRemindStatus,
            Long advertId) {
        Map<String, Object> params = new HashMap<>();
        params.put("invalidRemindStatus", invalidRemindStatus);
        params.put("consumeAbnRemindStatus", consumeAbnRemindStatus);
        params.put(ADVERT_ID, advertId);
        // True only when exactly one row was updated. Zero rows and more than one row both give
        // false.
        return getSqlSession().update(getStatementNameSpace("saveAbnormalRemind"), params) == 1;
    }

    /**
     * Runs with no parameter and returns AdvertDO rows. selectAllValidAdvert has the same shape
     * but uses a different statement.
     */
    @Override
    public List<AdvertDO> selectValidAdvertList() {
        return getSqlSession().selectList(getStatementNameSpace("selectValidAdvertList"));
    }

    /**
     * The list is passed bare with no empty guard, and the result is a subset of ids chosen by the
     * statement.
     */
    @Override
    public List<Long> getNeedNoticeIds(List<Long> commonAdvertIds) {
        return getSqlSession().selectList(getStatementNameSpace("getNeedNoticeIds"), commonAdvertIds);
    }

    @Override
    public List<Long> selectNotAbateAdvertIds() {
        return getSqlSession().selectList(getStatementNameSpace("selectNotAbateAdvertIds"));
    }

    /**
     * The id list goes straight to the update with no empty guard, and the affected-row count is
     * returned.
     */
    @Override
    public int updateAbate(List<Long> validAdvertInAdvert) {
        return getSqlSession().update(getStatementNameSpace("updateAbate"), validAdvertInAdvert);
    }

    /**
     * getByCreate and getByStart each pass one Date bare, and the statement alone decides how it
     * is compared.
     */
    @Override
    public List<Long> getByCreate(Date gmtCreate) {
        return getSqlSession().selectList(getStatementNameSpace("getByCreate"), gmtCreate);
    }

    @Override
    public List<Long> getByStart(Date startDate) {
        return getSqlSession().selectList(getStatementNameSpace("getByStart"), startDate);

    }

    @Override
    public List<Long> getValidByAdvertIds(List<Long> validAdvertInAdvert) {
        return getSqlSession().selectList(getStatementNameSpace("getValidByAdvertIds"), validAdvertInAdvert);
    }

    /**
     * Writes check status, refuse reason and auditor for one advert in one call, keyed by
     * ADVERT_ID, and returns the count boxed.
     */
    @Override
    public Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String refuseReason,
                                           String auditor) {
        Map<String, Object> param = new HashMap<>();
        param.put(ADVERT_ID, advertId);
        param.put("checkStatus", checkStatus);
        param.put("refuseReason", refuseReason);
        param.put("auditor", auditor);
        return getSqlSession().update(getStatementNameSpace("updateAdvertAuditStatus"), param);
    }
    @Override
    public Long findAdvertIdByAdvertIdOrAdvertName(String advertIdName) {
        Map<String, Object> param = new HashMap<>();
        // The whole input goes under one key, so a single value can be matched either as an id or
        // as a name by the statement.
        param.put("advertIdName", advertIdName);
        return getSqlSession().selectOne(getStatementNameSpace("findAdvertIdByAdvertIdOrAdvertName"), param);
    }
    @Override
    public List<Long> findAdvertIdsByAdvertiserIdNameAccount(String advertiserIdNameAccount) {
        Map<String, Object> param = new HashMap<>();
        // One search string is bound under three keys so the statement can compare it against the
        // account id, the account and the name. All three hold the same value, including when it
        // is null.
        param.put("accountId", advertiserIdNameAccount);
        param.put("account", advertiserIdNameAccount);
        param.put("name", advertiserIdNameAccount);
        return getSqlSession().selectList(getStatementNameSpace("findAdvertIdsByAdvertiserIdNameAccount"), param);
    }
    @Override
    public List<Long> findAdvertIdsByAgentIdNameAccount(String agentIdNameAccount) {
        Map<String, Object> param = new HashMap<>();
        // As in the advertiser lookup, the same string is offered as agent id, account and name.
        param.put("agentId", agentIdNameAccount);
        param.put("account", agentIdNameAccount);
        param.put("name", agentIdNameAccount);
        return getSqlSession().selectList(getStatementNameSpace("findAdvertIdsByAgentIdNameAccount"), param);
    }

    @Override
    public List<AdvertDO> selectCheckPassAndNotAbateAdvert(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) ;
        return getSqlSession().selectList(getStatementNameSpace("selectCheckPassAndNotAbateAdvert"), advertIds);
    }

    @Override
    public List<AdvertDO> selectAllCheckPassAdvert() {
        return getSqlSession().selectList(getStatementNameSpace("selectAllCheckPassAdvert"));
    }

    @Override
    public List<AdvertDO> selectAllValidAdvert() {
        return getSqlSession().selectList(getStatementNameSpace("selectAllValidAdvert"));
    }

    /**
     * Updates from a whole AdvertDO with no try/catch, returning the count as Integer.
     */
    @Override
    public Integer updateAdvertById(AdvertDO advertDO) {
        return getSqlSession().update(getStatementNameSpace("updateAdvertById"), advertDO);
    }

    @Override
    public List<Long> getAdvertListByNewAdvertiser() {
        return getSqlSession().selectList(getStatementNameSpace("getAdvertListByNewAdvertiser"));
    }

    @Override
    public int updateWelfareFlowStatus(List<Long> advertIds, Integer welfareFlowStatus) {
        // Empty or null input returns 0 before the map is built, so no update runs.
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("advertIds", advertIds);
        param.put("welfareFlowStatus", welfareFlowStatus);
        return getSqlSession().update(getStatementNameSpace("updateWelfareFlowStatus"), param);
    }

    @Override
    public List<AdvertDO> selectLaunchAdvertList() {
        return getSqlSession().selectList(getStatementNameSpace("selectLaunchAdvertList"));
    }

    @Override
    public List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("pageQueryAdvertList"), entity);
    }

    @Override
    public List<Long> selectAllAdvertIds() {
        return getSqlSession().selectList(getStatementNameSpace("selectAllAdvertIds"));
    }

    /**
     * The caller supplies the map, so its keys must already match the statement. None of this
     * class's key constants are applied.
     */
    @Override
    public List<AdvertDto> selectAdvertListByAccount(Map<String, Object> param) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertListByAccount"), param);
    }

    /**
     * Builds the same advertIds and ADVERT_NAME map as selectAdvertListByAdvertIdsAndName but runs
     * a different statement. An empty id list is not intercepted.
     */
    @Override
    public List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String advertName) {
        HashMap<String, Object> param = Maps.newHashMap();
        param.put("advertIds", advertIds);
        param.put(ADVERT_NAME, advertName);
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertListByAdvertIds"), param);

    }

    /**
     * The link string is the bare parameter, and the method returns matching advert ids.
     */
    @Override
    public List<Long> selectAdvetIdsByLink(String link) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvetIdsByLink"), link);

    }

    @Override
    public void updateAdvertStatus(List<Long> advertIds) {
        // Empty or null input returns without touching the session.
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        getSqlSession().selectList(getStatementNameSpace("updateAdvertStatus"), advertIds);
    }

    @Override
    public List<Long> selectAdvetIdsByDduiBaIds(List<Long> talreVexIds) {
        if (CollectionUtils.isEmpty(talreVexIds)) {
            // Unlike the other empty-input guards in this class, this one returns a new,
            // modifiable ArrayList.
            return Lists.newArrayList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAdvetIdsByDduiBaIds"), talreVexIds);
    }

    @Override
    public List<AdvertDO> queryNeedFixAdvertList() {
        return getSqlSession().selectList(getStatementNameSpace("queryNeedFixAdvertList"));
    }

    @Override
    public List<AdvertDto> getFixAdvertIds(ReqGetAdvertIds req) {
        return getSqlSession().selectList(getStatementNameSpace("getFixAdvertIds"), req);
    }

    @Override
    public List<AdvertDto> selectAssessByAdvertIds(List<Long> advertIds) {
        // The guard keeps an empty id list away from the statement and returns an immutable empty
        // list.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAssessByAdvertIds"), advertIds);
    }

    /**
     * Unlike selectAssessByAdvertIds just above, there is no empty guard here, so an empty list
     * reaches the statement.
     */
    @Override
    public List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertNameByAdvertIds"), advertIds);
    }

    /**
     * Returns only the ids of an account's adverts, compared with the full rows from
     * listAllAdvertsByAccountId.
     */
    @Override
    public List<Long> listAdvertsByAccountId(Long accountId) {
        return getSqlSession().selectList(
                getStatementNameSpace("listAdvertsByAccountId"), accountId);
    }

    @Override
    public int updateBatchEnableStatus(List<Long> advertIds, Integer enableStatus,
            Integer validStatus) {
        // No ids means 0 affected rows and no statement execution.
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }

        Map<String, Object> param = Maps.newHashMap();
        param.put("advertIds", advertIds);
        // Here the enable status is bound under the generic "status" key, while updateBatchStatus
        // binds it as "enableStatus". Each statement reads only the key it was written against.
        param.put(STATUS, enableStatus);
        param.put(VALID_STATUS, validStatus);
        return getSqlSession().update(getStatementNameSpace("updateBatchEnableStatus"), param);
    }

    /**
     * getPutAdvertByAccount, selectAccountValidAdvertList and selectValidAdvertListById all pass a
     * bare list with no empty guard and let session errors propagate.
     */
    @Override
    public List<AdvertDO> selectAccountValidAdvertList(List<Long> accountIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectAccountValidAdvertList"), accountIds);
    }

    @Override
    public List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds) {
        return getSqlSession().selectList(getStatementNameSpace("getPutAdvertByAccount"), accountIds);
    }

    @Override
    public List<AdvertDO> selectValidAdvertListById(List<Long> advertIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectValidAdvertListById"), advertIds);
    }

    @Override
    public List<Long> listAdvertsByConsumeAbnRemindStatus() {
        return getSqlSession().selectList(getStatementNameSpace("listAdvertsByConsumeAbnRemindStatus"));
    }

    @Override
    public List<Long> listAdvertsByInvalid() {
        return getSqlSession().selectList(getStatementNameSpace("listAdvertsByInvalid"));
    }

    /**
     * The request object is passed bare, so the statement reads its advert and account fields
     * directly.
     */
    @Override
    public List<AdvertDto> selectByAdvertAndAccount(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertAndAccount"), mediaAlreadSlotWhiteReq);
    }

    /**
     * Inserts a CopyAdvert as given, returning the count, with no defaults stamped as in insert.
     */
    @Override
    public int newInsert(CopyAdvert newAdvert) {
        return getSqlSession().insert(getStatementNameSpace("newInsert"), newAdvert);
    }

    @Override
    public List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIds, String advertName) {
        HashMap<String, Object> param = Maps.newHashMap();
        param.put("advertIds", advertIds);
        param.put(ADVERT_NAME, advertName);
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertListByAdvertIdsAndName"), param);

    }

    /**
     * The affected-row count is discarded, so the caller cannot tell whether any row changed.
     */
    @Override
    public void updateTalrevexId(AdvertDO updateAdvert) {
        getSqlSession().update(getStatementNameSpace("updateTalrevexId"), updateAdvert);
    }

    /**
     * Reads back a CopyAdvert, the same type newInsert writes, by bare advert id.
     */
    @Override
    public CopyAdvert getById(Long advertId) {
        return getSqlSession().<CopyAdvert>selectOne(getStatementNameSpace("getById"), advertId);
    }

    /**
     * The primitive long id is boxed for the lookup and is never null, and the name is returned as
     * the statement maps it.
     */
    @Override
    public String findAdvertNameById(long advertId) {
        return getSqlSession().<String>selectOne(getStatementNameSpace("findAdvertNameById"), advertId);
    }

    @Override
    public Long getAccountIdByAdvertId(Long advertId) {
        // A single-entry map carries the advert id under "advertId" for this statement.
        Map<String, Object> paramMap = MapHelper.withOneEntry("advertId", advertId);
        return getSqlSession().<Long>selectOne(getStatementNameSpace("getAccountIdByAdvertId"), paramMap);
    }

    @Override
    public List<AdvertDO> getAdvertListByAccountIdAndHasAdvertPlan(List<Long> ids) {
        // Empty or null ids return an immutable empty list without querying.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }

        return getSqlSession().selectList(getStatementNameSpace("getAdvertListByAccountIdAndHasAdvertPlan"), ids);
    }

    @Override
    public List<AdvertDto> getAdvertLikeName(List<Long> advertPlanIds) {
        // Empty or null plan ids short-circuit to an immutable empty list.
        if (CollectionUtils.isEmpty(advertPlanIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("getAdvertLikeName"), advertPlanIds);
    }

    /**
     * Returns a list for a single plan id. seleHDAdvertIdByAdvertPlanId below returns a single
     * Long for a plan id instead.
     */
    @Override
    public List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertByAdvertPlanId"),advertPlanId);
    }

    @Override
    public List<Long> selectAdverIdsByAdvertIds(List<Long> validAdvertInAdvert) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdverIdsByAdvertIds"),validAdvertInAdvert);
    }

    @Override
    public Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId) {
        return getSqlSession().selectOne(getStatementNameSpace("seleHDAdvertIdByAdvertPlanId"),advertPlanId);
    }

    @Override
    public List<AdvertDto> selectAdvertByAdvertPlanIds(List<Long> advertPlanIds) {
        // Empty or null plan ids return an immutable empty list before the session is used.
        if(CollectionUtils.isEmpty(advertPlanIds)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertByAdvertPlanIds"), advertPlanIds);
    }

    /**
     * The DTO is nested under "advertDto" next to "advertPlanId", so the statement reads the DTO's
     * fields through that prefix. The method returns nothing, so the update count is not reported.
     */
    @Override
    public void updateBudgetAndStarEndDate(AdvertDto advertDto, Long advertPlanId) {
        Map param = new HashMap(2);
        param.put("advertDto", advertDto);
        param.put("advertPlanId", advertPlanId);
        getSqlSession().update("updateBudgetAndStarEndDate",param);
    }

    /**
     * Updates an advert's name keyed by plan id and type code, after adding the type suffix
     * described below. The update count is discarded.
     */
    @Override
    public void updateAdvertNameByTypeAndAdvertPlanId(String name, AdvertTypeEnum advertType, Long advertPlanId) {

        Map param = new HashMap(3);
        // The name gets a type-specific suffix before it is stored. For a name "A", the show type
        // stores "A-展示" and the encourage type stores "A-增值". Every other type keeps the name
        // unchanged.
        if(AdvertTypeEnum.SHOW_ADVERT_TYPE.equals(advertType)){
            name = name + "-展示";
        }else if(AdvertTypeEnum.ENCOURAGE_ADVERT_TYPE.equals(advertType)){
            name = name + "-增值";
        }
        // The suffixed name, not the argument as passed, is what gets bound. For example, name "B"
        // with the show type is stored as "B-展示".
        param.put("name",name);
        param.put("advertPlanId", advertPlanId);
        // advertType must be non-null. The equals checks above are null-safe because the constant
        // is on the left, but getCode is called here on every path.
        param.put("advertType",advertType.getCode());
        getSqlSession().update("updateAdvertNameByTypeAndAdvertPlanId",param);

    }

    @Override
    public AdvertDto selectByAdvertId(Long id) {
        // As in selectById, a null id returns null and never reaches the session.
        if (id == null) {
            return null;
        }
        return getSqlSession().<AdvertDto> selectOne(getStatementNameSpace("selectByAdvertId"), id);
    }

    /**
     * Unlike selectAdvetIdsByDduiBaIds, this method has no empty guard, so an empty or null list
     * reaches the statement.
     */
    @Override
    public List<AdvertDto> selectAdvetByDduiBaIds(List<Long> talreVexIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvetByDduiBaIds"), talreVexIds);
    }

}
