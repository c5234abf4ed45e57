// Stand-in for the maker's data service client: logged calls of advertisers' conversion API.
package cn.com.talrevex.bigdata.service.api.remoteservice;

import cn.com.talrevex.bigdata.service.api.dto.AdvertCallV2Dto;
import cn.com.talrevex.bigdata.service.api.form.AdvertCallV2Form;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertCallV2Service {

    List<AdvertCallV2Dto> queryLog(AdvertCallV2Form form);
}
