package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.domain.app.IdAndAmountDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 白名单 后台数据处理
 *
 */
public interface AppWhiteListDAO {

	/**
	 * The parameter is named id, but the method name matches it against the advert, so it is not
	 * the whitelist row id that delete(Long id) takes. This returns nothing, so callers cannot see
	 * how many rows went. deleteByAdvertIds covers a list of adverts and returns an Integer.
	 */
	public void deleteByAdvertId(Long id) throws TuiaCoreException;

	/**
	 * 根据广告和类型查询应用白名单(app_id)List
	 *
	 * @param advertId
	 * @return
	 */
	public List<Long> selectAppIdsByAdvert(Long advertId) throws TuiaCoreException;

	/**
	 * 根据应用ID批量查询应用白名单(advert_id)List
	 *
	 * @return advert_idList
	 */
	public List<Long> selectAppIdsByAppIds(List<Long> appIds) throws TuiaCoreException;

	/**
	 * 根据appId和类型查询应用白名单信息
	 *
	 * @param appId
	 * @return
	 */
	public List<AppWhiteDataDO> selectWhiteListByAppId(Long appId, Long type, String advertType) throws TuiaCoreException;
	/**
	 * 根据应用ID和广告类型删除白名单
	 *
	 * @param appId
	 * @return
	 * @throws TuiaCoreException
	 */
	public void deleteAdvertIds(Long type, Long appId, String advertType) throws TuiaCoreException;

	/**
	 * 根据应用ID 和广告类型查询白名单个数
	 *
	 * @param appIds
	 * @return
	 */
	public List<IdAndAmountDO> selectAmountByAppIds(List<Long> appIds, Long type, String advertType) throws TuiaCoreException;

	/**
	 * 根据应用ID和广告id查询应用白名单
	 *
	 * @param appId
	 * @param type
	 * @return
	 */
	public AppWhiteDataDO selectByAppIdAndAdvertId(Long appId, Long type,
												   Long advertId, String advertType) throws TuiaCoreException;

	/**
	 * 根据应用ID和广告id查询应用白名单
	 *
	 * @param advertId
	 * @param appIds
	 * @return
	 */
	public List<AppWhiteDataDO> listByAppIds(List<Long> appIds, Long advertId) throws TuiaCoreException;

	/**
	 * 解除 应用白名单关系
	 *
	 * @param id
	 * @return
	 */
	Integer delete(Long id) throws TuiaCoreException;

	/**
	 * 根据应用id 广告id广告类型 添加白名单
	 * @param id
	 * @param advertId
	 * @param appId
	 * @param orderLevel
	 * @return
	 */
	Integer bindAdvert(Long id, Long advertId, Integer orderLevel, Long appId, String advertType)throws TuiaCoreException;

	/**
	 * 根据type和appId获取最大的orderLevel
	 * @param type
	 * @param appId
	 * @param advertType
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer selectMaxOrderLevel(Long type, Long appId, String advertType)throws TuiaCoreException;

	/**
	 * 根据type和appId获取最小的orderLevel
	 * @param type
	 * @param appId
	 * @param advertType
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer selectMinOrderLevel(Long type, Long appId, String advertType)throws TuiaCoreException;

	/**
	 * 根据白名单id修改orderLevel
	 * @param id
	 * @param orderLevel
	 * @return
	 */
	Integer updateOrder(Long id, Integer orderLevel)throws TuiaCoreException;

	/**
	 * 修改绑定关系的orderLevel
	 * @param id
	 * @param orderLevel
	 * @param appId
	 * @param advertType
	 * @return
	 */
	Integer updateBindOrder(Long id, Integer orderLevel, Long appId,
							String advertType)throws TuiaCoreException;

	/**
	 * 根据广告id删除广告白名单
	 * @param advertIds
	 * @return
	 */
	Integer deleteByAdvertIds(List<Long> advertIds)throws TuiaCoreException;

	/**
	 * 根据appId查询广告集合
	 * @param advertIds
	 * @param type
	 * @return
	 * @throws TuiaCoreException
	 */
    List<AppWhiteDataDO> listByAppIdAndAdvertIds(Long appId, List<Long> advertIds,
                                                 Long type, String advertType) throws TuiaCoreException;
}
