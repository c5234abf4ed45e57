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

/**
 * 创意dao接口
 */
public interface AdvertDAO {

    /**
     * 添加创意
     *
     * @param advertDto
     * @return
     * @throws TuiaCoreException
     */
    int insert(AdvertDto advertDto) throws TuiaCoreException;

    /**
     * 修改创意启用状态
     *
     * @param advertId
     * @param enableStatus
     * @return
     * @throws TuiaCoreException
     */
    int updateEnableStatus(Long advertId, Integer enableStatus) throws TuiaCoreException;

    /**
     * 修改推广方案创意修改
     *
     * @param advertDto
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertPlan(AdvertDto advertDto) throws TuiaCoreException;

    /**
     * 修改广告类型
     *
     * @param advert
     * @return
     */
    int updateAdvertType(AdvertDO advert);

    /**
     * 修改创意定向策略
     *
     * @param advertId
     * @return
     */
    int updateAdvertStrategyType(Long advertId, Integer strategyType) throws TuiaCoreException;

    /**
     * 修改 创意审核状态
     *
     * @param advertId
     * @param checkStatus
     * @return
     */
    int updateCheckStatus(Long advertId, int checkStatus);


    /**
     * 审核拒绝广告
     *
     * @param advertId
     * @param checkStatus
     * @param refuseType
     * @param refuseReason
     * @return
     */
    int refuseAdvert(Long advertId, int checkStatus, int refuseType, String refuseReason);

    /**
     * 修改广告等级
     * 只修改了等级
     *
     * @param advertId
     * @param level
     * @param operatorId
     * @return
     */
    int updateAdvertLevel(Long advertId, Long level, Long operatorId) throws TuiaCoreException;

    /**
     * 删除广告
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int delete(Long advertId) throws TuiaCoreException;


    /**
     * 修改广告状态
     * 有效、无效等状态
     *
     * @param advertId
     * @param validStatus
     * @return
     */
    int updateValidStatus(Long advertId, Integer validStatus);

    /**
     * 根据ids 修改广告状态
     * 有效、无效等状态
     *
     * @param ids
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    int updateValidStatusByIds(List<Long> ids, Integer validStatus) throws TuiaCoreException;

    /**
     * 批量更新广告状态
     *
     * @param ids
     * @param validStatus
     * @param oldValidStatus
     * @return
     */
    int updateValidStatusAndCheckStatus(List<Long> ids, Integer validStatus, Integer oldValidStatus);

    /**
     * 根据广告id，批量修改状态
     *
     * @param list
     * @return
     * @throws TuiaCoreException
     */
    int updateListValidStatus(List<ValidAdvert> list) throws TuiaCoreException;

    /**
     * 根据cid更新广告状态
     * 有效、无效等状态
     *
     * @param accountId
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    int updateValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    /**
     * 根据ID获取广告
     *
     * @param advertId
     * @return
     */
    AdvertDto selectById(Long advertId);

    /**
     * 根据广告Ids 获取广告列表
     *
     * @param advertIds
     * @return
     */
    List<AdvertDto> selectListByIds(List<Long> advertIds);

    /**
     * 根据创意名 统计数量
     *
     * @param accountId
     * @param advertiserId
     * @param advertName
     * @return
     * @throws TuiaCoreException
     */
    int selectAmountByName(Long accountId, Long advertiserId, String advertName) throws TuiaCoreException;

    /**
     * 根据状态获取广告列表
     *
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException;

    /**
     * 获取所有有效广告id
     *
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    /**
     * cid+状态 获取广告列表
     *
     * @param cid
     * @param validStatus
     * @return
     * @throws
     */
    List<AdvertDto> selectByAccountIdAndValidStatus(Long cid, int validStatus) throws TuiaCoreException;

    /**
     * 分页获取广告
     *
     * @param reqPageQueryAdverts
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    /**
     * 分页获取广告数量
     *
     * @param reqPageQueryAdverts
     * @return
     * @throws TuiaCoreException
     */
    int selectAmountByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

    /**
     * 根据cid获取广告
     *
     * @param cid
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectListByAccountId(Long cid) throws TuiaCoreException;

    /**
     * 根据代理商统计广告数量
     *
     * @param agentAccountId
     * @return
     * @throws TuiaCoreException
     */
    int selectAmountByAgentId(Long agentAccountId) throws TuiaCoreException;

    /**
     * 根据cid 获取广告kafka消息数据
     *
     * @param cids
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> cids) throws TuiaCoreException;

    /**
     * 根据广告id更新 创意限额
     *
     * @param advertId
     * @param budgetPerDay
     * @return
     * @throws
     */
    int updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException;

