/*
 * Passes region-alias writes and reads straight to RegionAliasService with no conversion and no
 * error handling, so any exception reaches the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.region;

import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;
import cn.com.talrevex.tuia.core.api.remoteservice.region.RemoteRegionAliasService;
import cn.com.talrevex.tuia.core.biz.service.region.RegionAliasService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteRegionAliasServiceImpl implements RemoteRegionAliasService {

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

}
