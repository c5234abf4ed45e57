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

public interface AdvertDAO{

    /**
     * insert takes the Dto. insertAdvert further down takes the DO and returns a boxed Integer.
     */
    int insert(AdvertDto advertDto) throws TuiaCoreException;

    int updateEnableStatus(Long advertId,Integer enableStatus) throws TuiaCoreException;

    int updateAdvertPlan(AdvertDto advertDto) throws TuiaCoreException;

    int updateAdvertStrategyType(Long advertId,Integer strategyType) throws TuiaCoreException;

    /**
     * checkStatus is a primitive int, so a null Integer from the caller throws
     * NullPointerException on unboxing before the query runs.
     */
    int updateCheckStatus(Long advertId,int checkStatus) throws TuiaCoreException;

    /**
     * checkStatus and type are primitive ints. A null Integer passed for either throws on unboxing
     * at the call site.
     */
    int refuseAdvert(Long advertId,int checkStatus,int type,String reason) throws TuiaCoreException;

    /**
     * 更新广告的广告层级，根据oldLevel保证原子性
     * @param advertId
     * @param oldLevel
     * @param newLevel
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertLevel(Long advertId,Long oldLevel,Long newLevel) throws TuiaCoreException;

    int delete(Long advertId) throws TuiaCoreException;

    /**
     * There are four forms of the valid-status update: one id, an id list with a shared status, a
     * ValidAdvert list, and all adverts of one account.
     */
    int updateValidStatus(Long id, Integer status) throws TuiaCoreException;

    int updateValidStatusByIds(List<Long> ids, Integer status) throws TuiaCoreException;

    /**
     * Takes ValidAdvert objects instead of one shared status argument.
     */
    int updateListValidStatus(List<ValidAdvert> validAdverts) throws TuiaCoreException;

    int updateValidStatusByAccountId(Long accountId, Integer status) throws TuiaCoreException;

    /**
     * selectById and selectListByIds declare no checked exception, unlike most methods here.
     */
    AdvertDto selectById(Long advertId);

    List<AdvertDto> selectListByIds(List<Long> ids);

    /**
     * Returns a primitive int count, never null.
     */
    int selectAmountByName(Long accountId,Long advertId,String name) throws TuiaCoreException;

