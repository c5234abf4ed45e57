/*
 * Hands each whitelist lookup or delete straight to the injected AppWhiteListDAO with its
 * arguments unchanged and returns whatever the DAO returns. The class keeps no state of its own
 * beyond that DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.AppWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.service.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Thin delegation to AppWhiteListDAO. None of these methods evicts a cache.
 */
@Service
public class AppWhiteListServiceImpl  extends BaseCacheService implements AppWhiteListService{

    @Autowired
    private AppWhiteListDAO appWhiteListDAO;

    /**
     * The DAO's row count is not exposed, so callers cannot tell whether anything was removed.
     */
    @Override
    public void deleteByAdvertId(Long advertId) throws TuiaCoreException {
        appWhiteListDAO.deleteByAdvertId(advertId);
    }

    @Override
    public List<Long> selectAppIdsByAdvert(Long advertId) throws TuiaCoreException {
        return appWhiteListDAO.selectAppIdsByAdvert(advertId);
    }

    /**
     * The list goes to the DAO as given; null or empty input is handled, if at all, by the DAO.
     */
    @Override
    public List<Long> selectAppIdsByAppIds(List<Long> appIds) throws TuiaCoreException {
        return appWhiteListDAO.selectAppIdsByAppIds(appIds);
    }

    @Override
    public List<AppWhiteDataDO> selectWhiteListByAppId(Long appId, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.selectWhiteListByAppId(appId,strategyId,type);
    }

    /**
     * Takes the same three keys as selectWhiteListByAppId, so a caller can read a whitelist before
     * deleting by those keys.
     */
    @Override
    public void deleteAdvertIds(Long appId, Long strategyId, String type) throws TuiaCoreException {
        appWhiteListDAO.deleteAdvertIds(appId,strategyId,type);
    }
}
