/*
 * Declares the advert service contract. It covers creating, reading, paging and deleting adverts,
 * and changing their enable, valid, check, audit, budget, weight and level fields. It also
 * declares calls that exchange AdvOrientationItem values and String ids, plus cache, landing-URL
 * mapping and advert-plan operations. Reads return AdvertDto, AdvertDO, ValidAdvertInfoDO or bare
 * Long ids. Several paged queries come as a page call and a count call, which must get the same
 * filter to agree; apart from that, no state or call order is fixed here.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.tuia.advert.enums.AdvertTypeEnum;
import java.util.Map;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.math.BigDecimal;
import java.util.List;

/**
 * Most methods declare the checked TuiaCoreException. Those that don't cannot throw it, so callers
 * need no handler for them.
 */
public interface AdvertService {
    /**
     * Returns a boolean; saveAdvert also takes advert data, but as an AdvertDO, and returns an
     * Integer.
     */
    boolean insert(AdvertDto advert) throws TuiaCoreException;

    /**
     * Takes a boxed Integer enable, while updateValidStatusAndEnableStatus takes primitive ints.
     */
    boolean updateEnableStatus(Long id, Integer enable);

    /**
     * Acts on one advert; updateListValidStatus takes per-advert ValidAdvert entries, and
     * updateValidStatusByIds takes one valid value for a whole id list and returns nothing.
     */
    boolean updateValidStatus(Long id, Integer valid) throws TuiaCoreException;

    /**
     * Returns an Integer, unlike updateValidStatus, which returns a boolean for the same
     * arguments.
     */
    Integer simpleUpdateValidStatus(Long id, Integer valid) throws TuiaCoreException;

    /**
     * Takes ValidAdvert entries and returns a primitive int, while batchUpdateAdvertValidStatus
     * takes AdvertValidStatusEntity entries and returns a boxed Integer.
     */
    int updateListValidStatus(List<ValidAdvert> updateList) throws TuiaCoreException;

    void updateValidStatusByIds(List<Long> advertIdList, Integer valid) throws TuiaCoreException;

    /**
     * Takes both the advert and a ReqUpdateAdvertPlanDto; the advert-plan reads further down look
     * adverts up by plan id instead.
     */
    boolean updateAdvertPlan(AdvertDto advert, ReqUpdateAdvertPlanDto dto) throws TuiaCoreException;

    /**
     * checkStatus is a primitive int here, but an Integer in simpleUpdateCheckStatus.
     */
    boolean updateCheckStatus(Long id, int checkStatus) throws TuiaCoreException;

    /**
     * Uses the same primitive int checkStatus as updateCheckStatus and adds a refuse reason
     * string.
     */
    boolean refuseAdvert(Long id, int checkStatus, String refuseReason) throws TuiaCoreException;

    /**
     * 删除
     *
     * @param id
     * @return
     */
    boolean delete(Long id) throws TuiaCoreException;

    /**
     * 通过id获取广告
     *
     * @param id
     * @return
     */
    AdvertDto selectById(Long id);

    /**
     * Unlike selectById, this declares TuiaCoreException; selectByAdvertId near the end has the
     * same Long-to-AdvertDto shape without it.
     */
    AdvertDto selectByIdNotNull(Long advertId) throws TuiaCoreException;

    /**
     * Takes both an advertiser id and an advert id with the name; countByIdAndName takes a similar
     * id pair and name but returns an Integer.
     */
    boolean existAdvertName(Long advertiserId, Long id, String name) throws TuiaCoreException;

    /**
     * 根据有效状态获取广告
     *
     * @return
     */
    List<AdvertDto> getByValidStatus(Integer valid) throws TuiaCoreException;

    /**
     * The valid status is a primitive int here, while getByValidStatus and
     * listAdvertsByAccountIdAndValidStatus take an Integer that can be null.
     */
    List<AdvertDto> selectByAccountIdAndValidStatus(Long id, int validStatus) throws TuiaCoreException;

    List<AdvertDto> getAdvertsByIds(List<Long> ids) throws TuiaCoreException;

    boolean updateAdvertLevel(Long advertId, Long aeId, Long accountId) throws TuiaCoreException;

    /**
     * Pair with pageQueryAmount using the same request object, so the total matches the pages.
     */
    List<AdvertDto> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    int pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    /**
     * Returns ids only; selectValidAdvertList returns AdvertDO rows and declares no
     * TuiaCoreException.
     */
    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    List<AdvertDO> selectValidAdvertList();

    int selectAmountByAgentId(Long id) throws TuiaCoreException;

    /**
     * The id is a primitive long, so null cannot be passed, unlike the Long ids elsewhere.
     */
    boolean updateBudgetPerDay(long id, Integer budgetPerDay) throws TuiaCoreException;

