/*
 * Remote contract for special advert repeat-launch configs: list by type, fetch by id, add, update
 * and delete.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.systemConfig;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.systemConfig.AdvertRepeatLunchConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertRepeatLunchConfigService {

    List<AdvertRepeatLunchConfigDto> selectSpecialCongfigByType(Integer type);

    AdvertRepeatLunchConfigDto selectSpecialCongfigById(Long id);

    /**
     * 用于广告跑偏配置的更新
     *
     * @param config
     * @return
     */
    int updateSpecialConfig(AdvertRepeatLunchConfigDto config);

    int addSpecialConfig(AdvertRepeatLunchConfigDto advertRepeatLunchConfigDto);

    /**
     * Deletes a config by its id; the int result is a count from the serving side.
     */
    int deleteTradeAppConfig(Long id);
}
