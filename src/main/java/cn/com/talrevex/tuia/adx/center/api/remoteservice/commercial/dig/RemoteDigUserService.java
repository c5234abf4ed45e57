/*
 * Declares remote insert, update and per-user lookup of dig user records, exchanged as DigUserDto,
 * with no checked exceptions.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.dig;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.dig.DigUserDto;

@AdvancedFeignClient
public interface RemoteDigUserService {

    int update(DigUserDto record);

    int insert(DigUserDto record);

    DigUserDto selectByUserId(Long userId);
}
