/*
 * Declares remote calls for global flow configuration: listing, reading by id, saving, deleting
 * and counting config entries, reading the latest entry, returning entries for a String-keyed map
 * of inputs, and listing landing-page and advert tags. It is marked @AdvancedFeignClient, and
 * every method returns its value bare, without DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;

import java.util.List;
import java.util.Map;

/**
 * @Description: 类描述:流量管控后台
 */
@AdvancedFeignClient
public interface RemoteGlobalFlowConfigService  {

    List<GlobalFlowConfigDto> queryAll();

    GlobalFlowConfigDto queryGlobalFlowConfigById(Long id);

    Integer save(GlobalFlowConfigDto globalFlowConfigDto);

    Integer delete(GlobalFlowConfigDto globalFlowConfigDto);

    List<NewTagLevelDto> queryLandPageAndAdvertTags();

    Integer queryGlobalFlowConfigCount(GlobalFlowConfigDto globalFlowConfigDto);

    List<GlobalFlowConfigDto> getHitOrientation(Map<String, Object> map);

    GlobalFlowConfigDto getLastGlobalFlowConfigItem();
}
