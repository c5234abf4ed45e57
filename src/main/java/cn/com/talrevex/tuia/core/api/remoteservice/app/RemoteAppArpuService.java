/*
 * Remote interface for per-app ARPU values, returned as Double keyed by Long app id, selected by a
 * query object or an id list, plus a count and write calls.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AppArpuDto;
import cn.com.talrevex.tuia.core.api.dto.app.ReqPageQueryAppDataDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAppArpuService {


    /**
     * 查询arpu列表
     *
     * @param queryDto
     * @return
     */
    Map<Long, Double> selectAllArpu(ReqPageQueryAppDataDto queryDto);

    /**
     * 查询arpu列表
     *
     * @param queryDto
     * @return
     */
    Map<Long, Double> selectAppArpu(ReqPageQueryAppDataDto queryDto);

    /**
     * 查询arpu列表
     * @param appIds
     */
    Map<Long, Double> selectAppArpuByAppIds(List<Long> appIds);

    /**
     * 查询数量
     *
     * @param queryDto
     * @return
     */
    Long countAppArpu(ReqPageQueryAppDataDto queryDto);
    
    Integer insertAppArpu(List<AppArpuDto> arpuList);
    
    /**
     * Applies one arpu value to every app id in the list in a single call and returns nothing, so
     * callers get no count back.
     */
    void updateAppArpu(List<Long> appIds, Double arpu);
    
    Integer deleteAppArpu(List<Long> appIds);
}
