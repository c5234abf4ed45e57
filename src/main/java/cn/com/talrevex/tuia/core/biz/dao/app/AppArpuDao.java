/*
 * Declares reads and batch writes of per-app ARPU rows. Queries filter either by a paging entity
 * or by a list of app ids, and the writes insert, update or delete many apps in one call.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppArpuDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;

import java.util.List;

public interface AppArpuDao {

    List<AppArpuDO> selectAllArpu(PageQueryAppDataEntity appDataEntity);

    List<AppArpuDO> selectAppArpu(PageQueryAppDataEntity appDataEntity);

    List<AppArpuDO> selectAppArpuByAppIds(List<Long> appIds);

    Long countAppArpu(PageQueryAppDataEntity appDataEntity);

    Integer insertAppArpu(List<AppArpuDO> appArpuDO);

    /**
     * Every app in the id list receives the same single ARPU value, not a value per app.
     */
    void updateAppArpu(List<Long> appIds, Double doubleArpu);

    Integer deleteAppArpu(List<Long> appIds);
}
