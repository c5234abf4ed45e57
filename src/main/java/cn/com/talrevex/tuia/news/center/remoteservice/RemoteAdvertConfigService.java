package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.advert.GroupAdMappingDto;
import cn.com.talrevex.tuia.news.center.dto.advert.NewAdvertConfigDto;
import cn.com.talrevex.tuia.news.center.dto.flowadvert.FlowAdvertConfigDto;
import cn.com.talrevex.tuia.news.center.dto.flowadvert.FlowAdvertDto;
import cn.com.talrevex.tuia.news.center.enums.AdGroupCode;

import java.util.List;

/**
 * 穿山甲配置
 */
@AdvancedFeignClient
public interface RemoteAdvertConfigService {

    /**
     * backstage
     * 后台查询
     * @param type
     * @return
     */
    List<FlowAdvertConfigDto> selectAllForBk(Integer type);

    /**
     * 根据版本号查询 穿山甲开关
     * @param version
     * @return
     */
    List<FlowAdvertConfigDto> selectByVersion(Long version);

    /**
     * 后台保存或者更新
     * @param config
     * @return
     */
    boolean save(FlowAdvertConfigDto config);

    /**
     * 后台更新状态
     * @param id
     * @param status
     * @return
     */
    boolean updateStatus(Long id, Integer status);

    /**
     * 查询所有穿山甲配置信息  此接口用于查询穿山甲js的url
     * @return
     */
    List<FlowAdvertDto> selectAllFlowConfig();

    /**
     * 根据广告code查询
     * @param adCode
     * @return
     */
    List<FlowAdvertConfigDto> selectByAdGroup(AdGroupCode adCode);

    /**
     * 根据广告code 版本号查询
     * @param adGroupCode
     * @param version
     * @return
     */
    List<FlowAdvertConfigDto> selectByAdGroupAndVersion(AdGroupCode adGroupCode, Long version);

    /**
     * 查询所有穿山甲广告位配置
     * @return
     */
    List<NewAdvertConfigDto> selectAll();

    /**
     * 根据广告code查询具体广告位 id
     * @param adCode
     * @return
     */
    List<GroupAdMappingDto> selectAdMappingByAdGroup(AdGroupCode adCode);
}
