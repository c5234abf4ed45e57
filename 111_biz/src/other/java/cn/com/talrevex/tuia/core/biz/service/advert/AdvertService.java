/*
 * Declares the main advert service, working with both the API-side AdvertDto and the domain-side
 * AdvertDO. It covers creation and deletion; enable, valid and check status changes; level,
 * budget, weight and strategy updates; and lookups by id, account, agent, name or activity code.
 * It also holds the Es-named index methods over AdvOrientationItem and cache refresh calls. Paged
 * reads come in pairs, a count method and a data method taking the same request or filter
 * arguments, so the total and the page rest on identical criteria. Most methods declare
 * TuiaCoreException, but addNewItem, initIndex, addList, deleteEsDataByIds and
 * batchDelAdvertCache, among others, do not.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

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

public interface AdvertService {

    boolean insert(AdvertDto advert) throws TuiaCoreException;

    boolean updateEnableStatus(Long id, Integer enableStatus) throws TuiaCoreException;

    boolean updateValidStatus(Long advertId, Integer validStatus) throws TuiaCoreException;

    /**
     * Takes the same arguments as updateValidStatus but returns a boxed Integer, which may need a
     * null check before unboxing.
     */
    Integer simpleUpdateValidStatus(Long advertId, Integer validStatus) throws TuiaCoreException;

    /**
     * One of three batch valid-status writes. This one takes per-advert ValidAdvert items,
     * updateValidStatusByIds applies one status to many ids and returns nothing, and
     * batchUpdateAdvertValidStatus takes AdvertValidStatusEntity items.
     */
    int updateListValidStatus(List<ValidAdvert> validAdverts) throws TuiaCoreException;

    void updateValidStatusByIds(List<Long> ids, Integer validStatus) throws TuiaCoreException;

    boolean updateAdvertPlan(AdvertDto advert, ReqUpdateAdvertPlanDto planDto) throws TuiaCoreException;

    boolean updateCheckStatus(Long advertId, int checkStatus) throws TuiaCoreException;

    /**
     * Carries a checkMessage together with the check status, which updateCheckStatus does not.
     */
    boolean refuseAdvert(Long advertId, int checkStatus, String checkMessage) throws TuiaCoreException;

    int updateAdvertStrategyType(Long advertId, Integer strategyType) throws TuiaCoreException;

    boolean delete(Long id) throws TuiaCoreException;

    AdvertDto selectById(Long id) throws TuiaCoreException;

    AdvertDto selectByIdNotNull(Long id) throws TuiaCoreException;

    boolean existAdvertName(Long advertId, Long accountId, String advertName) throws TuiaCoreException;

    List<AdvertDto> getByValidStatus(Integer status) throws TuiaCoreException;

    List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException;

    List<AdvertDto> getAdvertsByIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * All three parameters are Long, so the compiler cannot catch a swapped id, account id or
     * level; updateAdvertLevelById has the same risk.
     */
    boolean updateAdvertLevel(Long id, Long accountId, Long level) throws TuiaCoreException;

    /**
     * Pairs with pageQueryAmount: pass the same ReqPageQueryAdverts to both so the page and the
     * total agree.
     */
    List<AdvertDto> pageQuery(ReqPageQueryAdverts req) throws TuiaCoreException;

    int pageQueryAmount(ReqPageQueryAdverts req) throws TuiaCoreException;

    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    List<AdvertDO> selectValidAdvertList();

    int selectAmountByAgentId(Long agentId) throws TuiaCoreException;

    /**
     * The advert id is a primitive long and cannot be null, while the Integer budget can be.
     */
    boolean updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException;

    List<AdvertDto> getListByAdvertiserId(long accountId, String name) throws TuiaCoreException;

    List<AdvertDto> getListByNameAndAccIds(Long accountId, List<Long> accountIds, String name) throws TuiaCoreException;

    List<AdvertDto> getListByAdvertiserIds(List<Long> accountIds, String name) throws TuiaCoreException;

    List<AdvertDto> getIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException;

    List<Long> getIdsOfAdvertiserId(Long adId) throws TuiaCoreException;

    List<AdvertDto> getListForActivity(String actCode) throws TuiaCoreException;

    AdvertDto selectTalrevexIdById(Long advertId) throws TuiaCoreException;

    /**
     * Count half of a pair with selectAdvertPageData; both take the request plus an account id
     * list, and they should be called with identical arguments.
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> accountIds) throws TuiaCoreException;

    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> accountIds) throws TuiaCoreException;

    /**
     * Single-item form of addList; this returns void, while addList reports a boolean.
     */
    void addNewItem(AdvOrientationItem  addItem);

    boolean initIndex(Boolean rebuild);

    /**
     * Es entries are identified by String ids, separate from the Long advert id passed in; the
     * returned ids are of the kind deleteEsDataByIds accepts.
     */
    List<String> getEsIdsByAdvertId(Long advertId);

    List<String> queryOrientationEsId();

    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    boolean addList(List<AdvOrientationItem> orientationItemList);

    void deleteEsDataByIds(List<String> idList);

    List<AdvertDO> getListByIds(List<Long> advertIds) throws TuiaCoreException;

    List<AdvertDto> selectVaildList();

    List<Long> getAdvertIdsByAdvertName(String advertName);

    List<Long> getAdvertIdsByAccountIds(List<Long> ids) throws TuiaCoreException;

    Boolean changeEsCluster();

    /**
     * Pairs with countQueryAdvertsInfo through the same PageQueryAdvertInfoEntity filter.
     */
    List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity pageQueryAdvertInfoEntity) throws TuiaCoreException;

    Integer updateTalrevexAdvertById(Long id, Long talrevexId, String talrevexName) throws TuiaCoreException;

    Integer updateAdvertValidStatusByAccountId(Long advertiserId, Integer validStatus) throws TuiaCoreException;

    List<AdvertDO> listAllAdvertsByAccountId(Long id) throws TuiaCoreException;

    /**
     * The caller supplies offset and maxResult to page the name search;
     * pageCountValidAdvertsByName takes only the name, so its total ignores paging.
     */
    List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer offset, Integer maxResult) throws TuiaCoreException;

    Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException;

    Integer updateAdvertLevelById(Long id, Long advertId, Long level) throws TuiaCoreException;

    Integer updateAdvert(AdvertDO advert) throws TuiaCoreException;

    /**
     * Takes the same id, account id and name triple as existAdvertName but returns an Integer
     * count instead of a boolean.
     */
    Integer countByIdAndName(Long id, Long accountId, String advertName) throws TuiaCoreException;

    List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) throws TuiaCoreException;

    Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> list) throws TuiaCoreException;

    Integer saveAdvert(AdvertDO advert) throws TuiaCoreException;

    /**
     * Takes a source code and an id together; selectTalrevexIdBySource accepts a list of the same
     * kind of source values.
     */
    AdvertDO selectAdvertByTalrevexId(Integer source, Long selfOfferId) throws TuiaCoreException;

    List<AdvertDO> selectTalrevexIdBySource(List<Integer> source) throws TuiaCoreException;

    Integer simpleDeleteAdvert(Long advertId) throws TuiaCoreException;

    Integer simpleUpdateCheckStatus(Long advertId, Integer checkStatus, Integer validStatus) throws TuiaCoreException;

    List<AdvertDto> selectEnableList() throws TuiaCoreException;

    /**
     * advertId comes before advertiserId here and in the paged query below, and both are Long, so
     * swapped arguments still compile.
     */
    Integer pageCountByAccountIdAndAdvertId(Long advertId,Long advertiserId) throws TuiaCoreException;

    List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long advertId,Long advertiserId,Integer offset,Integer limit) throws TuiaCoreException;

    List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException;

    List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> advertiserIds) throws TuiaCoreException;

    Boolean updateAdvertWeight(long advertId, BigDecimal avgFinalScore) throws TuiaCoreException;

    /**
     * checkStatus and validStatus are both Integer and come before the id list, so their order is
     * not type-checked.
     */
    Boolean updateBatchStatus(Integer checkStatus, Integer validStatus,List<Long> ids) throws TuiaCoreException;

    List<Long> getAdvertsByAgentId(List<Long> accIds) throws TuiaCoreException;

    List<AdvertDto> selectAdvertList(ReqAdvertDto reqAdvertDto) throws TuiaCoreException;

    Boolean saveAbnormalRemind(Integer reminder,Integer strategyType,Long advertId);

    Integer updateAdvertById(AdvertDto advert);

    void updateValidAdvertIdsCache() throws TuiaCoreException;

    /**
     * Takes a list of Long ids and declares no checked exception, unlike
     * updateValidAdvertIdsCache.
     */
    void batchDelAdvertCache(List<Long> longList);
}
