/*
 * Declares remote calls for flow advert configuration. Some list configs by type, slot, advert
 * group or group plus version, and one lists every flow config. Others save a config, change its
 * status, or list all new-style advert configs. The interface keeps no state and needs no call
 * order.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.advert.NewAdvertConfigDto;
import cn.com.talrevex.tuia.news.center.dto.flowadvert.FlowAdvertConfigDto;
import cn.com.talrevex.tuia.news.center.dto.flowadvert.FlowAdvertDto;
import cn.com.talrevex.tuia.news.center.enums.AdGroupCode;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertConfigService {

    List<FlowAdvertConfigDto> selectAllForBk(Integer type);

    List<FlowAdvertConfigDto> selectByVersion(Long slotId);

    /**
     * Reports success as a primitive boolean rather than returning the saved record or its id.
     */
    boolean save(FlowAdvertConfigDto flowAdvertConfigDto);

    /**
     * Takes the config id first and the new status second; the download-config status call uses
     * the reverse order.
     */
    boolean updateStatus(Long id, Integer adStatus);

    List<FlowAdvertDto> selectAllFlowConfig();

    /**
     * Filters by group only, while the method below narrows the same lookup to one version.
     */
    List<FlowAdvertConfigDto> selectByAdGroup(AdGroupCode adGroupCode);

    /**
     * 根据广告组和版本查询广告配置
     *
     * @param adGroupCode 广告组
     * @param vId         版本
     * @return
     */
    List<FlowAdvertConfigDto> selectByAdGroupAndVersion(AdGroupCode adGroupCode, Long vId);

    /**
     * 查询所有广告配置
     * @return
     */
    List<NewAdvertConfigDto> selectAll();
}
