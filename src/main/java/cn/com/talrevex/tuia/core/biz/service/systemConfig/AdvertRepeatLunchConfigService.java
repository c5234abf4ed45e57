/*
 * Declares create, read, update and delete operations on special configuration entries: list by
 * source type, fetch by id, add, update, and delete by id. The write methods return int results.
 */
package cn.com.talrevex.tuia.core.biz.service.systemConfig;

import cn.com.talrevex.tuia.core.api.dto.systemConfig.AdvertRepeatLunchConfigDto;

import java.util.List;

/**
 * 配置信息<br>
 */
public interface AdvertRepeatLunchConfigService {


    /**
     *
     * Description 按类型查询配置信息
     *
    */
    List<AdvertRepeatLunchConfigDto> selectSpecialCongfigByType(Integer sourceType);

    int updateSpecialConfig(AdvertRepeatLunchConfigDto advertRepeatLunchConfigDto);

    AdvertRepeatLunchConfigDto selectSpecialCongfigById(Long id);

    int addSpecialConfig(AdvertRepeatLunchConfigDto advertRepeatLunchConfigDto);

    int deleteTradeAppConfig(Long id);

}
