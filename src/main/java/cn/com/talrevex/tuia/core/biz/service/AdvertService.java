/*
 * Declares the advert operations callers use. These cover creating and updating adverts from
 * AdvertDto and changing enable, valid and check status for one advert or for lists. They also
 * cover lookups by id, account, agent, advertiser or name, paired count and page queries driven by
 * ReqPageQueryAdverts, and upkeep of AdvOrientationItem entries addressed by string ids. Most
 * methods declare TuiaCoreException; the item and string-id methods and a few lookups declare
 * none.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.domain.AdvertDO;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: 广告service
 */
public interface AdvertService {

    boolean insert(AdvertDto advertDo) throws TuiaCoreException;

    boolean updateEnableStatus(Long advertId, Integer enableStatus) throws TuiaCoreException;

    /**
     * 更改计划状态
     * @param advertId
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    boolean updateValidStatus(Long advertId, Integer validStatus) throws TuiaCoreException;

    /**
     * Returns an int rather than the boolean of the single-advert updateValidStatus, while
     * updateValidStatusByIds below applies one status to a whole id list and returns nothing.
     */
    int updateListValidStatus(List<ValidAdvert> validAdverts) throws TuiaCoreException;

    void updateValidStatusByIds(List<Long> ids, Integer status) throws TuiaCoreException;

    /**
     * 更改计划
     * @param advertDo
     * @return
     * @throws TuiaCoreException
     */
    boolean updateAdvertPlan(AdvertDto advertDo) throws TuiaCoreException;

    /**
     * checkStatus is a primitive int, unlike the boxed Integer status of updateEnableStatus and
     * updateValidStatus, so passing a null Integer here throws NullPointerException at the call
     * site when it is unboxed.
     */
    boolean updateCheckStatus(Long advertId, int checkStatus) throws TuiaCoreException;

    boolean delete(Long advertId)throws TuiaCoreException;

    AdvertDto selectById(Long id) throws TuiaCoreException;

    AdvertDto selectByIdNotNull(Long id) throws TuiaCoreException;

    boolean existAdvertName(Long accountId, Long advertId, String advertName) throws TuiaCoreException;

    List<AdvertDto> getByValidStatus(Integer startId) throws TuiaCoreException;

    List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException;

    List<AdvertDto> getAdvertsByIds(List<Long> ids) throws TuiaCoreException;

    boolean updateAdvertLevel(Long advertId, Long orientationId, Long levelConfigId) throws TuiaCoreException;

    /**
     * pageQuery and pageQueryAmount take the same ReqPageQueryAdverts, so one request object can
     * drive both the row fetch and the count used for paging; selectAdvertPageData and
     * selectAdvertPageAmount pair the same way with an extra agent list.
     */
    List<AdvertDto> pageQuery(ReqPageQueryAdverts req) throws TuiaCoreException;

    int pageQueryAmount(ReqPageQueryAdverts req) throws TuiaCoreException;

    List<Long> selectValiAdvertIds() throws TuiaCoreException;

    int selectAmountByAgentId(Long agentId) throws TuiaCoreException;

    /**
     * advertId is a primitive long, so a null Long argument fails with NullPointerException when
     * unboxed before the call; the same holds for the id of updateBudgetPerDay and the
     * advertiserId of getListByAdvertiserId.
     */
    boolean updateFee(long advertId, int finalFee) throws TuiaCoreException;

    boolean updateBudgetPerDay(long id, Integer budgetPerDay) throws TuiaCoreException;

    List<AdvertDto> getListByAdvertiserId(long advertiserId, String advertName) throws TuiaCoreException;

    List<AdvertDto> getListByNameAndAccIds(Long agentId, List<Long> accountIds, String name) throws TuiaCoreException;

    List<AdvertDto> getListByAdvertiserIds(List<Long> ids, String advertName) throws TuiaCoreException;

    /**
     * Returns whole AdvertDto rows, whereas getIdsOfAdvertiserId on the next line returns only
     * Long ids for one advertiser.
     */
    List<AdvertDto> getIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException;
    List<Long> getIdsOfAdvertiserId(Long advertiserId) throws TuiaCoreException ;

    List<AdvertDto> getListForActivity(String dateNow) throws TuiaCoreException ;

    /**
     * 用组件id查询广告
     * @param talrevexItemId
     * @return
     * @throws TuiaCoreException
     */
    AdvertDto selectTalrevexIdById(Long talrevexItemId) throws TuiaCoreException;

    /**
     * 根据查询条件统计广告数量
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> agents) throws TuiaCoreException;

    /**
     * 根据查询条件分页查询广告
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> agents) throws TuiaCoreException;

    void addNewItem(AdvOrientationItem item);

    boolean initIndex(Boolean flag);

    /**
     * These entries are addressed by String ids, unlike the Long advert ids elsewhere; the
     * List<String> returned here is the same type that deleteEsDataByIds accepts.
     */
    List<String> getEsIdsByAdvertId(Long advertId);

    List<String> queryOrientationEsId();

    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    boolean addList(List<AdvOrientationItem> items);

    void deleteEsDataByIds(List<String> result);

    /**
     * Returns AdvertDO domain objects, whereas getAdvertsByIds returns AdvertDto for the same kind
     * of id list.
     */
    List<AdvertDO> getListByIds(List<Long> advertIds) throws TuiaCoreException;
    List<AdvertDto> selectVaildList();
    List<Long> getAdvertIdsByAdvertName(String advertName);

    List<Long> getAdvertIdsByAccountIds(List<Long> agents) throws TuiaCoreException;

    Boolean changeEsCluster();
}
