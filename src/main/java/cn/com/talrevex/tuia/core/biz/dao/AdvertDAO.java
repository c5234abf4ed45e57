package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.domain.AdvertDO;
import cn.com.talrevex.tuia.core.biz.model.AdvertKafkaInfo;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Persistence for adverts. Most methods declare TuiaCoreException; selectByName, selectVaildList
 * and getAdvertIdsByAdvertName declare none.
 */
public interface AdvertDAO {
    public int insert(AdvertDto advert) throws TuiaCoreException;

    public int insertTalrevexAdvert(AdvertDto advert) throws TuiaCoreException;

    /**
     * Sets talrevexAdvertId, link and validStatus on one advert in a single call.
     */
    public int updateTalrevexAdvert(Long id, Long talrevexAdvertId, String link, Integer validStatus)
            throws TuiaCoreException;

    public int updateEnableStatus(Long id, Integer enableStatus)
            throws TuiaCoreException;

    public int updateAdvertPlan(AdvertDto advert) throws TuiaCoreException;

    /**
     * checkStatus is a primitive int here, so it cannot be null, while the other status updates
     * take boxed values.
     */
    public int updateCheckStatus(Long id, int checkStatus) throws TuiaCoreException;

    /**
     * level and enableStatus are Long here, whereas updateEnableStatus takes enableStatus as an
     * Integer.
     */
    public int updateAdvertLevel(Long id, Long level, Long enableStatus) throws TuiaCoreException;

    public int delete(Long id) throws TuiaCoreException;

    /**
     * Valid-status updates come in four scopes: one id, a list of ids, per-advert values in
     * ValidAdvert, and every advert of an account.
     */
    public int updateValidStatus(Long id, Integer validStatus) throws TuiaCoreException;

    public int updateValidStatusByIds(List<Long> ids, Integer validStatus) throws TuiaCoreException;

    public int updateListValidStatus(List<ValidAdvert> advertList) throws TuiaCoreException;

    /**
     * Changes every advert of the given account, not a single advert.
     */
    public int updateValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException;

    public AdvertDto selectById(Long id) throws TuiaCoreException;

    public List<AdvertDto> selectListByIds(List<Long> ids) throws TuiaCoreException;
    
    /**
     * Returns a primitive int count, so the result is never null.
     */
    public int selectAmountByName(Long type,Long advertType, String name) throws TuiaCoreException;

    /**
     * validStatus is a primitive int, so callers cannot pass null to mean any status.
     */
    public List<AdvertDto> selectByValidStatus(int validStatus) throws TuiaCoreException;

	/**
	 * Takes no arguments and returns ids only.
	 */
	public List<Long> selectValiAdvertIds() throws TuiaCoreException;

    /**
     * 通过状态查询广告
     * @param accountId
     * @param validStatus
     * @return
     * @throws TuiaCoreException
     */
    public List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId,int validStatus) throws TuiaCoreException;

    /**
     * 分页查询sql
     * @param reqPageQueryAdverts
     * @return
     */
    List<AdvertDto> selectListByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

	/**
	 * 条件查询
	 * @param reqPageQueryAdverts
	 * @return
	 */
	int selectAmountByPageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException;

	/**
	 * 查询该账户下所有广告
	 * @param operatorId
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AdvertDto> selectListByAccountId(Long operatorId) throws TuiaCoreException;

	/**
	 * 根据跟单账号查询广告条数
	 * @param agentId
	 * @return
	 */
	int selectAmountByAgentId(Long agentId) throws TuiaCoreException;

    /**
     * 根据广告Id列表批量查询广告配置，供kafka消息推送处理使用
     * @param advertIds
     * @return
     */
	List<AdvertKafkaInfo> selectAdvertKafkaInfo(List<Long> advertIds) throws TuiaCoreException;

    /**
     * 更新当日消耗
     * @param id
     * @param fee
     * @return
     * @throws TuiaCoreException
     */
    int updateFee(long id, int fee) throws TuiaCoreException;
	/**
	 * 更新当日预算
	 * @param id
	 * @param budgetPerDay
	 * @return
	 */
	int updateBudgetPerDay(long id, Integer budgetPerDay) throws TuiaCoreException;

	/**
	 * 获取广告主下属广告
	 * @param advertiserId
	 * @param advertName
	 * @return
	 */
	List<AdvertDto> selectListByAdvertiserId(long advertiserId, String advertName) throws TuiaCoreException;

    /**
     * 批量获取广告主下属广告
     * @param advertiserId
     * @param advertName
     * @return
     */
	List<AdvertDto> selectListByAdvertiserIds(List<Long> advertiserId, String advertName) throws TuiaCoreException;

    /**
     * 根据广告名称和用户id获取
     * @param agentId
     * @param advertiserIdList
     * @param advertName
     * @return
     */
	List<AdvertDto> selectListByNameAndAccIds(Long agentId, List<Long> advertiserIdList, String advertName) throws TuiaCoreException;

    /**
     * 根据广告name、email和agentId，分页查询广告
     * @param req
     * @return
     */
	List<AdvertDto> selectIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException;

    /**
     * 查询广告主下的广告ID
     * @param accountId
     * @return
     */
	List<Long> selectIdsOfAdvertiserId(Long accountId) throws TuiaCoreException;

    /**
     * Filters by advert name alone, with no account or agent argument.
     */
    List<AdvertDto> selectListForActivity(String advertName) throws TuiaCoreException;

	/**
	 * 通过广告ID获取兑吧端的广告ID
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException
	 */
	AdvertDto selectTalrevexIdById(Long advertId) throws TuiaCoreException;

    /**
     * Count for selectAdvertPageData below. Both take the same request and operatorIds; a filter
     * change in one must be made in the other, or totals and pages disagree.
     */
    int selectAdvertPageAmount(ReqPageQueryAdverts reqPageQueryAdverts, List<Long> operatorIds) throws TuiaCoreException;

    /**
     * Page rows for the same request and operatorIds as the count above.
     */
    List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts reqPageQueryAdverts, List<Long> operatorIds) throws TuiaCoreException;

    /**
     * 查询有胃口包的广告
     * @return
     */
    List<String> queryValidOrientationIdList() throws TuiaCoreException;

    /**
     * 批量查询
     * @param ids
     * @return
     */
    List<AdvertDO> getListByIds(List<Long> ids) throws TuiaCoreException;
    
    /**
     * 根据广告名称查询广告
     * @param name
     */
    public AdvertDO selectByName(String name);

	/**
	 * Takes no status argument, unlike selectByValidStatus, and declares no TuiaCoreException.
	 */
	List<AdvertDto> selectVaildList();

    /**
     * 根据广告名称模糊查询广告名称
     * @param name
     * @return
     */
    List<Long> getAdvertIdsByAdvertName(String name);

    /**
     * 通过用户id列表获取广告id列表
     * @param accountIds
     * @return
     */
    List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException;
}