    /**
     * The advertiser id is a primitive long; getListByAdvertiserIds takes a list of ids with the
     * same name filter.
     */
    List<AdvertDto> getListByAdvertiserId(long id, String name) throws TuiaCoreException;

    List<AdvertDto> getListByNameAndAccIds(Long accountId, List<Long> idList, String name) throws TuiaCoreException;

    List<AdvertDto> getListByAdvertiserIds(List<Long> ids, String name) throws TuiaCoreException;

    /**
     * Takes a ReqGetAdvertIds request yet returns full AdvertDto rows; getFixAdvertIds takes the
     * same request type without declaring TuiaCoreException.
     */
    List<AdvertDto> getIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds) throws TuiaCoreException;

    List<Long> getIdsOfAdvertiserId(Long advertiserId) throws TuiaCoreException;

    List<AdvertDto> getListForActivity(String name) throws TuiaCoreException;

    AdvertDto selectTalrevexIdById(Long advertId) throws TuiaCoreException;

    /**
     * Give selectAdvertPageData the same reqDto and advertIds, so the count and the page rows
     * agree.
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts reqDto, List<Long> advertIds) throws TuiaCoreException;

    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts reqDto, List<Long> advertIds) throws TuiaCoreException;

    /**
     * addNewItem and addList both take AdvOrientationItem values; only addList returns a result,
     * and neither declares TuiaCoreException.
     */
    void addNewItem(AdvOrientationItem item);

    /**
     * The flag is a boxed Boolean, so callers can pass null and its handling rests with the
     * implementation.
     */
    boolean initIndex(Boolean flag);

    /**
     * getEsIdsByAdvertId, queryOrientationEsId and queryValidOrientationIdList return String ids,
     * and deleteEsDataByIds takes such a list; only queryValidOrientationIdList declares
     * TuiaCoreException.
     */
    List<String> getEsIdsByAdvertId(Long advertId);

    List<String> queryOrientationEsId();

    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    boolean addList(List<AdvOrientationItem> items);

    void deleteEsDataByIds(List<String> ids);

    List<AdvertDO> getListByIds(List<Long> ids) throws TuiaCoreException;

    List<AdvertDto> selectVaildList();

    List<Long> getAdvertIdsByAdvertName(String advertName);

    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

    Boolean changeEsCluster();

    /**
     * Pair with countQueryAdvertsInfo using the same entity, so the count matches the page.
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryEntity) throws TuiaCoreException;

    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryEntity) throws TuiaCoreException;

    /**
     * Writes talrevexAdvertId and talrevexAdvertName for one advert; selectAdvertByTalrevexId
     * reads by such an id paired with an Integer advert source.
     */
    Integer updateTalrevexAdvertById(Long id, Long talrevexAdvertId, String talrevexAdvertName) throws TuiaCoreException;

    /**
     * Takes one valid status for a whole account rather than for single adverts; updateBatchStatus
     * takes one status for an id list within an advert source.
     */
    Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    List<AdvertDO> listAllAdvertsByAccountId(Long accountId);

    /**
     * Pair with pageCountValidAdvertsByName using the same advertName, so the total matches the
     * pages.
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer pageNo, Integer pageSize) throws TuiaCoreException;

    Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException;

    /**
     * Takes the same three Long ids as updateAdvertLevel, but with aeId first and advertId second,
     * and the compiler cannot catch a swap between them.
     */
    Integer updateAdvertLevelById(Long aeId, Long advertId, Long accountId) throws TuiaCoreException;

    /**
     * updateAdvert and saveAdvert both take an AdvertDO and return an Integer; updateAdvertById
     * takes an AdvertDto instead and declares no TuiaCoreException.
     */
    Integer updateAdvert(AdvertDO advertDo) throws TuiaCoreException;

    void updateAdvertReviewRecordAdvertName(Long advertId, String advertName);

    Integer countByIdAndName(Long advertId, Long accountId, String advertName) throws TuiaCoreException;

    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> statusEntityList) throws TuiaCoreException;

    Integer saveAdvert(AdvertDO advertDo) throws TuiaCoreException;

    AdvertDO selectAdvertByTalrevexId(Integer advertSource, Long talrevexAdvertId) throws TuiaCoreException;

    List<AdvertDO> selectTalrevexIdBySource(List<Integer> advertSourceList) throws TuiaCoreException;

    /**
     * Returns an Integer, while delete returns a boolean for the same Long id.
     */
    Integer simpleDeleteAdvert(Long advertId) throws TuiaCoreException;

    /**
     * Takes both the old and the new check status plus a message, where updateCheckStatus takes
     * only the new value.
     */
    Integer simpleUpdateCheckStatus(Long advertId, Integer oldStatus, Integer newStatus, String checkMsg) throws TuiaCoreException;

    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    /**
     * Use the same accountId and advertId as pageQueryByAccountIdAndAdvertId, so the count matches
     * the pages.
     */
    Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException;

    /**
     * pageNo and pageSize are boxed Integers, as in pageListValidAdvertsByName.
     */
    List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageNo, Integer pageSize) throws TuiaCoreException;

    List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException;

    List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> advertIdList) throws TuiaCoreException;

    /**
     * The advert id is a primitive long, and the weight is a BigDecimal, not a floating-point
     * type.
     */
    Boolean updateAdvertWeight(long advertId, BigDecimal weight) throws TuiaCoreException;

    Boolean updateBatchStatus(Integer advertSource, Integer validStatus, List<Long> advertIds) throws TuiaCoreException;

    List<Long> getAdvertsByAgentId(List<Long> idList) throws TuiaCoreException;

    List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto);

    /**
     * advertId is an Integer here, unlike the Long advert ids everywhere else, so values must be
     * narrowed before calling.
     */
    Boolean saveAbnormalRemind(Integer advertId, Integer type, Long remindTime);

    Integer updateAdvertById(AdvertDto advert);

    /**
     * Takes no arguments and returns nothing, but declares TuiaCoreException, unlike
     * batchDelAdvertCache and refreshMediaSelectAdvertCache.
     */
    void updateValidAdvertIdsCache() throws TuiaCoreException;

    /**
     * The public modifier has no effect, because interface methods are public already.
     */
    public void batchDelAdvertCache(String advertIdKey, List<Long> advertIdList);

    /**
     * Sets audit status, remark and operator together in one call that returns an Integer.
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer auditStatus, String auditRemark, String auditOperator);

    void bindLandAdvertMapping(Long advertId, String landingUrl);

    /**
     * Adds a source advert id and source landing URL to the mapping, where bindLandAdvertMapping
     * takes only one advert and its landing URL.
     */
    void addAdvertLandMapping(Long advertId, Long advertIdFrom, String landingUrlFrom);

    /**
     * Maps a landing URL string to a boxed Long, so a null result is possible by type.
     */
    Long splitLandId(String landingUrl);

    boolean tuiaPromotionUrlCheck(String promotionUrl);

    /**
     * One searchKey string is matched as either an id or a name, and a single boxed Long comes
     * back.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String searchKey);

    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String searchKey);

    List<Long> findAdvertIdsByAgentIdNameAccount(String searchKey);

    List<Long> getAdvertListByNewAdvertiser();

    /**
     * Returns nothing, so callers get no count of the adverts changed.
     */
    void updateWelfareFlowStatus(List<Long> advertIds, Integer status);

    List<AdvertDO> selectLaunchAdvertList();

    void refreshMediaSelectAdvertCache(List<Long> advertIds);

    List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity pageQueryEntity);

    List<Long> selectAllAdvertIds();

    List<AdvertDto> selectAdvertListByAccount(Long accountId, Long advertId, String advertName);

    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String advertName);

    List<Long> selectAdvetIdsByLink(String promotionUrl);

    /**
     * Takes only ids and no status value, so the status written is chosen by the implementation.
     */
    void updateAdvertStatus(List<Long> advertIds);

    /**
     * Both status values are primitive ints, so neither can be passed as null.
     */
    int updateValidStatusAndEnableStatus(Long id, int valid, int enable);

    List<AdvertDO> queryNeedFixAdvertList();

    List<AdvertDto> getFixAdvertIds(ReqGetAdvertIds reqGetAdvertIds);

    Long getAccountIdByAdvertId(Long advertId);

    List<AdvertDO> selectByIds(List<Long> ids);

    /**
     * Takes enableStatus before validStatus, opposite to updateValidStatusAndEnableStatus, and
     * both are boxed Integers.
     */
    int updateBatchEnableStatus(List<Long> advertIds, Integer enableStatus, Integer validStatus);

    Map<Long, Integer> selectAssessByAdvertIds(List<Long> advertIds);

    List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds);

    List<AdvertDO> selectAccountValidAdvertList(List<Long> accountIds);

    List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds);

    List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIds, String advertName);

    /**
     * Takes a primitive long and returns the name as a String.
     */
    String findAdvertNameById(long advertId);

    List<AdvertDto> selectAdvertByAdvertPlanIds(List<Long> advertPlanIds);

    List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId);

    /**
     * Takes the advert plan id separately from the AdvertDto carrying the new values.
     */
    void updateBudgetAndStarEndDate(AdvertDto advertBaseDto, Long advertPlanId);

    /**
     * The advert type is passed as AdvertTypeEnum rather than as an Integer code.
     */
    void updateAdvertNameByTypeAndAdvertPlanId(String name, AdvertTypeEnum advertType, Long advertPlanId);

    /**
     * Same Long-id-to-AdvertDto signature as selectById, and neither declares TuiaCoreException.
     */
    AdvertDto selectByAdvertId(Long id);
}
