package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertAbnormalMonitoringDto;

import java.util.List;

/**
 * 广告主异常记录
 */

@AdvancedFeignClient
public interface RemoteAdvertAbnormalMonitoringService {

    /**
     * 根据广告id获取监测列表
     * @param advertId 广告id
     * @return
     */
    List<AdvertAbnormalMonitoringDto> listByAdvertId(Long advertId);

    /**
     * 根据广告异常记录id获取信息
     * @param id
     * @return
     */
    AdvertAbnormalMonitoringDto selectById(Long id);

    /**
     * 插入广告监测信息
     * @param monitoringDto
     * @return
     */
    int insertAdvertAbnormalMonitoring(AdvertAbnormalMonitoringDto monitoringDto);

    /**
     * 更新广告监测信息
     * @param monitoringDto
     * @return
     */
    int updateAdvertAbnormalMonitoring(AdvertAbnormalMonitoringDto monitoringDto);

    /**
     * Deletes one monitoring record by its own id, not by advert id. The int is whatever result
     * the provider returns for the delete.
     */
    int deleteAdvertAbnormalMonitoring(Long id);

}
