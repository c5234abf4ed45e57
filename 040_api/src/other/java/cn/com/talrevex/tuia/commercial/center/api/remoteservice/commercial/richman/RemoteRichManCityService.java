/*
 * Declares a remote client interface, marked AdvancedFeignClient, whose calls pass RichMan user,
 * city, media and map transfer objects; the interface itself fixes no call order and holds no
 * shared state.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManCityDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManMapDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManMediaDto;

import java.util.List;

/**
 * 大富翁 city service
 */
@AdvancedFeignClient
public interface RemoteRichManCityService {

    void addCityOption(RichManUserDto richManUserDto);

    List<RichManCityDto> getUsrCityList(RichManUserDto richManUserDto);

    /**
     * Unlike the other calls here, it takes loose filter values instead of a single DTO.
     */
    List<RichManMediaDto> getMediaCityByCityName(Long type, String name, Long prizeId);

    void updateMedia(RichManMediaDto richManMedia);

    void updateMap(RichManMapDto richManMapDto);
}
