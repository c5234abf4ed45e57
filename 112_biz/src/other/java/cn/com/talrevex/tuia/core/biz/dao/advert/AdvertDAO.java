/*
 * Declares the data-access contract for adverts: inserts, many single and batch status updates,
 * and lookups that return AdvertDto, AdvertDO, ValidAdvertInfoDO or bare Long ids. Several
 * operations exist in two forms, one on the API AdvertDto and one on the domain AdvertDO, or one
 * for a single id and one for an id list. Only some methods declare the checked TuiaCoreException,
 * so whether a caller must handle it depends on the method chosen.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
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


    /**
     * Takes the API AdvertDto; insertAdvert takes the domain AdvertDO and returns a boxed Integer
     * instead of an int.
     */
    int insert(AdvertDto advertDto) throws TuiaCoreException;

    /**
     * Status is a boxed Integer here, while updateCheckStatus takes a primitive int, so only this
     * method can receive null for it.
     */
    int updateEnableStatus(Long advertId, Integer status);

    int updateAdvertPlan(AdvertDto advertDto) throws TuiaCoreException;

    int updateAdvertType(AdvertDO advertDO);

    int updateCheckStatus(Long advertId, int status);

    /**
     * Carries check status, enable status and a reason in a single call instead of two separate
     * status updates.
     */
    int refuseAdvert(Long advertId, int checkStatus, int enableStatus, String refuseReason);

    /**
     * Same Long, Long, Long shape as updateAdvertLevelById, whose middle parameter is named bandId
     * rather than levelId.
     */
    int updateAdvertLevel(Long advertId, Long levelId, Long age) throws TuiaCoreException;

    int delete(Long advertId) throws TuiaCoreException;

    int updateValidStatus(Long advertId, Integer status);

    /**
     * One status value goes with the whole id list, unlike updateListValidStatus, whose
     * ValidAdvert elements each carry their own data.
     */
    int updateValidStatusByIds(List<Long> advertIds, Integer status) throws TuiaCoreException;

    int updateValidStatusAndCheckStatus(List<Long> advertIds, Integer validStatus, Integer checkStatus);

    int updateValidStatusAndEnableStatus(Long advertId, Integer validStatus, Integer enableStatus);

    int updateListValidStatus(List<ValidAdvert> validAdvertList) throws TuiaCoreException;

    /**
     * Same parameter types as updateAdvertValidStatusByAccountId, which returns Integer instead of
     * int.
     */
    int updateValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    /**
     * Takes one id and returns a single AdvertDto; selectListByIds is the list form with the same
     * DTO type.
     */
    AdvertDto selectById(Long advertId);

    List<AdvertDto> selectListByIds(List<Long> advertIds);

    int selectAmountByName(Long accountId, Long advertiserId, String advertName) throws TuiaCoreException;

    /**
     * Takes a primitive int status and returns whole AdvertDto rows; selectIdsByValidStatus takes
     * a boxed Integer and returns only ids.
     */
    List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException;

    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException;


    /**
     * Shares its ReqPageQueryAdverts parameter with selectAmountByPageQuery, which returns an int
     * instead of a list.
     */
    List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    int selectAmountByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException;

    int selectAmountByAgentId(Long accountId) throws TuiaCoreException;

    List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> advertIdList) throws TuiaCoreException;

    /**
     * advertIds is a single primitive long, so no null id can be passed; the budget is a boxed
     * Integer.
     */
    int updateBudgetPerDay(long advertIds, Integer budgetPerDay) throws TuiaCoreException;

    /**
     * The single-advertiser form takes a primitive long and declares TuiaCoreException;
     * selectListByAdvertiserIds takes a list and declares neither.
     */
    List<AdvertDto> selectListByAdvertiserId(long advertiserId, String advertName) throws TuiaCoreException;

    List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserIds, String advertName);

    List<AdvertDO> selectByAccountIdsAndValidStatus(List<Long> accountIdList, Integer validStatus);

    List<AdvertDto> selectListByNameAndAccIds(Long accountId,
                                              List<Long> advertAccountIds,
                                              String advertName) throws TuiaCoreException;

    List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds) throws TuiaCoreException;

    List<Long> selectIdsOfAdvertiserId(Long advertiserId) throws TuiaCoreException;

    List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException;

    AdvertDto selectTalrevexIdById(Long advertId) throws TuiaCoreException;

    /**
     * Takes the same two arguments as selectAdvertPageData, the request plus a monitorList of Long
     * values, and returns an int instead of a list.
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts reqPageQueryAdverts, List<Long> monitorList) throws TuiaCoreException;

    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts reqPageQueryAdverts, List<Long> monitorList) throws TuiaCoreException;

    List<String> queryValidOrientationIdList() throws TuiaCoreException;


    /**
     * getListByIds and selectByIds have identical signatures, taking an id list and returning
     * AdvertDO rows without a checked exception.
     */
    List<AdvertDO> getListByIds(List<Long> advertIds);

    List<AdvertDO> selectByIds(List<Long> advertIds);

    List<AdvertDO> selectByName(String advertName);
    List<AdvertDto> selectVaildList();

    List<Long> getAdvertIdsByAdvertName(String advertName);

    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

    /**
     * countQueryAdvertsInfo and pageQueryAdvertList take the same PageQueryAdvertInfoEntity;
     * pageQueryAdvertList declares no checked exception.
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    Integer updateTalrevexAdvertById(Long id, Long talrevexId, String advertSrcUrl) throws TuiaCoreException;

    Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    List<AdvertDO> listAllAdvertsByAccountId(Long accountId);

    /**
     * offset and size are boxed Integers; pageCountValidAdvertsByName takes only the name and
     * returns an Integer.
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer offset, Integer size) throws TuiaCoreException;

    Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException;

    Integer updateAdvertLevelById(Long advertId, Long bandId, Long age) throws TuiaCoreException;

    Integer updateAdvert(AdvertDO advertDO) throws TuiaCoreException;

    Integer countByIdAndName(Long age, Long accountId, String advertName) throws TuiaCoreException;

    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus);

    Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> statusList) throws TuiaCoreException;

    Integer insertAdvert(AdvertDO advertDO) throws TuiaCoreException;

    /**
     * Looks up one AdvertDO by an Integer source plus an id; the method below takes a list of
     * Integer sources and returns a list.
     */
    AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException;

    List<AdvertDO> selectTalrevexIdBySource(List<Integer> sources) throws TuiaCoreException;

    /**
     * Takes old and new status side by side, the same pair updateBatchStatus applies to a list of
     * ids, plus a remark string.
     */
    Integer simpleUpdateCheckStatus(Long id, Integer oldStatus, Integer newStatus, String checkRemark) throws TuiaCoreException;

    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    /**
     * pageCountByAccountIdAndAdvertId and pageQueryByAccountIdAndAdvertId share the account and
     * advert id arguments; only the query adds boxed offset and size.
     */
    Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException;

    List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer offset, Integer size) throws TuiaCoreException;

    List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException;

    List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) throws TuiaCoreException;

    /**
     * The weight is a BigDecimal, which keeps exact decimal digits instead of binary
     * floating-point values.
     */
    int updateAdvertWeight(long advertId, BigDecimal advertWeight) throws TuiaCoreException;

    int updateBatchStatus(Integer oldStatus, Integer newStatus, List<Long> advertIds) throws TuiaCoreException;

    List<Long> getAdvertsByAgentId(List<Long> advertAccountIds) throws TuiaCoreException;

    /**
     * 投放模式的广告列表
     * @param advertEntity
     * @return
     */
    List<AdvertDO> selectAdvertList(AdvertEntity advertEntity);

    /**
     * 记录广告异常原因
     * @param advertId
     * @param remindType
     * @param didabaId
     * @return
     */
    Boolean saveAbnormalRemind(Integer advertId,
                               Integer remindType,
                               Long didabaId);

    /**
     * 有效广告列表
     * @return
     */
    List<AdvertDO> selectValidAdvertList();

    /**
     * 需恢复止损的广告id
     * @param originInput
     * @return
     */
    List<Long> getNeedNoticeIds(List<Long> originInput);

    /**
     * 修改广告
     * @param advertDO
     * @return
     */
    Integer updateAdvertById(AdvertDO advertDO);

    /**
     * 最近1天未触发止损的广告id
     * @return
     */
    List<Long> selectNotAbateAdvertIds();

    /**
     * 更新广告是否触发止损
     * @param needRemindInput
     * @return
     */
    int updateAbate(List<Long> needRemindInput);

    /**
     * 查询小于当前时间创建的广告id列表
     * @param date
     * @return
     */
    List<Long> getByCreate(Date date);
    /**
     * 查询小于当前时间开始的广告id列表
     * @param date
     * @return
     */
    List<Long> getByStart(Date date);

    /**
     * 获取传入广告id中有效的
     * @param advertIds
     * @return
     */
    List<Long> getValidByAdvertIds(List<Long> advertIds);

    /**
     * 审核广告
     * @param advertId
     * @param auditStatus
     * @param auditor
     * @param auditRemark
     * @return
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer auditStatus, String auditor, String auditRemark);

    /**
     *  查询广告id
     * @param key
     * @return
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String key);

    /**
     * 根据广告主查询广告id
     * @param param
     * @return
     */
    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String param);

    /**
     * 根据代理商查询广告id
     * @param param
     * @return
     */
    List<Long> findAdvertIdsByAgentIdNameAccount(String param);

    /**
     * 查询过审且未止损的广告
     * @param advertIds
     * @return
     */
    List<AdvertDO> selectCheckPassAndNotAbateAdvert(List<Long> advertIds);

    /**
     * Takes no arguments, unlike selectCheckPassAndNotAbateAdvert, which takes an id list.
     */
    List<AdvertDO> selectAllCheckPassAdvert();

    /**
     * 获取所有过审的新广告主广告id
     * @return
     */
    List<Long> getAdvertListByNewAdvertiser();

    /**
     * 批量修改广告福利&转化流量投放灰度状态
     * @param targetAdvertIds
     * @param status
     * @return
     */
    int updateWelfareFlowStatus(List<Long> targetAdvertIds, Integer status);

    /**
     * 获取所有发布中的广告
     * @return
     */
    List<AdvertDO> selectLaunchAdvertList();

    List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity);

    List<Long> selectAllAdvertIds();

    /**
     * Parameters arrive as a Map of String keys to Objects, so the compiler checks neither key
     * names nor value types; the keys supplied must match what the implementation reads.
     */
    List<AdvertDto> selectAdvertListByAccount(Map<String, Object> parameters);

    List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds,String adverntName);

    /**
     * Takes the ids as one String rather than a List of Long, unlike most id-based methods here.
     */
    List<Long> selectAdvetIdsByLink(String advertIds);

    /**
     * Declared void, so this update gives the caller no result to check.
     */
    void updateAdvertStatus(List<Long> ageAdvertIds);

    List<Long> selectAdvetIdsByDduiBaIds(List<Long> ageAdvertIds);
    List<AdvertDO> queryNeedFixAdvertList();

    /**
     * Uses the same ReqGetAdvertIds request as selectIdsOfAdvertiser but declares no checked
     * exception.
     */
    List<AdvertDto> getFixAdvertIds(ReqGetAdvertIds reqGetAdvertIds);

}
