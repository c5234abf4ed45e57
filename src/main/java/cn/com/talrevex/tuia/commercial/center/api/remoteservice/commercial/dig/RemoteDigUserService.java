/*
 * Follows the same shape for DigUserDto. Remote insert and update each return an int, and
 * selectByUserId reads one record by user id.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.dig;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigUserDto;

@AdvancedFeignClient
public interface RemoteDigUserService {

    int update(DigUserDto digUserDto);

    int insert(DigUserDto digUserDto);

    /*
    根据userId查询
     */
    DigUserDto selectByUserId(Long userId);
}
