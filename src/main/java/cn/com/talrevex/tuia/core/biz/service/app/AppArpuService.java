/*
 * Declares reading, counting, inserting, updating and deleting of per-application ARPU values. The
 * read methods return maps from application id to a Double.
 */
package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppArpuDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;

import java.util.List;
import java.util.Map;

public interface AppArpuService {

    Map<Long, Double> selectAllArpu(PageQueryAppDataEntity query);

    Map<Long, Double> selectAppArpu(PageQueryAppDataEntity query);

    Map<Long, Double> selectAppArpuByAppIds(List<Long> appIds);

    Long countAppArpu(PageQueryAppDataEntity query);

    Integer insertAppArpu(List<AppArpuDO> appArpuDOList);

    /**
     * Takes one Double for the whole list of application ids and returns no result.
     */
    void updateAppArpu(List<Long> appIds, Double arpu);

    /**
     * 删除应用的ARPU值
     *
     * @param appIds
     * @return
     */
    Integer deleteAppArpu(List<Long> appIds);
}
