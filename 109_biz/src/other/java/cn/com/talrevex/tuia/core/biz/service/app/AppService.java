/*
 * Declares the contract for reading and changing app records: lookups by id, name, page query and
 * manager, bulk inserts and updates, tag and bag updates, and maps that link app ids to slots,
 * base info and industry tags. Callers depend only on this interface. The implementing class
 * supplies storage and remote calls, so no call order is fixed here.
 */
package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;

import java.util.List;
import java.util.Map;

public interface AppService {

	/**
	 * Sets one bag value on every app in the list in a single call. Most methods here report
	 * failure as the checked TuiaCoreException, which callers must catch or declare.
	 */
	public void updateAppByIdsAndBag(List<Long> appIds, Integer bag)  throws TuiaCoreException ;

	public List<Long> selectAppIdsByClosebag(List<Long> managerIdList, Integer closeBag)throws TuiaCoreException;

	public int updateFlowBannedTag(Long flowId, String tag, String value)throws TuiaCoreException;

	public int updateBannedTag(Long id, String tag, String value,Integer template)throws TuiaCoreException;
    
	public List<AppDO> selectListByAppIds(List<Long> appIdList) throws TuiaCoreException;
	
	/**
	 * Unlike its neighbours, this declares no checked exception, so an implementation can only
	 * fail here with an unchecked exception.
	 */
	public AppDO selectByAppId(Long appId);

	public List<Long> selectAppIdsByName(String appName) throws TuiaCoreException;

	public Integer insertData(List<AppDO> AppDOList) throws TuiaCoreException;

	public List<AppDO> exportTagData() throws TuiaCoreException;

	public List<AppDO> selectListByPage(PageQueryAppDataEntity pageQueryAppDataEntity) throws TuiaCoreException;

	public Integer selectAmountByPage(PageQueryAppDataEntity pageQueryAppDataEntity) throws TuiaCoreException;

	public List<AppDO> getAppData(Long appId, Long appName, Integer appType) throws TuiaCoreException;

	public Integer insertManagerData(AppDO appDO) throws TuiaCoreException;

	public Integer updateManagerData(AppDO appDO) throws TuiaCoreException;

	public AppIdDO getIdsByManager() throws TuiaCoreException;

	/**
	 * 推啊的app数量
	 * @return
	 * @throws TuiaCoreException
	 */
	public Integer selectTuiaAppCount() throws TuiaCoreException;
	public List<Long> selectAllAppIds() throws TuiaCoreException;

	public Integer updateSendLuckybag(Long appId, Integer sendLuckybag) throws TuiaCoreException;

	public List<Long> selectIdsByAppDataReq(GetAppDataEntity getAppDataEntity) throws TuiaCoreException;

	public List<AppDO> selectAllAppInfo() throws TuiaCoreException;

	/**
	 * Takes a whole list in one call and returns an Integer count. It declares no
	 * TuiaCoreException, so a partial failure cannot be reported through the checked exception.
	 */
	public Integer batchUpdateApp(List<AppDO> appDOList);

	public Integer updateIsHandledSlotByAppId(AppDO appDO) throws TuiaCoreException;

	/**
	 * Results come back as a map from Long keys to lists, so one call covers all the given ids
	 * instead of one call per app.
	 */
	Map<Long, List<SlotInfoDto>> getAppSlotMap(List<Long> appIds);

	Map<Long,AppDO> getAppMap(List<Long> appIds);

	List<AppBaseDto> queryAppBaseInfoByIds(List<Long> appIds);

	/**
	 *  获取媒体方行业策略映射
	 * @param appIds
	 * @return
	 */
	public Map<Long, String> getTalrevexAppIndustryTagNameMap(List<Long> appIds);

	/**
	 * 媒体方行业信息
	 * @param appIds
	 * @return
	 */
	Map<Long, List<MediaTagDto>> getAppIndustryTagMap(List<Long> appIds);
	
	public Integer updateAppToAlreadyHandledWhitList(AppDO appDO);
	
	/**
	 * 查找 未进行广告版位初始化的列表数据
	 * @return 应用ID列表
	 */
	public List<Long> selectUnInitAppIdList();
}