    /**
     * validStatus is a primitive int here and in selectByAccountIdAndValidStatus, so neither can
     * be given null.
     */
    List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException;

    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId,int validStatus) throws TuiaCoreException;

    List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts req)throws TuiaCoreException;

    /**
     * Takes the same request object as selectListByPageQuery. Give both calls the same filters, or
     * the total will not match the rows.
     */
    int selectAmountByPageQuery(ReqPageQueryAdverts req)throws TuiaCoreException;

    List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException;

    /**
     * Returns a primitive int, never null.
     */
    int selectAmountByAgentId(Long agentId) throws TuiaCoreException;

    List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> advertIds) throws TuiaCoreException;

    /**
     * advertId is a primitive long, so a null Long throws on unboxing before the call.
     * budgetPerDay is boxed and may be null.
     */
    int updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException;

    /**
     * advertiserId is primitive here, while the list form below takes boxed ids.
     */
    List<AdvertDto> selectListByAdvertiserId(long advertiserId, String name) throws TuiaCoreException;

    List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserIds, String name) throws TuiaCoreException;

    List<AdvertDto> selectListByNameAndAccIds(Long advertId, List<Long> ids, String name) throws TuiaCoreException;

    List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds request) throws TuiaCoreException;

    List<Long> selectIdsOfAdvertiserId(Long advertiserId) throws TuiaCoreException;

    List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException;

    AdvertDto selectTalrevexIdById(Long advertId) throws TuiaCoreException;

    /**
     *分页查询
     *@param req:
     *@return
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> accountIds) throws TuiaCoreException;

    /**
     * Same arguments as selectAdvertPageAmount above. Pass identical request and account ids to
     * both, or the count will not match the page.
     */
    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> accountIds) throws TuiaCoreException;

    /**
     * Orientation ids come back as strings, not Longs. Parse them before comparing with Long ids.
     */
    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    /**
     * 通过ids查找广告列表
     * @param ids
     * @return
     */
    List<AdvertDO> getListByIds(List<Long> ids);

    /**
     * 通过名字模糊查询广告
     * @param advertName
     * @return
     */
    List<AdvertDO> selectByName(String advertName) ;

    /**
     * Declares no checked exception, unlike selectByValidStatus and selectEnableList.
     */
    List<AdvertDto> selectVaildList();

    /**
     * 通过广告名查找广告id
     * @param advertName
     * @return
     */
    List<Long> getAdvertIdsByAdvertName(String advertName);

    /**
     * 获取指定账户下有效的广告id列表
     * @param accountIds
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;

    /**
     * 广告+素材+应用的分页
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity req) throws TuiaCoreException;

    /**
     * 根据条件查找广告+素材+应用的条数
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity req) throws TuiaCoreException;

    /**
     * 更新多盟结算迁移所用的id和name
     * @param talrevexId
     * @param talrevexName
     * @return
     * @throws TuiaCoreException
     */
    Integer updateTalrevexAdvertById(Long id, Long talrevexId, String talrevexName) throws TuiaCoreException;

    /**
     * 更新广告的有效性
     * @param accountId
     * @param validStatus
     * @throws TuiaCoreException
     * @return
     */
    Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    /**
     * 根据账户id查询出所有的广告,加索引
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDO> listAllAdvertsByAccountId(Long accountId) throws TuiaCoreException;

    /**
     * 根据名称分页模糊查询出所有的有效广告信息
     * @param advertName
     * @param pageNo
     * @param pageSize
     * @return
     * @throws TuiaCoreException
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer pageNo, Integer pageSize) throws TuiaCoreException;

    /**
     * 根据广告名字分页模糊查询计数
     * @param advertName
     * @return
     */
    Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException;

    /**
     * 更新广告层级
     * @param id
     * @param oldAdvertLevel
     * @param newAdvertLevel
     * @return
     * @throws TuiaCoreException
     */
    Integer updateAdvertLevelById(Long id, Long oldAdvertLevel, Long newAdvertLevel) throws TuiaCoreException;

    /**
     * 更新广告
     * @param advert
     * @return
     * @throws TuiaCoreException
     */
    Integer updateAdvert(AdvertDO advert) throws TuiaCoreException;

    /**
     * 根据账号和广告id和广告名称进行分页查询计数(新版adManager广告列表查询)
     * @param accountId
     * @param advertId
     * @param advertName
     * @return
     * @throws TuiaCoreException
     */
    Integer countByIdAndName(Long accountId, Long advertId, String advertName) throws TuiaCoreException;

    /**
     * 根据账号id和有效性查找所有有效广告
     * @param accountId
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) throws TuiaCoreException;

    /**
     * 批量更新广告新老客状态，为了合并amount中的adChannel的更新
     * @param entities
     * @return
     * @throws TuiaCoreException
     */
    Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> entities) throws TuiaCoreException;

    /**
     * 新增广告
     * @param advert
     * @return
     * @throws TuiaCoreException
     */
    Integer insertAdvert(AdvertDO advert) throws TuiaCoreException;

    /**
     * 根据多盟id来获取广告
     * @param talrevexId
     * @return
     * @throws TuiaCoreException
     */
    AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException;

    /**
     * 根据广告渠道号获取会院id集合
     * @param sources
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDO> selectTalrevexIdBySource(List<Integer> sources) throws TuiaCoreException;

    /**
     * 更新审核状态
     * @param advertId
     * @param beforeValidStatus
     * @param afterValidStatus
     * @return
     * @throws TuiaCoreException
     */
    Integer simpleUpdateCheckStatus(Long advertId,Integer beforeValidStatus,Integer afterValidStatus) throws TuiaCoreException;

    /**
     * 查询所有开启广告,有效状态的广告
     */
    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    /**
     *根据条件统计
     *@param accountId:
     *@param advertId:
     *@return
     */
    Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException;

    /**
     * Pairs with pageCountByAccountIdAndAdvertId. Pass the same accountId and advertId to both so
     * the count agrees with the pages. pageNo and pageSize are boxed and may be null.
     */
    List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer pageNo, Integer pageSize) throws TuiaCoreException;

    /**
     * 查询有效性相同的广告id
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException;

    /**
     *根据条件查询广告id
     *@param advertName:
 * @param accountIds:
     *@return java.util.List<java.lang.Long>
     */
    List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) throws TuiaCoreException;

    /**
     *更新广告特征
     *@param advertId:
 * @param advertOtherFactor:
     *@return int
     */
    int updateAdvertWeight(long advertId, BigDecimal advertOtherFactor) throws TuiaCoreException;

    /**
     * 根据状态批量修改广告
     *
     *@param beforeValidStatus:
     *@param afterValidStatus:
     *@param listIds:
     *@return int
     */
    int updateBatchStatus(Integer beforeValidStatus, Integer afterValidStatus, List<Long> listIds) throws TuiaCoreException;

    /**
     * 根据投手ID查询不可用广告id集合
     * @param agentIds 投手id。inner表时不传该值，跨库查询时传该值
     * @return
     */
    List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException;

    /**
     * The whole filter is the AdvertEntity object.
     */
    List<AdvertDO> selectAdvertList(AdvertEntity advertEntity) throws TuiaCoreException;

    /**
     *构造结算异常弹窗信息
     *@param abnormalType:
 * @param status:
 * @param advertId:
     *@return java.lang.Boolean
     */
    Boolean saveAbnormalRemind(Integer abnormalType, Integer status, Long advertId);

    /**
     * 全量获取有效广告
     * @return
     */
    List<AdvertDO> selectValidAdvertList();

    /**
     * 获取未达到数据稳定指数的广告
     * @param list
     * @return
     */
    List<Long> getNeedNoticeIds(List<Long> list);

    /**
     * 更新广告
     * @param advertDO
     * @return
     */
    Integer updateAdvertById(AdvertDO advertDO);

    /**
     * 获取未衰竭的广告id
     * @return 广告id
     */
    List<Long> selectNotAbateAdvertIds();

    /**
     * 批量更新功能
     * @param list:
     */
    int updateAbate(List<Long> list);

    /**
     * Both take one Date and return advert ids only. Neither declares a checked exception.
     */
    List<Long> getByCreate(Date createTime);

    List<Long> getByStart(Date createTime);


    /**
     * 获取有效广告
     * @param advertIds:
     * @return
     */
    List<Long> getValidByAdvertIds(List<Long> advertIds);
}
