/*
 * Remote contract for IP library lookups: fetch one record by IP string, or fetch the whole list.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.IpLibraryDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteIpService {

    IpLibraryDto findByIp(String ip);

    List<IpLibraryDto> findAll();
}
