/*
 * Declares the persistence contract for adverts: inserts, status and field updates, deletes,
 * lookups by id, name, account, agent, plan or link, and paged queries with matching count
 * methods. Reads return either AdvertDto or AdvertDO rows, or ids as Long lists. Some methods
 * declare the checked TuiaCoreException while others declare nothing, so exception handling
 * differs per call. Check, enable and valid status are separate values, updated alone or together
 * by dedicated methods.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.CopyAdvert;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertEntity;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
import cn.com.talrevex.tuia.core.biz.model.AdvertKafkaInfo;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AdvertDAO {

    /**
     * Takes the API-side AdvertDto, while insertAdvert and newInsert accept AdvertDO and
     * CopyAdvert, so the model a caller holds decides which insert method fits.
     */
    int insert(AdvertDto advertDto) throws TuiaCoreException;

    int updateEnableStatus(Long advertId, Integer enableStatus);

    int updateAdvertPlan(AdvertDto advertDto) throws TuiaCoreException;

    int updateAdvertType(AdvertDO advertDO);

    /**
     * Check status is a primitive int here, so passing a null Integer throws NullPointerException
     * on unboxing; refuseAdvert sets check status, enable status and remark in one call.
     */
    int updateCheckStatus(Long advertId, int checkStatus);

    int refuseAdvert(Long  advertId, int checkStatus, int enableStatus, String checkRemark);

    /**
     * Argument order is advertiserId, advertId, level, whereas updateAdvertLevelById takes level,
     * id, advertiserId; all three are Long, so a swapped order still compiles.
     */
    int updateAdvertLevel(Long advertiserId, Long advertId, Long level) throws TuiaCoreException;

    int delete(Long advertId) throws TuiaCoreException;

    int updateValidStatus(Long advertId, Integer validStatus);

    /**
     * Applies one validStatus to every id in the list, whereas updateListValidStatus and
     * batchUpdateAdvertValidStatus take one element per advert carrying its own status.
     */
    int updateValidStatusByIds(List<Long> ids, Integer validStatus) throws TuiaCoreException;

    int updateValidStatusAndCheckStatus(List<Long> ids, Integer validStatus, Integer checkStatus);

    int updateValidStatusAndEnableStatus(Long id, Integer validStatus, Integer enableStatus);

    int updateListValidStatus(List<ValidAdvert> updList) throws TuiaCoreException;

    /**
     * Takes the same parameters as updateAdvertValidStatusByAccountId, which returns Integer
     * instead of int.
     */
    int updateValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    AdvertDto selectById(Long id);

    List<AdvertDto> selectListByIds(List<Long> ids);

    int selectAmountByName(Long accountId, Long id, String name) throws TuiaCoreException;

    List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException;

    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException;

    /**
     * Pairs with selectAmountByPageQuery, which takes the same request type; pass both the same
     * object so a page and its total describe one query.
     */
    List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    int selectAmountByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException;

    int selectAmountByAgentId(Long agentId) throws TuiaCoreException;

    List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> advertIds) throws TuiaCoreException;

    /**
     * advertId is a primitive long while budgetPerDay is a nullable Integer; a null Long passed as
     * advertId throws NullPointerException on unboxing.
     */
    int updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException;

    /**
     * Takes the advert ids as one String rather than a List, unlike getListByIds and selectByIds.
     */
    List<AdvertDto> selectListByAdvertiserId(long accountId, String advertIdsStr) throws TuiaCoreException;

    List<AdvertDto> selectListByAdvertiserIds(List<Long> accountIds, String advertIdsStr);

    List<AdvertDO> selectByAccountIdsAndValidStatus(List<Long> accountIds, Integer validStatus);

    List<AdvertDto> selectListByNameAndAccIds(Long accountId, List<Long> accountIds, String advertIdsStr) throws TuiaCoreException;

    List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds) throws TuiaCoreException;

    /**
     * 查找广告依据广告主ID
     *
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectIdsOfAdvertiserId(Long accountId) throws TuiaCoreException;

    List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException;

    AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException;

    /**
     * Count counterpart of selectAdvertPageData; both take a request plus an id list, so give them
     * identical arguments to keep page and total consistent.
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts reqPageQueryAdverts, List<Long> ids) throws TuiaCoreException;

    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts reqPageQueryAdverts, List<Long> ids) throws TuiaCoreException;

    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    List<AdvertDO> getListByIds(List<Long> advertIds);

    /**
     * Has the same parameter and return types as getListByIds.
     */
    List<AdvertDO> selectByIds(List<Long> advertIdList);
    
    List<AdvertDO> selectByName(String relationAdvertName);

    List<AdvertDto> selectVaildList();

    List<Long> getAdvertIdsByAdvertName(String advertName);

    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

    /**
     * Shares PageQueryAdvertInfoEntity with countQueryAdvertsInfo for page and total;
     * pageQueryAdvertList takes the same entity but declares no exception.
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    Integer updateTalrevexAdvertById(Long advertId, Long talrevexId, String url) throws TuiaCoreException;

    /**
     * 更新广告的投放状态
     *
     * @param accountId
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    List<AdvertDO> listAllAdvertsByAccountId(Long accountId);

    /**
     * Pages by pageStart and pageSize, and pageCountValidAdvertsByName gives the total for the
     * same name.
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer pageStart, Integer pageSize) throws TuiaCoreException ;

    Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException ;

    /**
     * 更新广告的单价等级
     * @param level 单价等级
     * @param id 广告id
     * @param advertiserId 广告主id
     * @return
     */
    Integer updateAdvertLevelById(Long level, Long id, Long advertiserId) throws TuiaCoreException;

    /**
     * 更新广告
     */
    Integer updateAdvert(AdvertDO advertDO) throws TuiaCoreException;

    Integer countByIdAndName(Long id, Long accountId, String name) throws TuiaCoreException;

    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    Integer batchUpdateAdvertValidStatus( List<AdvertValidStatusEntity> advertValidStatusEntities) throws TuiaCoreException;

    Integer insertAdvert(AdvertDO advertDO) throws TuiaCoreException;

    /**
     * 查询广告信息
     * @param source 广告来源
     * @param talrevexId 兑吧id
     * @return
     */
    AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException;
    /**
     * 根据广告来源查询兑吧广告的兑吧id
     * @param source 广告来源
     * @return
     */
    public List<AdvertDO> selectTalrevexIdBySource(List<Integer> source) throws TuiaCoreException;


    /**
     * 审核状态流转
     * @param advertId 广告id
     * @param checkStatus 审核状态
     * @param oldCheckStatus 原审核状态
     * @param checkRemark 流转原因
     * @return
     */
    Integer simpleUpdateCheckStatus(Long advertId, Integer checkStatus, Integer oldCheckStatus, String checkRemark) throws TuiaCoreException;

    /**
     * 查询可用列表
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException;

    /**
     * Unlike pageListValidAdvertsByName, this page is bounded by start and end rather than start
     * and size; its total comes from pageCountByAccountIdAndAdvertId.
     */
    List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer start, Integer end) throws TuiaCoreException;

    List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException;

    List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) throws TuiaCoreException;

    int updateAdvertWeight(long advertId, BigDecimal weight) throws TuiaCoreException;

    /**
     * Sets one check and enable status on every listed advert; updateBatchEnableStatus takes the
     * same values with the id list first, so argument order differs between the two.
     */
    int updateBatchStatus(Integer checkStatus, Integer enableStatus, List<Long> advertIds) throws TuiaCoreException;

    List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException;

    List<AdvertDO> selectAdvertList(AdvertEntity advert);

    /**
     * Unlike the rest of the interface, the advert id is an Integer and the result a Boolean
     * rather than a count; the signature does not fix the unit of remindTime.
     */
    Boolean saveAbnormalRemind(Integer advertId, Integer remindType, Long remindTime);

    List<AdvertDO> selectValidAdvertList();

    List<AdvertDO> selectValidAdvertListById(List<Long> ids);

    List<Long> getNeedNoticeIds(List<Long> ids);

    Integer updateAdvertById(AdvertDO advertDO);

    List<Long> selectNotAbateAdvertIds();

    int updateAbate(List<Long> ids);

    List<Long> getByCreate(Date date);
    List<Long> getByStart(Date date);

    List<Long> getValidByAdvertIds(List<Long> ids);

    Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String checkRemark, String operator);

    Long findAdvertIdByAdvertIdOrAdvertName(String key);

    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String key);

    List<Long> findAdvertIdsByAgentIdNameAccount(String key);

    List<AdvertDO> selectCheckPassAndNotAbateAdvert(List<Long> advertIds);

    List<AdvertDO> selectAllCheckPassAdvert();

    List<AdvertDO> selectAllValidAdvert();

    List<Long> getAdvertListByNewAdvertiser();

    int updateWelfareFlowStatus(List<Long> advertIds, Integer welfareFlowStatus);

    List<AdvertDO> selectLaunchAdvertList();

    List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity);

    List<Long> selectAllAdvertIds();

    /**
     * Filters arrive as an untyped Map of String to Object, so key names and value types are not
     * checked at compile time.
     */
    List<AdvertDto> selectAdvertListByAccount(Map<String,Object> params);

    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String advertName);
    /**
     * This method, updateTalrevexId and updateBudgetAndStarEndDate return void, so callers get no
     * count to confirm that any row changed.
     */
    void updateAdvertStatus(List<Long> advertIds);
    List<Long> selectAdvetIdsByLink(String link);

    List<Long> selectAdvetIdsByDduiBaIds(List<Long> talrevexIds);

    /**
     * 查询需要重新推算出价的广告: 未删除且投放金额为空或0
     */
    List<AdvertDO> queryNeedFixAdvertList();

    List<AdvertDto> getFixAdvertIds(ReqGetAdvertIds getAdvertIds);

    List<AdvertDto> selectAssessByAdvertIds(List<Long> ids);

    List<Long> listAdvertsByAccountId(Long accountId);

    int updateBatchEnableStatus(List<Long> advertIds, Integer checkStatus, Integer enableStatus);

    List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds);

    List<AdvertDO> selectAccountValidAdvertList(List<Long> intersectAccountIds);

	List<AdvertDto> getPutAdvertByAccount(List<Long> putAccountIds);

    List<Long> listAdvertsByConsumeAbnRemindStatus();

    List<Long> listAdvertsByInvalid();

    List<AdvertDto> selectByAdvertAndAccount(MediaAlreadSlotWhiteReq req);

    void updateTalrevexId(AdvertDO advertDO);

    /**
     * Returns a CopyAdvert, the same type newInsert accepts, so a row read here can be handed
     * straight to newInsert.
     */
    CopyAdvert getById(Long advertId);

    int newInsert(CopyAdvert copyAdvert);

    List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> resultData, String advertName);

    /**
     * advertId is a primitive long, so a null Long argument throws NullPointerException on
     * unboxing before the call reaches the implementation.
     */
    String findAdvertNameById(long advertId);

    Long getAccountIdByAdvertId(Long advertId);

    List<AdvertDO> getAdvertListByAccountIdAndHasAdvertPlan(List<Long> accountIds);

    List<AdvertDto> getAdvertLikeName(List<Long> accountIds);

    /**
     * The single-plan and multi-plan lookups both return AdvertDto rows, while
     * seleHDAdvertIdByAdvertPlanId returns one Long for a plan instead.
     */
    List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId);
    List<AdvertDto> selectAdvertByAdvertPlanIds(List<Long> advertPlanIds);
    List<Long> selectAdverIdsByAdvertIds(List<Long> advertIds);

    Long seleHDAdvertIdByAdvertPlanId(Long advertPlanId);

    void updateBudgetAndStarEndDate(AdvertDto advertDto, Long advertPlanId);

    void updateAdvertNameByTypeAndAdvertPlanId(String advertName, AdvertTypeEnum advertTypeEnum, Long advertPlanId);

    /**
     * Has the same shape as selectById: one Long in, one AdvertDto out.
     */
    AdvertDto selectByAdvertId(Long advertId);

    /**
     * Takes the same talrevex id list as selectAdvetIdsByDduiBaIds but returns full AdvertDto rows
     * instead of ids.
     */
    List<AdvertDto> selectAdvetByDduiBaIds(List<Long> talrevexIds);
}
