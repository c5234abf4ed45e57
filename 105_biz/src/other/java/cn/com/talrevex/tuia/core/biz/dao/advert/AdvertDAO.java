/*
 * Provides the MyBatis mapper for adverts: inserts, single-field and batch status updates, and
 * reads by id, account, advertiser, agent, name, status or date. Results come back in two object
 * families: AdvertDto for many of the older-style methods and AdvertDO for the rest. A caller must
 * pick the method whose type it holds. Most multi-argument methods name each argument with @Param
 * so the statements can refer to them by those names. Updates return affected-row counts, which
 * callers can use to see whether a conditional change took effect.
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
import org.apache.ibatis.annotations.Param;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface AdvertDAO {
    /**
     * Takes the API-level AdvertDto, whereas insertAdvert further down takes the AdvertDO form.
     * The int is the inserted row count.
     */
    int insert(AdvertDto advert) throws TuiaCoreException;

    /**
     * Single-field update keyed by advertId. A result of 0 means no row matched that id.
     */
    int updateEnableStatus(@Param("advertId") Long advertId, @Param("enableStatus") Integer enableStatus) throws TuiaCoreException;

    /**
     * The whole DTO is passed unannotated, so the statement reads its properties directly by name.
     */
    int updateAdvertPlan(AdvertDto advertDTO) throws TuiaCoreException;

    int updateAdvertStrategyType(@Param("advertId") Long advertId, @Param("strategyType") Integer strategyType) throws TuiaCoreException;

    /**
     * Takes checkStatus as a primitive int, so a null status cannot be passed here, unlike the
     * Integer-based batch variants below.
     */
    int updateCheckStatus(@Param("advertId") Long advertId, @Param("checkStatus") int checkStatus) throws TuiaCoreException;

    /**
     * Writes the check status, a refusal type and the reason text in one call. Unlike
     * updateCheckStatus, it declares no TuiaCoreException.
     */
    int refuseAdvert(@Param("advertId") Long advertId, @Param("checkStatus") int checkStatus, @Param("type") int type, @Param("reason") String reason);

    /**
     * 更改广告等级
     *
     * @param advertId
     * @param adminId
     * @param level
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertLevel(@Param("advertId") Long advertId, @Param("adminId") Long adminId, @Param("level") Long level) throws TuiaCoreException;

    /**
     * 删除广告
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int delete(Long advertId) throws TuiaCoreException;

    /**
     * 更新广告有效状态
     *
     * @param advertId
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    int updateValidStatus(@Param("advertId") Long advertId, @Param("validStatus") Integer validStatus) throws TuiaCoreException;

    /**
     * 根据广告Id批量更新有效状态
     *
     * @param advertIds
     * @return
     */
    int updateValidStatusByIds(@Param("advertIds") List<Long> advertIds, @Param("validStatus") Integer validStatus) throws TuiaCoreException;

    /**
     * Sets valid status and check status together for a whole id list in one statement, instead of
     * two separate updates.
     */
    int updateValidStatusAndCheckStatus(@Param("advertIds") List<Long> advertIds, @Param("validStatus") Integer validStatus, @Param("checkStatus") Integer checkStatus);

    /**
     * 批量更新广告状态
     *
     * @param validAdverts
     * @return
     * @throws TuiaCoreException
     */
    int updateListValidStatus(List<ValidAdvert> validAdverts) throws TuiaCoreException;

    /**
     * Updates every advert of one account. updateAdvertValidStatusByAccountId further down does a
     * similar job but binds the account id under the name id.
     */
    int updateValidStatusByAccountId(@Param("accountId") Long accountId, @Param("validStatus") Integer validStatus) throws TuiaCoreException;

    /**
     * Returns a single row, so the result is null when the id does not exist.
     */
    AdvertDto selectById(Long advertId);

    List<AdvertDto> selectListByIds(List<Long> advertIds);

    /**
     * Returns a count, not rows. A caller checks it against zero to see whether the name already
     * exists under that account and admin.
     */
    int selectAmountByName(@Param("accountId") Long accountId, @Param("adminId") Long adminId, @Param("name") String name) throws TuiaCoreException;

    List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException;
    /**
     * 查询全部有效的广告id
     * @return List<Long>
     */
    List<Long>  selectValiAdvertIds() throws TuiaCoreException;

    List<AdvertDto> selectByAccountIdAndValidStatus(@Param("accountId") Long accountId, @Param("validStatus") int validStatus) throws TuiaCoreException;

    /**
     * Takes the same request type as selectAmountByPageQuery below. One request object can
     * therefore produce both a page and its total.
     */
    List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts param) throws TuiaCoreException;

    int selectAmountByPageQuery(ReqPageQueryAdverts param) throws TuiaCoreException;

    List<AdvertDto> selectListByAccountId(Long accountId) throws TuiaCoreException;

    /**代理商下的广告数**/
    int selectAmountByAgentId(Long agentId) throws TuiaCoreException;

    /**
     * Returns the AdvertKafkaInfo projection, not AdvertDto, for the given ids. The list is bound
     * under MyBatis's default collection names.
     */
    List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> advertIds) throws TuiaCoreException;

    /**
     * advertId is a primitive long and cannot be null. budgetPerDay is a boxed Integer and can be
     * null.
     */
    int updateBudgetPerDay(@Param("advertId") long advertId, @Param("budgetPerDay") Integer budgetPerDay) throws TuiaCoreException;

    /**
     * The single advertiser id is bound under the name ids. The list variant on the next method
     * uses the same name for a List, so the two statements read one placeholder with different
     * types.
     */
    List<AdvertDto> selectListByAdvertiserId(@Param("ids") long advertiserId, @Param("name") String name) throws TuiaCoreException;

    List<AdvertDto> selectListByAdvertiserIds(@Param("ids") List<Long> advertiserIds, @Param("name") String name);


    /**
     * AdvertDO counterpart of selectByAccountIdAndValidStatus. It accepts many account ids and a
     * nullable Integer status.
     */
    List<AdvertDO> selectByAccountIdsAndValidStatus(@Param("accountIds") List<Long> accountIds, @Param("validStatus") Integer validStatus);

    List<AdvertDto> selectListByNameAndAccIds(@Param("typeCode") Long typeCode, @Param("accIds") List<Long> accIds, @Param("name") String advertName) throws TuiaCoreException;

    /**
     * The request object is passed whole, and its properties are read by name. It returns full
     * AdvertDto rows even though the method name speaks of ids.
     */
    List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds) throws TuiaCoreException;

    List<Long> selectIdsOfAdvertiserId(Long accountId) throws TuiaCoreException;

    List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException;

    /**
     * 根据广告id获取兑吧侧广告id
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    AdvertDto selectTalrevexIdById(Long id)throws TuiaCoreException;

    /**
     * 广告列表分页数量
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    int selectAdvertPageAmount(@Param("param") ReqPageQueryAdverts param, @Param("advertiserIds") List<Long> advertiserIds) throws TuiaCoreException;

    /**
     * 广告列表分页查询
     * @param param
     * @param accountIdList
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectAdvertPageData(@Param("param") ReqPageQueryAdverts param, @Param("accountIds") List<Long> accountIdList)throws TuiaCoreException;

    /**
     * Returns ids as Strings rather than Longs, unlike the other id queries in this mapper.
     */
    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    /**
     * 兼容老版本代码的查询广告的方法
     * @param  advertIds
     * @return List<AdvertDO>
     */
    List<AdvertDO> getListByIds(@Param("advertIds")List<Long> advertIds);

    /**
     * Binds the list as ids, whereas getListByIds just above binds it as advertIds. Both return
     * AdvertDO.
     */
    List<AdvertDO> selectByIds(@Param("ids")List<Long> ids);

    List<AdvertDO> selectByName(@Param("advertName") String advertName);

    List<AdvertDto> selectVaildList();

    List<Long> getAdvertIdsByAdvertName(@Param("advertName")String advertName);

    List<Long> getAdvertIdsByAccountIds(List<Long> ouTuIaAccountIds) throws TuiaCoreException;

    /**
     * Pairs with countQueryAdvertsInfo, which takes the same entity, so one filter yields both a
     * page and its total.
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException;

    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException;

    /**
     * Rewrites the talrevex id and the name of the advert with the given id. It returns the row
     * count boxed as Integer.
     */
    Integer updateTalrevexAdvertById(@Param("id") Long id, @Param("talrevexId") Long talrevexId, @Param("name") String name) throws TuiaCoreException;

    Integer updateAdvertValidStatusByAccountId(@Param("id") Long id, @Param("validStatus") Integer validStatus) throws TuiaCoreException;

    /**
     * The account id is bound under the name id, not accountId.
     */
    List<AdvertDO> listAllAdvertsByAccountId(@Param("id") Long accountId);

    /**
     * The page is selected by startIndex and pageSize. pageCountValidAdvertsByName takes only the
     * name, so it counts across all pages under the same filter.
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(@Param("advertName") String advertName, @Param("startIndex") Integer startIndex, @Param("pageSize") Integer pageSize) throws TuiaCoreException;

    Integer pageCountValidAdvertsByName(@Param("advertName") String advertName) throws TuiaCoreException;

    /**
     * Same arguments as updateAdvertLevel, but the advert id is bound as id and the result is an
     * Integer.
     */
    Integer updateAdvertLevelById(@Param("id") Long id, @Param("adminId") Long adminId, @Param("level") Long level) throws TuiaCoreException;

    Integer updateAdvert(AdvertDO advertDO) throws TuiaCoreException;

    /**
     * Returns a count over id, account and name, so a caller can test whether another advert under
     * the account already uses that name.
     */
    Integer countByIdAndName(@Param("id") Long id, @Param("accountId") Long accountId, @Param("advertName") String advertName) throws TuiaCoreException;

    /**
     * Unlike the older selectByAccountIdAndValidStatus, this takes an Integer status, which may be
     * null, and returns AdvertDO.
     */
    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(@Param("accountId") Long accountId, @Param("validStatus") Integer validStatus);

    /**
     * Each entity in the list carries its own status, so different adverts can receive different
     * values in one call.
     */
    Integer batchUpdateAdvertValidStatus(@Param("entities") List<AdvertValidStatusEntity> entities) throws TuiaCoreException;

    /**
     * AdvertDO-based insert, parallel to insert(AdvertDto) at the top.
     */
    Integer insertAdvert(AdvertDO advert) throws TuiaCoreException ;

    /**
     * Looks up one advert by the pair source and talrevexId.
     */
    AdvertDO selectAdvertByTalrevexId(@Param("source") Integer source, @Param("talrevexId") Long talrevexId)throws TuiaCoreException;

    /**
     * Looks up adverts whose source is in the given list, returning AdvertDO rows.
     */
    List<AdvertDO> selectTalrevexIdBySource(@Param("sources") List<Integer> sources)throws TuiaCoreException;

    /**
     * Takes both oldStatus and newStatus. The affected row count tells the caller whether any row
     * for that talrevexId changed.
     */
    Integer simpleUpdateCheckStatus(@Param("talrevexId") Long talrevexId, @Param("oldStatus") Integer oldStatus, @Param("newStatus") Integer newStatus)throws TuiaCoreException;


    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    /**
     * Count half of a paging pair. pageQueryByAccountIdAndAdvertId below takes the same two
     * filters plus startIndex and pageSize.
     */
    Integer pageCountByAccountIdAndAdvertId(@Param("accountId")Long accountId, @Param("advertId")Long advertId) throws TuiaCoreException;

    List<AdvertDO> pageQueryByAccountIdAndAdvertId(@Param("accountId")Long accountId, @Param("advertId")Long advertId, @Param("startIndex")Integer startIndex, @Param("pageSize")Integer pageSize) throws TuiaCoreException;

    /**
     * 通过广告有效状态批量查询广告id
     * @param validStatus
     * @return
     */
    List<Long> selectIdsByValidStatus(@Param("validStatus") Integer validStatus)throws TuiaCoreException;



    /**
     * Matches on a name and a set of account ids and returns only ids.
     */
    List<Long> selectIdsByNameAndAccountIds(@Param("name") String name, @Param("accountIds")List<Long> accountIds) throws TuiaCoreException;

    /**
     * The weight is a BigDecimal, so fractional values keep their exact decimal scale.
     */
    int updateAdvertWeight(@Param("advertId") long advertId, @Param("weight") BigDecimal weight) throws TuiaCoreException;

    /**
     * 根据ID 更改广告有效状态
     *
     * @param oldStatus
     * @param newStatus
     * @return
     * @throws TuiaCoreException
     */
    int updateBatchStatus(@Param("oldStatus") Integer oldStatus, @Param("newStatus") Integer newStatus, @Param("idsList") List<Long> idsList) throws TuiaCoreException;

    /**
     * Although the name mentions agents, the argument is a list of account ids, bound as
     * accountIds.
     */
    List<Long> getAdvertsByAgentId(@Param("accountIds") List<Long> accountIds) throws TuiaCoreException;

    /**
     * 新接口对应
     *
     * @param advertEntity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDO> selectAdvertList(AdvertEntity advertEntity) throws TuiaCoreException;

    /**
     * Takes a date type, a maximum count and an advert id. Unlike most writes here, it returns
     * Boolean and declares no checked exception.
     */
    Boolean saveAbnormalRemind(@Param("dateType") Integer dateType,@Param("maxCount") Integer maxCount,@Param("advertId") Long advertId);
    /**
     * 查询全部的有效广告
     * @return 有效广告集合
     */
    List<AdvertDO> selectValidAdvertList();

    /**
     * 获取需要通知的广告列表
     * @param advertIds 要过滤的广告ID列表
     * @return 需要通知的广告ID列表
     */
    List<Long> getNeedNoticeIds(@Param("advertIds")List<Long>advertIds);
    /**
     * 根据id更新广告信息
     * @param ad
     * @return 结果
     */
    Integer updateAdvertById(AdvertDO ad);

    /**
     * 查询当前未衰减的广告
     * @return 广告id集合
     */
    List<Long> selectNotAbateAdvertIds();
    /**
     * 更新广告为衰减状态
     * @param ids
     * @return 影响行数
     */
    int updateAbate(@Param("ids")List<Long>ids);
    /**
     * 查询最近两天内有修改的广告id
     * @param date
     * @return List<Long>
     */
    List<Long> getByCreate(@Param("date")Date date);
    /**
     * 查询24小时内新开始的广告id
     * @param date
     * @return
     */
    List<Long> getByStart(@Param("date")Date date);
    /**
     * 获取有效广告ids
     * @param ids
     * @return
     */
    List<Long> getValidByAdvertIds(@Param("ids")List<Long> ids);

    /**
     * 更新广告审核状态信息
     * @param advertId 广告id
     * @param checkStatus 审核状态
     * @param remark 审核备注
     * @return 更新结果
     */
    Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String remark);

    /**
     * 根据广告id或广告名称找到广告id
     * @param keyword
     * @return 广告id
     */
    Long findAdvertIdByAdvertIdOrAdvertName(String keyword);

    /**
     * 根据广告主id、名称、账号找到广告id
     * @param keyword
     * @return 广告id列表
     */
    List<Long> findAdvertIdsByAdvertiserIdNameAccount(String keyword);
    /**
     * 根据代理商id、名称、账号找到广告id
     * @param keyword
     * @return 广告id列表
     */
    List<Long> findAdvertIdsByAgentIdNameAccount(String keyword);

    /**
     * 查询审核通过的广告
     *
     * @return AdvertDO
     */
    List<AdvertDO> selectAllCheckPassAdvert();
}
