/*
 * Declares the storage operations for adverts: several insert entry points, single-row and batch
 * updates of status fields such as enable, check, valid, audit and welfare flow, and lookups that
 * return ids, counts, AdvertDto, AdvertDO or narrower views. Two row models run side by side, the
 * API-level AdvertDto and the domain AdvertDO, with CopyAdvert as a third for one get and one
 * insert, so callers must pick the method whose type they already hold. Paged reads come as a list
 * method plus a count method over the same filter, and both must receive the same filter for the
 * total to describe the page. Only some methods declare the checked TuiaCoreException, so callers
 * must handle it on those methods only.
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

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AdvertDAO {

    // 插入广告
    int insert(AdvertDto advertVo) throws TuiaCoreException;

    // 更新投放状态
    int updateEnableStatus(Long id, Integer enableStatus);

    // 更新投放计划
    int updateAdvertPlan(AdvertDto advertVo) throws TuiaCoreException;

    // 更新广告类型
    int updateAdvertType(AdvertDO advertDo);

    // 更新广告审核状态
    int updateCheckStatus(Long id, int checkStatus);

    // 拒绝
    int refuseAdvert(Long id, int checkStatus, int validStatus, String adviseRemark);

    // 修改广告挡位
    int updateAdvertLevel(Long advertId, Long levelId, Long levelAccountIds) throws TuiaCoreException;

    // 删除广告
    int delete(Long id) throws TuiaCoreException;

    // 修改广告二级状态
    int updateValidStatus(Long id, Integer validStatus);

    /**
     * Batch form of updateValidStatus, but unlike the single-id method it declares
     * TuiaCoreException, so a caller switching between the two must change its exception handling.
     */
    int updateValidStatusByIds(List<Long> ids, Integer validStatus) throws TuiaCoreException;

    /**
     * Writes valid and check status for many ids at once; updateBatchStatus takes the same three
     * values in the order checkStatus, validStatus, list, and since both statuses are Integer,
     * swapping them between the two methods compiles without warning.
     */
    int updateValidStatusAndCheckStatus(List<Long> ids, Integer validStatus, Integer checkStatus);

    /**
     * Single-id update of valid and enable status; the list form updateBatchEnableStatus puts the
     * enable value before the valid value, the reverse of this order, and both are typed Integer.
     */
    int updateValidStatusAndEnableStatus(Long id, Integer validStatus, Integer enableStatus);

    // 批量更新 广告二级状态
    int updateListValidStatus(List<ValidAdvert> adverts) throws TuiaCoreException;

    // 根据accountId 更新广告二级状态
    int updateValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    // 根据主键获取广告
    AdvertDto selectById(Long id);

    // 根据advertid列表获取广告列表
    List<AdvertDto> selectListByIds(List<Long> ids);

    // 根据广告主和广告名称查询
    int selectAmountByName(Long accountId, Long agentId, String name) throws TuiaCoreException;

    // 根据广告二级状态查询广告
    List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException;

    // 获取可用的广告
    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    // 根据 accountId 和广告二级状态查询
    List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException;

    // 根据条件分页查询
    List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts req) throws TuiaCoreException;

    // 查询总量
    int selectAmountByPageQuery(ReqPageQueryAdverts req) throws TuiaCoreException;

    // 根据广告主id查询
    List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException;

    // 根据代理商id 查询广告数
    int selectAmountByAgentId(Long agentId) throws TuiaCoreException;

    // 查询 Kafka所需数据
    List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> ids) throws TuiaCoreException;

    /**
     * advertId is a primitive long, so passing a null Long unboxes and throws NullPointerException
     * before the call is made; budgetPerDay is boxed and may be null.
     */
    int updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException;

    /**
     * 根据广告主ID与广告名称查询
     */
    List<AdvertDto> selectListByAdvertiserId(long advertiserId, String name) throws TuiaCoreException;

    /**
     * List form of selectListByAdvertiserId: the parameter keeps the singular name advertiserId
     * but holds many ids, and this variant declares no checked exception.
     */
    List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserId, String name);

    /**
     * 根据广告主id列表和广告二级状态查询广告
     */
    List<AdvertDO> selectByAccountIdsAndValidStatus(List<Long> accountIds, Integer validStatus);

    /**
     * @param agentId
     * @param accountId
     * @param name
     */
    List<AdvertDto> selectListByNameAndAccIds(Long agentId, List<Long> accountId, String name) throws TuiaCoreException;

    /**
     * 根据 广告主id 和 投放状态 查询
     *
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException;


    /**
     * 根据广告主id查询所有广告id
     *
     * @param advertiserId
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectIdsOfAdvertiserId(Long advertiserId) throws TuiaCoreException;

    /**
     * 根据广告名称查询可用
     *
     * @param name
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectListForActivity(String name) throws TuiaCoreException;

    /**
     * 根据Id查询多端标记
     *
     * @param id
     * @return
     */
    AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException;

    /**
     * 获取广告总条数
     *
     * @param reqAdvertPack
     * @param accountIds
     * @return
     * @throws TuiaCoreException
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts reqAdvertPack, List<Long> accountIds) throws TuiaCoreException;


    /**
     * 获取广告列表的分页数据
     *
     * @param reqAdvertPack
     * @param accountIds
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts reqAdvertPack, List<Long> accountIds) throws TuiaCoreException;

    /**
     * 获取投放状态为投放中 的所有广告定向包id
     *
     * @return
     * @throws TuiaCoreException
     */
    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    /**
     * getListByIds and selectByIds share one signature, a list of ids in and AdvertDO out;
     * selectListByIds takes the same input but returns AdvertDto.
     */
    List<AdvertDO> getListByIds(List<Long> ids);

    List<AdvertDO> selectByIds(List<Long> ids);

    List<AdvertDO> selectByName(String name);

    List<AdvertDto> selectVaildList();

    List<Long> getAdvertIdsByAdvertName(String advertName);

    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

    /**
     * Page half of a pair with countQueryAdvertsInfo; both take the same
     * PageQueryAdvertInfoEntity, so one filter object can be built once and passed to each.
     * pageQueryAdvertList takes the same entity but has no count partner and no checked exception.
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException;

    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException;

    /**
     * 根据advertId更新兑吧平台中的id 及 source
     *
     * @param id
     * @param talrevexId
     * @param source
     * @return
     */
    Integer updateTalrevexAdvertById(Long id, Long talrevexId, String source) throws TuiaCoreException;

    /**
     * Same parameter types as updateValidStatusByAccountId, but returns a boxed Integer, and its
     * first argument is named id.
     */
    Integer updateAdvertValidStatusByAccountId(Long id, Integer validStatus) throws TuiaCoreException;

    List<AdvertDO> listAllAdvertsByAccountId(Long accountId);

    /**
     * offset and rows are boxed Integers; pageCountValidAdvertsByName must receive the same name
     * for its count to match these rows.
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(String name,
                                                       Integer offset, Integer rows)
            throws TuiaCoreException;

    Integer pageCountValidAdvertsByName(String name) throws TuiaCoreException;

    Integer updateAdvertLevelById(Long id, Long storeLevel, Long adloadLevel) throws TuiaCoreException;

    Integer updateAdvert(AdvertDO advertDO) throws TuiaCoreException;

    Integer countByIdAndName(Long accountId, Long storeId,
                             String advertName) throws TuiaCoreException;

    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> list) throws TuiaCoreException;

    /**
     * Domain-model insert; insert takes an AdvertDto and newInsert a CopyAdvert, so the entry
     * point depends on the model the caller holds.
     */
    Integer insertAdvert(AdvertDO advertDO) throws TuiaCoreException;

    /**
     * source comes first here as an Integer. updateTalrevexAdvertById takes source last as a String,
     * so values must be converted between the two.
     */
    AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException;

    /**
     * Takes sources as Integers, the same form selectAdvertByTalrevexId uses.
     */
    List<AdvertDO> selectTalrevexIdBySource(List<Integer> sources) throws TuiaCoreException;

    /**
     * Same four inputs as refuseAdvert, but boxed, so null statuses compile here while
     * refuseAdvert's primitive int statuses cannot be null; this form also declares
     * TuiaCoreException.
     */
    Integer simpleUpdateCheckStatus(Long advertId, Integer checkStatus,
                                    Integer validStatus, String adviseRemark) throws TuiaCoreException;

    /**
     * 获取投放中 的广告
     */
    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    /**
     * Count half of a pair with pageQueryByAccountIdAndAdvertId; give both the same accountId and
     * advertId, with offset and rows only on the page call.
     */
    Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException;

    List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer offset, Integer rows) throws TuiaCoreException;

    List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException;

    List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) throws TuiaCoreException;

    /**
     * 更新广告权重
     *
     * @param advertId
     * @param weight
     * @return
     */
    int updateAdvertWeight(long advertId, BigDecimal weight) throws TuiaCoreException;

    int updateBatchStatus(Integer checkStatus, Integer validStatus, List<Long> list) throws TuiaCoreException;

    /**
     * 根据代理商查询广告id
     *
     * @param agentIds
     */
    List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException;

    List<AdvertDO> selectAdvertList(AdvertEntity advertEntity);

    /**
     * Returns a Boolean rather than a number, and takes the advert id last, after the two Integer
     * statuses, unlike most updates here, which take the id first.
     */
    Boolean saveAbnormalRemind(Integer status, Integer consumeAbnRemindStatus, Long advertId);

    List<AdvertDO> selectValidAdvertList();

    List<AdvertDO> selectValidAdvertListById(List<Long> landPageIds);

    List<Long> getNeedNoticeIds(List<Long> ids);

    Integer updateAdvertById(AdvertDO advert);

    /**
     * Returns a list of Long, the argument type of updateAbate, so ids read here can be handed to
     * that update directly.
     */
    List<Long> selectNotAbateAdvertIds();

    int updateAbate(List<Long> advertIds);

    List<Long> getByCreate(Date twoDays);

    List<Long> getByStart(Date twoDays);

    List<Long> getValidByAdvertIds(List<Long> result);

    Integer updateAdvertAuditStatus(Long advertId, Integer auditStatus, String reason, String auditor);

    /**
     * Returns a single Long for a free-text key, while the two finders that follow return lists
     * for theirs.
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String key);

    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String key);

    List<Long> findAdvertIdsByAgentIdNameAccount(String key);

    List<AdvertDO> selectCheckPassAndNotAbateAdvert(List<Long> result);

    List<AdvertDO> selectAllCheckPassAdvert();

    List<AdvertDO> selectAllValidAdvert();

    List<Long> getAdvertListByNewAdvertiser();

    /**
     * 修改advert的welfareFlowStatus
     *
     * @param advertIds
     * @param welfareFlowStatus
     * @return
     */
    int updateWelfareFlowStatus(List<Long> advertIds, Integer welfareFlowStatus);

    List<AdvertDO> selectLaunchAdvertList();

    List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity entity);

    List<Long> selectAllAdvertIds();

    /**
     * Filters arrive as a Map with String keys, so key names and value types are not checked at
     * compile time and must match what the implementation reads.
     */
    List<AdvertDto> selectAdvertListByAccount(Map<String,Object> params);

    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String name);

    List<Long> selectAdvetIdsByLink(String orientationLink);

    /**
     * Takes only the ids: no status value is passed, and the void return gives the caller nothing
     * to check.
     */
    void updateAdvertStatus(List<Long> advertIds);

    List<Long> selectAdvetIdsByDduiBaIds(List<Long> talrevexIds);

    List<AdvertDto> getFixAdvertIds(ReqGetAdvertIds reqGetAdvertIds);

    List<AdvertDto> selectAssessByAdvertIds(List<Long> advertIds);

    List<Long> listAdvertsByAccountId(Long accountId);

    /**
     * List update where newStatus comes before validStatus; both are Integer, so the argument
     * order must be kept by hand.
     */
    int updateBatchEnableStatus(List<Long> ids, Integer newStatus,
                                Integer validStatus);

    List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIdList);

    List<AdvertDO> selectAccountValidAdvertList(List<Long> accountIdList);

    List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds);

    List<Long> listAdvertsByConsumeAbnRemindStatus();

    List<Long> listAdvertsByInvalid();

    List<AdvertDto> selectByAdvertAndAccount(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    void updateTalrevexId(AdvertDO advertDO);

    /**
     * 根据ID查询记录
     *
     * @param advertId id
     * @return
     */
    CopyAdvert getById(Long advertId);

    /**
     * 插入一条新的数据
     *
     * @param advert 数据
     * @return
     */
    int newInsert(CopyAdvert advert);

    /**
     * Same parameter and return types as selectAdvertListByAdvertIds; the caller chooses between
     * them by method name alone.
     */
    List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIds, String advertName);

    /**
     * advertId is a primitive long, so a null Long argument throws NullPointerException on
     * unboxing; getAccountIdByAdvertId takes a boxed Long instead.
     */
    String findAdvertNameById(long advertId);

    Long getAccountIdByAdvertId(Long advertId);
}
