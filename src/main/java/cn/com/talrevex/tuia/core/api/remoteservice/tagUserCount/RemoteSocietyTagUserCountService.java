/*
 * Interface marked with AdvancedFeignClient, so calls go through that client; its one method sends
 * a TagUserCountReq and gets back a list of SocietyTagUserCountDto.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.tagUserCount;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.SocietyTagUserCountDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSocietyTagUserCountService {


    List<SocietyTagUserCountDto> selectTagSocietyUserCount(TagUserCountReq req);

}
