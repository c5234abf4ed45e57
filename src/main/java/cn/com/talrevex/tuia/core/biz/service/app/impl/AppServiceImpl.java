/*
 * Passes app reads and tag or lucky-bag updates to AppDAO. Only the bulk lucky-bag update evicts
 * the affected apps from cache afterwards, and the batch select returns an empty list without
 * querying when given no ids.
 */
package cn.com.talrevex.tuia.core.biz.service.app.impl;

import cn.com.talrevex.tuia.core.biz.dao.AppDAO;
import cn.com.talrevex.tuia.core.biz.domain.AppDO;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ClassName:AppServiceImpl
 * Package:cn.com.talrevex.tuia.core.biz.service.app.impl
 *
 */
@Service
public class AppServiceImpl extends BaseCacheService implements AppService {

    @Autowired
    private AppDAO appDAO;
    
    @Override
	public void updateAppByIdsAndBag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
    	this.appDAO.updateAppByIdsAndBag(appIds, isSendLuckybag);
    	// Evicts after the DAO write, so later reads load the updated lucky-bag flag.
    	this.batchDelAppCache(appIds);
	}
    
    
    @Override
	public List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
		return this.appDAO.selectAppIdsByClosebag(appIds,isSendLuckybag);
	}


    @Override
    public int updateFlowBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
        // Unlike the lucky-bag update, neither tag update evicts the app cache; each returns the
        // DAO's int result unchanged.
        return appDAO.updateFolwBannedTag(appId, flowBannedTags, flowBannedAdvertTags);
    }

    @Override
    public int updateBannedTag(Long appId, String bannedTags, String bannedAdvertTags, Integer switchLuckyBag)
            throws TuiaCoreException {
        return appDAO.updateBannedTag(appId, bannedTags, bannedAdvertTags, switchLuckyBag);
    }


    @Override
    public List<AppDO> selectListByAppIds(List<Long> appIds) throws TuiaCoreException {
        // A null or empty list returns an empty immutable list, so the DAO never receives an empty
        // id list.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }

        return appDAO.selectListByAppIds(appIds);
    }


    @Override
    public AppDO selectByAppId(Long appId) throws TuiaCoreException {
        return appDAO.selectByAppId(appId);
    }

}
