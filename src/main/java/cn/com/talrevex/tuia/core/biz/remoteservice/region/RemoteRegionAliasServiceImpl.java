/*
 * Exposes region alias operations through a Spring REST controller that implements the remote
 * service interface, passing each call unchanged to the injected RegionAliasService and returning
 * its result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.region;

import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;
import cn.com.talrevex.tuia.core.api.dto.region.RegionGeoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.region.RemoteRegionAliasService;
import cn.com.talrevex.tuia.core.biz.service.region.RegionAliasService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteRegionAliasServiceImpl implements RemoteRegionAliasService {

    /**
     * Spring injects this field; because it shares its type's name, the calls below look static
     * but go to this injected instance.
     */
    @Autowired
    private RegionAliasService RegionAliasService;

    @Override
    public void addRegionAliasMapping(List<RegionAliasDto> list) {
        RegionAliasService.addRegionAliasMapping(list);
    }

    @Override
    public List<RegionAliasDto> selectAllRegion() {
        return RegionAliasService.selectAllRegion();
    }

    @Override
    public List<RegionGeoDto> getAllGeoRegion() {
        return RegionAliasService.getAllGeoRegion();
    }
}
