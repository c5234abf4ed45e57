/*
 * Exposes AdvertRepeatLunchConfigService as a Spring REST controller bean through the
 * RemoteAdvertRepeatLunchConfigService interface. Each method passes its argument unchanged to the
 * injected service and returns that service's result. This class adds no validation, mapping or
 * exception handling, so any change in behaviour belongs in the service, not here.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.systemConfig;

import cn.com.talrevex.tuia.core.api.dto.systemConfig.AdvertRepeatLunchConfigDto;
import cn.com.talrevex.tuia.core.api.remoteservice.systemConfig.RemoteAdvertRepeatLunchConfigService;
import cn.com.talrevex.tuia.core.biz.service.systemConfig.AdvertRepeatLunchConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertRepeatLunchConfigServiceImpl implements RemoteAdvertRepeatLunchConfigService {


    /**
     * Field-injected by Spring. It is the only state this class holds, and every method depends on
     * it.
     */
    @Autowired
    private AdvertRepeatLunchConfigService advertRepeatLunchConfigService;

    @Override
    public List<AdvertRepeatLunchConfigDto> selectSpecialCongfigByType(Integer sourceType) {
        return advertRepeatLunchConfigService.selectSpecialCongfigByType(sourceType);
    }

    @Override
    public int updateSpecialConfig(AdvertRepeatLunchConfigDto advertRepeatLunchConfigDto) {
        return advertRepeatLunchConfigService.updateSpecialConfig(advertRepeatLunchConfigDto);
    }

    @Override
    public AdvertRepeatLunchConfigDto selectSpecialCongfigById(Long id) {
        return advertRepeatLunchConfigService.selectSpecialCongfigById(id);
    }

    @Override
    public int addSpecialConfig(AdvertRepeatLunchConfigDto advertRepeatLunchConfigDto) {
        return advertRepeatLunchConfigService.addSpecialConfig(advertRepeatLunchConfigDto);
    }

    @Override
    public int deleteTradeAppConfig(Long id) {
        return advertRepeatLunchConfigService.deleteTradeAppConfig(id);
    }
}
