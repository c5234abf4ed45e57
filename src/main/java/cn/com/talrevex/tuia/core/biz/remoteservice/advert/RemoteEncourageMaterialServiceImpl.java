/*
 * Exposes encourage-ad material operations to remote callers. Each method passes its arguments
 * unchanged to EncourageMaterialService and returns that service's result as is, so null handling,
 * validation and the meaning of status values all live there.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteEncourageMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.EncourageMaterialService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description：激励广告素材
 */
@RestController
public class RemoteEncourageMaterialServiceImpl implements RemoteEncourageMaterialService {

    /**
     * Sole collaborator: every endpoint below forwards to it.
     */
    @Autowired
    EncourageMaterialService encourageMaterialService;


    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByAdveertId(Long advertId) {
        return encourageMaterialService.getEncourageMaterialByAdveertId(advertId);
    }

    @Override
    public Integer updateEncourageMaterial(EncourageMaterialDto req) {
        // Returns the service's Integer unchanged; its meaning, such as a row count, is set by the
        // service.
        return encourageMaterialService.updateEncourageMaterial(req);
    }

    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByList(List<Long> advertIds, Integer isDefault) {
        // isDefault is passed through as a filter alongside the advert ids.
        return encourageMaterialService.getEncourageMaterialByList(advertIds, isDefault);
    }

    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByWinId(List<Long> windIds) {
        // Looks up materials by wind id, the same field the test-plan data service copies onto
        // encourage rows.
        return encourageMaterialService.getEncourageMaterialByWinId(windIds);
    }

    @Override
    public List<EncourageMaterialDto> getEncourageMaterialByMaterial(EncourageMaterialDto materialDto) {
        return encourageMaterialService.getEncourageMaterialByMaterial(materialDto);
    }

    @Override
    public EncourageMaterialDto getEncourageMaterialById(Long id) {
        return encourageMaterialService.getEncourageMaterialById(id);
    }

    @Override
    public Boolean updateEncourageActiveStatus(Long id, Integer status) {
        // The Boolean result and the accepted status values come straight from the service.
        return encourageMaterialService.updateEncourageActiveStatus(id, status);
    }

    @Override
    public List<EncourageMaterialDto> findValidEncourageMaterialByAdvertId(Long advertId) {
        // Which materials count as valid is decided by the service, not here.
        return encourageMaterialService.findValidEncourageMaterialByAdvertId(advertId);
    }
}
