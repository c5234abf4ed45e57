/*
 * Reads and writes app flow strategies through AppFlowStrategyDao, and reads an app's banned-URL
 * resource tag through ResourceTagsDAO. A Guava cache sits in front of the two single-row lookups:
 * they check it first, load from the DAO on a miss, and cache any non-null row. Update and insert
 * drop the entry for the row's app id before writing. The other methods pass straight through to
 * the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppFlowStrategyDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppFlowStrategyService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppFlowStrategyServiceImpl implements AppFlowStrategyService{
    /**
     * Entries expire ten seconds after being written, which bounds how long a cached row can lag
     * the database. Keys are the decimal string of the id passed to a lookup.
     */
    private Cache<String, AppFlowStrategyDO> cache = CacheBuilder.newBuilder().expireAfterWrite(10, TimeUnit.SECONDS)
            .build();

    @Autowired
    private AppFlowStrategyDao appFlowStrategyDao;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Override
    public AppFlowStrategyDO findAppFlowStrategyById(Long strategyId) throws TuiaCoreException {
        // String concatenation gives the decimal form of the id, and a null id becomes the key
        // "null".
        String key = strategyId + "";
        AppFlowStrategyDO appFlowStrategyDO = cache.getIfPresent(key);
        if (appFlowStrategyDO == null){
            appFlowStrategyDO = appFlowStrategyDao.findAppFlowStrategyById(strategyId);
            // A missing row is not cached, so repeated lookups of an absent id reach the DAO every
            // time.
            if (appFlowStrategyDO == null){
                return null;
            }
            cache.put(key,appFlowStrategyDO);
        }
        return appFlowStrategyDO;
    }

    @Override
    public AppFlowStrategyDO findAppFlowStrategyByAppId(Long appId) throws TuiaCoreException {
        String key = appId + "";
        AppFlowStrategyDO appFlowStrategyDO = cache.getIfPresent(key);
        if (appFlowStrategyDO == null){
            appFlowStrategyDO = appFlowStrategyDao.findAppFlowStrategyByAppId(appId);
            if (appFlowStrategyDO == null){
                return null;
            }
            cache.put(key,appFlowStrategyDO);
        }
        return appFlowStrategyDO;
    }

    @Override
    public Integer updateAppFlowStrategy(AppFlowStrategyDO appFlowStrategyDO) throws TuiaCoreException {
        String key = appFlowStrategyDO.getAppId() + "";
        // The entry is dropped before the DAO write, so the next lookup by this app id reloads
        // from the DAO.
        cache.invalidate(key);
        return appFlowStrategyDao.updateAppFlowStrategy(appFlowStrategyDO);
    }

    @Override
    public Integer insertAppFlowStrategy(AppFlowStrategyDO appFlowStrategyDO) throws TuiaCoreException {
        String key = appFlowStrategyDO.getAppId() + "";
        cache.invalidate(key);
        return appFlowStrategyDao.insertAppFlowStrategy(appFlowStrategyDO);
    }

    @Override
    public Integer changeEnableState(AppFlowStrategyDO appFlowStrategyDO) throws TuiaCoreException {
        // Leaves the cache untouched, so lookups may return the previous row until its ten-second
        // expiry.
        return appFlowStrategyDao.changeEnableState(appFlowStrategyDO);
    }

    @Override
    public List<RspAppFlowStrategyTypeDto> selectAppFlowStrategyType(List<Long> appIds) throws TuiaCoreException {
        return appFlowStrategyDao.selectAppFlowStrategyType(appIds);
    }

    @Override
    public Integer selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {
        return appFlowStrategyDao.selectAppFlowStrategyAmount(req);
    }

    @Override
    public List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {
        return appFlowStrategyDao.selectAppFlowStrategyListByPage(req);
    }

    @Override
    public List<RspAppFlowStrategyPage> listAppFlowStrategyListByPage(List<Long> appIds) throws TuiaCoreException {
        return appFlowStrategyDao.listAppFlowStrategyListByPage(appIds);
    }

    @Override
    public String getAppFlowPromoteUrlTagNums(Long appId) throws TuiaCoreException {
        ResourceTagsDO resourceTagsDO = resourceTagsDAO.selectResourceTagsDOById(appId, ResourceTagsTypeEnum.APP_FLOW_BANNED_URL_TAG.getCode());
        // Returns null when no tag row exists for this app id and type; otherwise returns that
        // row's tag numbers string unchanged.
        return Optional.ofNullable(resourceTagsDO).map(ResourceTagsDO::getTagNums).orElse(null);
    }
}
