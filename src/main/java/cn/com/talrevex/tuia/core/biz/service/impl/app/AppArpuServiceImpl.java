/*
 * Reads and writes per-app ARPU values through AppArpuDao. Each of the three select methods turns
 * the returned rows into a map from app ID to ARPU.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppArpuDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppArpuDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.biz.service.app.AppArpuService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppArpuServiceImpl extends BaseCacheService implements AppArpuService {

    @Autowired
    private AppArpuDao appArpuDao;

    @Override
    public Map<Long, Double> selectAllArpu(PageQueryAppDataEntity entity) {
        List<AppArpuDO> appArpuDOS = appArpuDao.selectAllArpu(entity);
        // No rows give an immutable empty map, so callers must not add to the result.
        if (CollectionUtils.isEmpty(appArpuDOS)) {
            return Collections.emptyMap();
        }
        // Collectors.toMap throws IllegalStateException if two rows share an app ID, and
        // NullPointerException if a row's ARPU is null.
        return appArpuDOS.stream().collect(Collectors.toMap(AppArpuDO::getAppId, AppArpuDO::getArpu));
    }

    @Override
    public Map<Long, Double> selectAppArpu(PageQueryAppDataEntity entity) {
        // Same mapping and empty-case rules as selectAllArpu, applied to the rows from
        // selectAppArpu.
        List<AppArpuDO> appArpuDOS = appArpuDao.selectAppArpu(entity);
        if (CollectionUtils.isEmpty(appArpuDOS)) {
            return Collections.emptyMap();
        }
        return appArpuDOS.stream().collect(Collectors.toMap(AppArpuDO::getAppId, AppArpuDO::getArpu));
    }

    @Override
    public Map<Long, Double> selectAppArpuByAppIds(List<Long> appIds) {
        // Same mapping and empty-case rules, for the rows of the given app IDs.
        List<AppArpuDO> appArpuDOS = appArpuDao.selectAppArpuByAppIds(appIds);
        if (CollectionUtils.isEmpty(appArpuDOS)) {
            return Collections.emptyMap();
        }
        return appArpuDOS.stream().collect(Collectors.toMap(AppArpuDO::getAppId, AppArpuDO::getArpu));
    }

    @Override
    public Long countAppArpu(PageQueryAppDataEntity entity) {
        return appArpuDao.countAppArpu(entity);
    }

    @Override
    public Integer insertAppArpu(List<AppArpuDO> appArpuDOS) {
        return appArpuDao.insertAppArpu(appArpuDOS);
    }

    @Override
    public void updateAppArpu(List<Long> appIds, Double arpu) {
        // Every listed app gets the same ARPU value; nothing is returned, so callers cannot see
        // how many rows changed.
        appArpuDao.updateAppArpu(appIds, arpu);
    }

    @Override
    public Integer deleteAppArpu(List<Long> appIds) {
        return appArpuDao.deleteAppArpu(appIds);
    }
}
