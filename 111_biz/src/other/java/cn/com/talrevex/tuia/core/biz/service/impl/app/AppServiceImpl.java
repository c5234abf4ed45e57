/*
 * Serves app records by passing nearly every call straight to AppDAO and returning its result
 * unchanged. Only two read paths add logic: an empty id list or a blank name returns an empty list
 * without calling the DAO. Three writes, the two luckybag updates and the batch update, run the
 * DAO write first. They then pass the affected app ids to batchDelAppCache, inherited from
 * BaseCacheService.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**   
 * @Description: 投放app数据相关接口实现
 */
@Service
public class AppServiceImpl extends BaseCacheService implements AppService {
	@Autowired
	private AppDAO appDAO;

	@Override
	public void updateAppByIdsAndBag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
		// The DAO update runs before the cache call, so the ids reach batchDelAppCache only after
		// the new flag is written. If the DAO throws, batchDelAppCache is not reached.
		appDAO.updateAppByIdsAndBag(appIds, isSendLuckybag);
		//批量刷新app缓存
		batchDelAppCache(appIds);
	}

	@Override
	public List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
		return appDAO.selectAppIdsByClosebag(appIds, isSendLuckybag);
	}

	/**
	 * Neither this method nor updateBannedTag calls batchDelAppCache. The value returned is
	 * whatever the DAO update returns.
	 */
	@Override
	public int updateFlowBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
		return appDAO.updateFolwBannedTag(appId, flowBannedTags, flowBannedAdvertTags);
	}

	@Override
	public int updateBannedTag(Long appId, String bannedTags, String bannedAdvertTags, Integer switchLuckybag) throws TuiaCoreException {
		return appDAO.updateBannedTag(appId, bannedTags, bannedAdvertTags, switchLuckybag);
	}

	@Override
	public List<AppDO> selectListByAppIds(List<Long> appIds) throws TuiaCoreException {
		// A null or empty list returns here, so the DAO never receives an empty list and callers
		// get an immutable empty list.
		if (CollectionUtils.isEmpty(appIds)) {
			return Collections.emptyList();
		}
		return appDAO.selectListByAppIds(appIds);
	}

	@Override
	public AppDO selectByAppId(Long appId) throws TuiaCoreException {
		return appDAO.selectByAppId(appId);
	}

	@Override
	public List<Long> selectAppIdsByName(String appName) throws TuiaCoreException {
		// isBlank treats null, empty and whitespace-only names alike, and all of them yield an
		// immutable empty list.
		if (StringUtils.isBlank(appName)) {
			return Collections.emptyList();
		}
		return appDAO.selectAppIdsByName(appName);
	}

	@Override
	public Integer insertData(List<AppDO> list) throws TuiaCoreException {
		return appDAO.insertData(list);
	}

	@Override
	public List<AppDO> exportTagData() throws TuiaCoreException {
		return appDAO.exportTagData();
	}

	@Override
	public List<AppDO> selectListByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
		return appDAO.selectListByPage(entity);
	}

	@Override
	public Integer selectAmountByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
		return appDAO.selectAmountByPage(entity);
	}

	@Override
	public List<AppDO> getAppData(Long minId, Long maxId, Integer pageSize) throws TuiaCoreException {
		return appDAO.getAppData(minId,maxId,pageSize);
	}

	@Override
	public Integer insertManagerData(AppDO apps) throws TuiaCoreException {
		return appDAO.insertManagerData(apps);
	}

	@Override
	public Integer updateManagerData(AppDO apps) throws TuiaCoreException {
		return appDAO.updateManagerData(apps);
	}

	@Override
	public AppIdDO getIdsByManager() throws TuiaCoreException {
		return appDAO.getIdsByManager();
	}

	@Override
	public Integer selectTuiaAppCount() throws TuiaCoreException {
		return appDAO.selectTuiaAppCount();
	}

	@Override
	public List<Long> selectAllAppIds() throws TuiaCoreException {
		return appDAO.selectAllAppIds();
	}

	@Override
	public Integer updateSendLuckybag(Long appId, Integer isSendLuckybag) throws TuiaCoreException {
		Integer updateResult = appDAO.updateSendLuckybag(appId, isSendLuckybag);
		// The single id is wrapped in a one-element list to reuse the batch call. The DAO result
		// is kept and returned after that call.
		batchDelAppCache(Collections.singletonList(appId));
		return updateResult;
	}

	@Override
	public List<Long> selectIdsByAppDataReq(GetAppDataEntity appDataReqDo) throws TuiaCoreException {
		return appDAO.selectIdsByAppDataReq(appDataReqDo);
	}

	@Override
	public List<AppDO> selectAllAppInfo() throws TuiaCoreException {
		return appDAO.selectAllAppInfo();
	}

    @Override
    public Integer batchUpdateApp(List<AppDO> apps) {
        Integer updateResult=appDAO.batchUpdateApp(apps);
        // Collects the app id of every element of apps, in order, for the cache call after the
        // batch update. The DAO count is returned as is.
        batchDelAppCache(apps.stream().map(i-> i.getAppId()).collect(Collectors.toList()));
        return updateResult;
    }
}
