/*
 * Declares one remote lookup that returns the tag mapping relations for a related corp id as a
 * list.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.wechatwork;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatTagMappingRelationDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWechatTagMappingRelationService {

    List<WechatTagMappingRelationDTO> getByRelCorpId(String relCorpId);
}
