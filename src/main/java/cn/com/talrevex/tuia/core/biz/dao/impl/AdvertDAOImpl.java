/*
 * Runs advert reads and writes against mapped SQL statements through the session from
 * getSqlSession(), picking each statement by name via getStamentNameSpace. Each call passes the
 * statement a DTO, a request object, a bare id or list, or a HashMap whose keys must match the
 * names that statement references. Most methods follow one shape: build the parameter, call
 * insert, update, selectOne or selectList, and on any exception log it and rethrow a
 * TuiaCoreException with ErrorCode.E0002001 and the original cause. The insert methods write
 * default status, level and date values onto the caller's DTO before the row is stored, so the
 * passed object is changed. Several list and count queries return an empty list or zero without
 * touching the database when their id list is null or empty. The class declares no fields besides
 * its key-name constants.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.dao.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.AdvertDO;
import cn.com.talrevex.tuia.core.biz.model.AdvertKafkaInfo;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository("advertDAO")
public class AdvertDAOImpl extends BaseDao implements AdvertDAO {

    /**
     * Keys for the parameter maps below; each must equal the name the mapped statement reads. Some
     * methods spell the same keys as string literals, and the two forms are interchangeable only
     * while their text matches.
     */
    private static final String ACCOUNT_ID = "accountId";

    private static final String STATUS = "status";

    private static final String VALID_STATUS = "validStatus";

    private static final String ADVERT_NAME = "advertName";

    private static final String ID = "id";

    /**
     * Fills in creation defaults on t, overwriting whatever the caller set, then returns the
     * inserted row count reported by the session.
     */
    @Override
    public int insert(AdvertDto t) throws TuiaCoreException {
        try {
            // One Date supplies both level and gmtCreate, so the starting level equals the
            // creation instant in epoch milliseconds. An advert inserted later therefore starts
            // with a larger level than one inserted earlier.
            Date date = new Date();
            t.setLevel(date.getTime());
            // A new advert starts with enable status 0, check status 0, valid status 3 and source
            // 0.
            t.setEnableStatus(0);
            t.setCheckStatus(0);
            t.setValidStatus(3);
            t.setGmtCreate(date);
            t.setSource(0);
            return getSqlSession().insert(getStamentNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertDAO.AdvertDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * A second insert path with a different set of defaults from insert, sent to its own
     * statement.
     */
    @Override
    public int insertTalrevexAdvert(AdvertDto advertDO) throws TuiaCoreException {
        try {
            //生成兑吧广告信息
            Date date = new Date();
            // Unlike insert, check status starts at 1 and valid status at 0, fee is 0 and
            // isDeleted is 0. Platform is "Android,IOS", region ids is "0", and start and end date
            // are the same instant. Level is again the creation time in milliseconds.
            advertDO.setCheckStatus(1);
            advertDO.setEnableStatus(0);
            advertDO.setEndDate(date);
            advertDO.setFee(0L);
            advertDO.setGmtCreate(date);
            advertDO.setIsDeleted(0);
            advertDO.setLevel(date.getTime());
            advertDO.setPlatform("Android,IOS");
            advertDO.setRegionIds("0");
            advertDO.setStartDate(date);
            advertDO.setValidStatus(0);
            return getSqlSession().insert(getStamentNameSpace("insertTalrevexAdvert"), advertDO);
        } catch (Exception e) {
            logger.error("AdvertsDAO.insertTalrevexAdvert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The id and accountId travel in the same map as the new name and charge type. The return is
     * the affected row count, so 0 means no row matched.
     */
    @Override
    public int updateTalrevexAdvert(Long advertId, Long accountId, String name, Integer chargeType)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(4);
            param.put(ID, advertId);
            param.put(ACCOUNT_ID, accountId);
            param.put("name", name);
            param.put("chargeType", chargeType);
            return getSqlSession().update(getStamentNameSpace("updateTalrevexAdvert"), param);
        } catch (Exception e) {
            logger.error("AdvertsDAO.updateTalrevexAdvert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The new value goes under the generic "status" key. updateCheckStatus and updateValidStatus
     * use that same key, so only the statement name decides which column the value reaches.
     */
    @Override
    public int updateEnableStatus(Long advertId, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ID, advertId);
            param.put(STATUS, status);
            return getSqlSession().update(getStamentNameSpace("updateEnableStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateEnableStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Each call also sends the current epoch milliseconds under "times". updateValidStatusByIds
     * sends the same key, while updateValidStatusByAccountId sends none.
     */
    @Override
    public int updateValidStatus(Long advertId, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(ID, advertId);
            param.put(STATUS, status);
            param.put("times", System.currentTimeMillis());
            return getSqlSession().update(getStamentNameSpace("updateValidStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The DTO goes to the statement unchanged. Unlike insert, no defaults are filled in, so every
     * value the statement reads comes from the caller.
     */
    @Override
    public int updateAdvertPlan(AdvertDto t) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStamentNameSpace("updateAdvertPlan"), t);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateAdvertPlan happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 更改广告审核状态
     *
     * @param advertId
     * @param checkStatus
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public int updateCheckStatus(Long advertId, int checkStatus) throws TuiaCoreException {
        try {
            // The literal keys "id" and "status" are the same text as the ID and STATUS constants
            // used by the other status updates.
            Map<String, Object> param = Maps.newHashMap();
            param.put("id", advertId);
            param.put("status", checkStatus);
            return getSqlSession().update(getStamentNameSpace("updateCheckStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Both the level and its update time come from the caller here. insert instead derives the
     * starting level from the creation clock.
     */
    @Override
    public int updateAdvertLevel(Long advertId, Long level, Long levelUpdateTime) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(ID, advertId);
            param.put("level", level);
            param.put("levelUpdateTime", levelUpdateTime);
            return getSqlSession().update(getStamentNameSpace("updateAdvertLevel"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateAdvertLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The id goes through the session's update call rather than its delete call. The result is the
     * count of rows the statement affected.
     */
    @Override
    public int delete(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStamentNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("AdvertDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateValidStatusByIds(List<Long> advertIds, Integer validStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put("ids", advertIds);
            param.put(VALID_STATUS, validStatus);
            param.put("times", System.currentTimeMillis());
            return getSqlSession().update(getStamentNameSpace("updateValidStatusByIds"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateValidStatusByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Each ValidAdvert carries its own values, and the whole list goes to the statement in one
     * update call.
     */
    @Override
    public int updateListValidStatus(List<ValidAdvert> params) throws TuiaCoreException {
        try {
            // CollectionUtils.isEmpty is true for both null and empty lists, so either returns 0
            // without using the session.
            if (CollectionUtils.isEmpty(params)) {
                return 0;
            }
            return getSqlSession().update(getStamentNameSpace("updateListValidStatus"), params);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateListValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The rows are chosen by accountId rather than by advert id. No "times" entry is sent, unlike
     * the two id-based valid-status updates.
     */
    @Override
    public int updateValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ACCOUNT_ID, accountId);
            param.put(VALID_STATUS, validStatus);
            return getSqlSession().update(getStamentNameSpace("updateValidStatusByAccountId"), param);
        } catch (Exception e) {
            logger.error("updateAdvertValidStatusByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * selectOne gives null when no row matches. When more than one row matches, MyBatis throws,
     * and the catch rewraps that as TuiaCoreException.
     */
    @Override
    public AdvertDto selectById(Long id) throws TuiaCoreException {
        try {
            return (AdvertDto) getSqlSession()
                    .selectOne(getStamentNameSpace("selectById"), id);
        } catch (Exception e) {
            logger.error("AdvertDAO.getAdvertById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDto> selectListByIds(List<Long> advertIds) throws TuiaCoreException {
        try {
            // A null or empty list returns the shared unmodifiable ListUtils.EMPTY_LIST without a
            // query, so callers must not add to the result.
            if (CollectionUtils.isEmpty(advertIds)) {
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("selectListByIds"), advertIds);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Account, name and advert id all go to the statement, and its Integer result is unboxed into
     * the int return.
     */
    @Override
    public int selectAmountByName(Long accountId, Long advertId, String name) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put("accountId", accountId);
            param.put("name", name);
            param.put("id", advertId);
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectAmountByName"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAmountByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The primitive validStatus is boxed and passed as the sole parameter.
     */
    @Override
    public List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException {
        try {
            return getSqlSession()
                    .selectList(getStamentNameSpace("selectByValidStatus"), validStatus);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectByValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Reuses the validStatus key from the update methods and adds accountId, so one statement
     * filters on both.
     */
    @Override
    public List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ACCOUNT_ID, accountId);
            param.put(VALID_STATUS, validStatus);
            return getSqlSession()
                    .selectList(getStamentNameSpace("selectByAccountIdAndValidStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectByAccountIdAndValidStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectListByAccountId"), accountId);
        } catch (Exception e) {
            logger.error("selectListByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same request type as selectAmountByPageQuery, so one request object can drive both
     * the row query and the count query.
     */
    @Override
    public List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectListByPageQuery"), reqPageQueryAdverts);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {
        try {
            // The count comes back as an Integer and is unboxed into the int return.
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectAmountByPageQuery"),
                    reqPageQueryAdverts);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAmountByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Runs with no parameter object, and the statement's id results come back as the List<Long>
     * return.
     */
    @Override
    public List<Long> selectValiAdvertIds() throws TuiaCoreException {
        try {
            return getSqlSession()
                    .selectList(getStamentNameSpace("selectValiAdvertIds"));
        } catch (Exception e) {
            logger.error("AdvertDAO.selectValiAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The agent id is the sole parameter, and the Integer count is unboxed on return.
     */
    @Override
    public int selectAmountByAgentId(Long agentId) throws TuiaCoreException {
        try {
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectAmountByAgentId"), agentId);
        } catch (Exception e) {
            logger.error("countAdvertByAgentId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> ids) throws TuiaCoreException {
        try {
            // A null or empty id list returns the shared empty list before any query.
            if (CollectionUtils.isEmpty(ids)) {
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("selectAdvertKafkaInfo"), ids);
        } catch (Exception e) {
            logger.error("AdvertsDAO selectAdvertKafkaInfo happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * This map uses "advertId" rather than the ID constant used elsewhere, so the statement must
     * read advertId. The fee arrives as a primitive int.
     */
    @Override
    public int updateFee(long advertId, int fee) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("advertId", advertId);
            param.put("fee", fee);
            return getSqlSession().update(getStamentNameSpace("updateFee"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateFee happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the same "advertId" key as updateFee. budgetPerDay is a boxed Integer, so a null value
     * goes into the map as is.
     */
    @Override
    public int updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("advertId", advertId);
            param.put("budgetPerDay", budgetPerDay);
            return getSqlSession().update(getStamentNameSpace("updateBudgetPerDay"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.updateBudgetPerDay happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The request object goes straight to the statement, and the result is typed as full DTOs.
     */
    @Override
    public List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("selectIdsOfAdvertiser"), req);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectIdsOfAdvertiser happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectIdsOfAdvertiserId(Long accountId) throws TuiaCoreException {
        try {
            // A null account id returns the shared empty list without a query. Non-null ids go to
            // the statement as the bare parameter.
            if (accountId == null) {
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("selectIdsOfAdvertiserId"), accountId);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectIdsOfAdvertiserId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The primitive advertiserId is stored under the accountId key, and advertName is stored as
     * given, including null.
     */
    @Override
    public List<AdvertDto> selectListByAdvertiserId(long advertiserId, String advertName) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put(ACCOUNT_ID, advertiserId);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStamentNameSpace("selectListByAdvertiserId"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByAdvertiserId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserIds, String advertName)
            throws TuiaCoreException {
        // A null or empty advertiser list returns the empty list before the try block, so no
        // session call or log entry happens.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("advertiserIds", advertiserIds);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession().selectList(getStamentNameSpace("selectListByAdvertiserIds"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByAdvertiserIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Neither accountIds nor advertName is checked here. Both go into the map as given, alongside
     * the advert id.
     */
    @Override
    public List<AdvertDto> selectListByNameAndAccIds(Long advertId, List<Long> accountIds, String advertName)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(ID, advertId);
            param.put("accountIds", accountIds);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession()
                    .selectList(getStamentNameSpace("selectListByNameAndAccIds"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListByNameAndAccIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The name is wrapped in a one-entry map rather than passed bare, so the statement refers to
     * it by the advertName key.
     */
    @Override
    public List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(1);
            param.put(ADVERT_NAME, advertName);
            return getSqlSession()
                    .selectList(getStamentNameSpace("selectListForActivity"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectListForActivity happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * With a null or empty advertiser id list the count is 0 and no query runs. Otherwise the
     * request is nested under "req", so the statement reaches its fields through a req prefix.
     */
    @Override
    public int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> aderIds) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(aderIds)) {
            return 0;
        }
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("aderIds", aderIds);
            param.put("req", req);
            return (Integer) getSqlSession().selectOne(getStamentNameSpace("selectAdvertPageAmount"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The id is wrapped in a one-entry map keyed "id" rather than passed bare as selectById does.
     * A missing row still yields null from selectOne.
     */
    @Override
    public AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(1);
            param.put(ID, id);
            return (AdvertDto) getSqlSession()
                    .selectOne(getStamentNameSpace("selectTalrevexIdById"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectTalrevexIdById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Shares its parameter layout and empty-list check with selectAdvertPageAmount. It returns the
     * shared empty list where that method returns 0.
     */
    @Override
    public List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> aderIds) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(aderIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("aderIds", aderIds);
            param.put("req", req);
            return getSqlSession()
                    .selectList(getStamentNameSpace("selectAdvertPageData"), param);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns AdvertDO rather than AdvertDto rows, and passes ids straight to the statement
     * without a size check.
     */
    @Override
    public List<AdvertDO> getListByIds(List<Long> ids) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("getListByIds"), ids);
        } catch (Exception e) {
            logger.error("AdvertDAO.getListByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * There is no try/catch here, so exceptions from the session reach the caller unwrapped rather
     * than as TuiaCoreException. A name matching several rows makes selectOne throw.
     */
    @Override
    public AdvertDO selectByName(String name) {
        return (AdvertDO) getSqlSession().selectOne(getStamentNameSpace("selectByName"),name);
    }

    /**
     * As with selectByName, session exceptions propagate unwrapped. The name is passed as the bare
     * parameter.
     */
    @Override
    public List<Long> getAdvertIdsByAdvertName(String advertName) {
        return getSqlSession().selectList(getStamentNameSpace("getAdvertIdsByAdvertName"),advertName);
    }


    /**
     * The account id list goes to the statement as given, and the matching advert ids come back as
     * Longs.
     */
    @Override
    public List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("getAdvertIdsByAccountIds"), accountIds);
        } catch (Exception e) {
            logger.error("AdvertDAO.getAdvertIdsByAccountIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Passes an explicit null parameter object and returns the statement's results as strings.
     */
    @Override
    public List<String> queryValidOrientationIdList() throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStamentNameSpace("queryValidOrientationIdList"), null);
        } catch (Exception e) {
            logger.error("AdvertDAO.selectAdvertPageData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDto> selectVaildList() {

        return  getSqlSession().selectList(getStamentNameSpace("selectVaildList"));
    }

}