    /**
     * 根据客户id 获取广告列表
     *
     * @param advertiserId
     * @return
     * @throws
     */
    List<AdvertDto> selectListByAdvertiserId(long advertiserId, String advertiserName) throws TuiaCoreException;

    /**
     * 根据客户Ids获取广告
     *
     * @param advertiserIds
     * @param advertName
     * @return
     */
    List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserIds, String advertName);

    /**
     * 根据账户id列表和广告状态，获取广告
     *
     * @param accountIds
     * @return
     */
    List<AdvertDO> selectByAccountIdsAndValidStatus(List<Long> accountIds, Integer validStatus);

    /**
     * 根据广告名称或id，及账户列表，获取广告
     *
     * @param advertId
     * @param accountIds
     * @param advertiserName
     * @return
     * @throws
     */
    List<AdvertDto> selectListByNameAndAccIds(Long advertId, List<Long> accountIds, String advertiserName) throws TuiaCoreException;

    /**
     * Returns full AdvertDto rows, not bare ids; selectIdsOfAdvertiserId gives a plain id list.
     */
    List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds request) throws TuiaCoreException;

    List<Long> selectIdsOfAdvertiserId(Long advertiserId) throws TuiaCoreException;

    List<AdvertDto> selectListForActivity(String activityName) throws TuiaCoreException;

    /**
     * Returns one AdvertDto for one advert id, not a list.
     */
    AdvertDto selectTalrevexIdById(Long advertId) throws TuiaCoreException;

    /**
     * 分页查询广告 数量
     *
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> accountIds) throws TuiaCoreException;

    /**
     * 分页查询广告 数据
     *
     * @param req
     * @param accountIds
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> accountIds) throws TuiaCoreException;

    /**
     * 获取有效的方向包列表
     *
     * @return
     * @throws TuiaCoreException
     */
    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    /**
     * Same parameter and return types as selectByIds below, so the types cannot tell the two
     * apart; choose by name.
     */
    List<AdvertDO> getListByIds(List<Long> resultList);

    List<AdvertDO> selectByIds(List<Long> advertIds);

    List<AdvertDO> selectByName(String advertName);

    /**
     * Takes no filter arguments, so the whole result comes back in one list.
     */
    List<AdvertDto> selectVaildList();

    /**
     * Returns a list, so one advert name can match several ids; an empty list means no match.
     */
    List<Long> getAdvertIdsByAdvertName(String advertName);


    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

    /**
     * Uses the same filter entity as countQueryAdvertsInfo; pass the same filter values to both so
     * the total matches the pages.
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    /**
     * Takes the same id, advertiserId and advertiserName triple as countByIdAndName.
     */
    Integer updateTalrevexAdvertById(Long id, Long advertiserId, String advertiserName) throws TuiaCoreException;

    /**
     * Same parameter types as updateValidStatusByAccountId, but returns a boxed Integer; unboxing
     * a null result would throw NullPointerException.
     */
    Integer updateAdvertValidStatusByAccountId(Long accountId, Integer advertValidStatus) throws TuiaCoreException;

    List<AdvertDO> listAllAdvertsByAccountId(Long accountId);

    /**
     * Paged by pageNo and pageSize; pageCountValidAdvertsByName takes only the name, so both must
     * get the same advertiserName.
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertiserName, Integer pageNo, Integer pageSize) throws TuiaCoreException;

    Integer pageCountValidAdvertsByName(String advertiserName) throws TuiaCoreException;

    /**
     * All three parameters are Long, so swapped arguments still compile; here the third one is
     * agentAccountId, whereas in updateAdvertLevel it is operatorId.
     */
    Integer updateAdvertLevelById(Long id, Long advertLevel, Long agentAccountId) throws TuiaCoreException;

    /**
     * Takes the same AdvertDO type as updateAdvertById; the types alone do not pick between them.
     */
    Integer updateAdvert(AdvertDO advertDO) throws TuiaCoreException;

    Integer countByIdAndName(Long id, Long advertiserId, String advertiserName) throws TuiaCoreException;

    /**
     * Single-account form; selectByAccountIdsAndValidStatus takes a list of account ids.
     */
    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer advertValidStatus);

    /**
     * Each entity carries its own status, so one call can set different statuses for different
     * adverts.
     */
    Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> advertValidStatusEntities) throws TuiaCoreException;

    /**
     * Takes an AdvertDO, while insert above takes an AdvertDto.
     */
    Integer insertAdvert(AdvertDO advertDO) throws TuiaCoreException;

    /**
     * Returns a single AdvertDO, so the source and talrevexId pair is treated as naming at most one
     * advert.
     */
    AdvertDO selectAdvertByTalrevexId(Integer dubaSource, Long talrevexId) throws TuiaCoreException;

    List<AdvertDO> selectTalrevexIdBySource(List<Integer> talrevexSources) throws TuiaCoreException;


    /**
     * Takes both the expected current status and the new one; the two are both Integer, so swapped
     * arguments compile silently.
     */
    Integer simpleUpdateCheckStatus(Long id, Integer beforeStatus, Integer afterStatus) throws TuiaCoreException;


    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    /**
     * Count form of pageQueryByAccountIdAndAdvertId; it takes no pageNo or pageSize, so pass the
     * same accountId and advertId to both.
     */
    Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException;

    List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageNo, Integer pageSize) throws TuiaCoreException;

    /**
     * Takes a boxed Integer, unlike selectByValidStatus, which takes a primitive int and returns
     * full rows.
     */
    List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException;

    List<Long> selectIdsByNameAndAccountIds(String advertiserName, List<Long> accountId) throws TuiaCoreException;

    /**
     * advertId is a primitive long, so passing a null Long throws NullPointerException on unboxing
     * before the call is made.
     */
    int updateAdvertWeight(long advertId, BigDecimal weight) throws TuiaCoreException;

    /**
     * Argument order is old status, new status, then ids, which differs from
     * updateValidStatusAndCheckStatus (ids, new, old); both statuses are Integer, so a swap
     * compiles.
     */
    int updateBatchStatus(Integer oldStatus, Integer status, List<Long> ids) throws TuiaCoreException;

    /**
     * Returns advert ids, not AdvertDO rows, for a list of agent ids.
     */
    List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException;

    List<AdvertDO> selectAdvertList(AdvertEntity advertEntity) throws TuiaCoreException;

    /**
     * advertId is an Integer here while other methods use Long; converting a Long id with intValue
     * truncates values above 2147483647. remindDate is a Long, not a Date.
     */
    Boolean saveAbnormalRemind(Integer advertId, Integer type, Long remindDate);

    List<AdvertDO> selectValidAdvertList();

    List<Long> getNeedNoticeIds(List<Long> ids);

    /**
     * Takes the same AdvertDO type as updateAdvert; the types alone do not pick between them.
     */
    Integer updateAdvertById(AdvertDO advert);


    //-------------------------广告减量------------------------------------

    List<Long> selectNotAbateAdvertIds();

    /**
     * Pairs with selectNotAbateAdvertIds, whose result list can be passed straight in.
     */
    int updateAbate(List<Long> advertIds);

    //-------------------------广告创建时间------------------------------------
    List<Long> getByCreate(Date date);

    /**
     * Takes a java.util.Date like getByCreate and returns ids only.
     */
    List<Long> getByStart(Date date);

    /**
     * 筛选有效广告
     *
     * @param list
     * @return
     */
    List<Long> getValidByAdvertIds(List<Long> list);

    /**
     * 修改广告审核状态
     *
     * @param advertId
     * @param checkStatus
     * @param remark
     * @return
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String remark);

    /**
     * 通过广告id或广告名称查询广告
     * @param keyword
     * @return
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String keyword);

    /**
     * 根据投放者id/名称,开发者id/名称 查询广告
     * @param keyword
     * @return
     */
    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String keyword);

    /**
     * 根据渠道商id/名称查询广告
     * @param keyword
     * @return
     */
    List<Long> findAdvertIdsByAgentIdNameAccount(String keyword);

    /**
     * 根据广告id列表,审核状态查询投放中的广告
     *
     * @param advertIds
     * @return
     */
    List<AdvertDO> selectCheckPassAndNotAbateAdvert(List<Long> advertIds);

    /**
    * 查询所有审核通过和投放中的广告
    * */
    List<AdvertDO> selectAllCheckPassAdvert();

    /**
     * 新入驻广告主发布的广告ID
     * @return
     */
    List<Long> getAdvertListByNewAdvertiser();

    /**
     * 按广告ID批量更新福利流计划状态
     * @return
     */
    int updateWelfareFlowStatus(List<Long> advertIds, Integer welfareFlowStatus);

    /**
     * 获取所有激活状态的广告
     * @return
     */
    List<AdvertDO> selectLaunchAdvertList();

    /**
     * 分页查询广告
     * @param pageQueryAdvertInfoEntity
     * @return
     */
    List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity);

    /**
     * 查询所有广告ID,慎用
     * @return
     */
    List<Long> selectAllAdvertIds();

}
