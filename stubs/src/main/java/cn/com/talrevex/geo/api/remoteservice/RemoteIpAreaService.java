// Stand-in for the maker's geo service client: IP address lookups of the geo server.
package cn.com.talrevex.geo.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.geo.api.dto.IpAreaDto;
import cn.com.talrevex.geo.api.dto.IpGeoInfoDto;
import cn.com.talrevex.geo.api.params.IpGeoInfoParams;

@AdvancedFeignClient
public interface RemoteIpAreaService {

    IpAreaDto findIpInfo(String ip);

    IpGeoInfoDto findIpGeoInfo(IpGeoInfoParams params);
}
