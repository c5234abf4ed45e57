/*
 * Remote client, marked with AdvancedFeignClient, that looks up a single ManagerOperationDto by
 * its Long id.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.ManagerOperationDto;

@AdvancedFeignClient
public interface RemoteOperationService {

    ManagerOperationDto getById(Long id);

}
