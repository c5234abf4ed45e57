/*
 * Provides remote insert, update and per-user lookup of a DigTreasureDto. Insert and update both
 * return an int and declare no checked exception.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.dig;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigTreasureDto;

@AdvancedFeignClient
public interface RemoteDigTreasureService {

    int update(DigTreasureDto digTreasureDto);

    int insert(DigTreasureDto digTreasureDto);

    /*
    根据userId查询
     */
    DigTreasureDto selectByUserId(Long userId);
}
