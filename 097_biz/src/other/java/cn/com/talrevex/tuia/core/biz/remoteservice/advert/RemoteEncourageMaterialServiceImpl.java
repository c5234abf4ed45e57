/*
 * Serves encourage materials remotely by passing every call unchanged to EncourageMaterialService.
 * No conversion, checks or caching happen here, so arguments, results and exceptions all go
 * straight through to and from that service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteEncourageMaterialService;
import cn.com.talrevex.tuia.core.biz.service.advert.EncourageMaterialService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteEncourageMaterialServiceImpl implements RemoteEncourageMaterialService{

    /**
     * The only collaborator, used by every method in the class.
     */
    @Autowired
    EncourageMaterialService encourageMaterialService;
    
    /**
     * 根据advertId获取所有素材
     */
    @Override
    public  List<EncourageMaterialDto>   getEncourageMaterialByAdveertId(Long advertId){
        return encourageMaterialService.getEncourageMaterialByAdveertId(advertId);
    }

    @Override
    public Integer updateEncourageMaterial(EncourageMaterialDto req) {
        return encourageMaterialService.updateEncourageMaterial(req);
    }

    @Override
    public  List<EncourageMaterialDto>   getEncourageMaterialByList(  List<Long> advertIds,Integer isDefault){
        // Both the advert id list and the isDefault flag are passed on as they are, including when
        // either is null.
        return  encourageMaterialService.getEncourageMaterialByList(advertIds,isDefault);
    }
    
    @Override
    public  List<EncourageMaterialDto>   getEncourageMaterialByWinId(  List<Long> windIds){
        return  encourageMaterialService.getEncourageMaterialByWinId(windIds);
    }

	@Override
	public List<EncourageMaterialDto> getEncourageMaterialByMaterial(EncourageMaterialDto materialDto) {
        // The whole DTO is handed over as the query criteria.
        return  encourageMaterialService.getEncourageMaterialByMaterial(materialDto);

	}

}
