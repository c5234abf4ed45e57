/*
 * Declares remote insert, update and per-user lookup of dig treasure records, all exchanged as
 * DigTreasureDto, with no checked exceptions.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.dig;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.dig.DigTreasureDto;

@AdvancedFeignClient
public interface RemoteDigTreasureService {

    int update(DigTreasureDto record);

    int insert(DigTreasureDto record);

    DigTreasureDto selectByUserId(Long userId);
}
