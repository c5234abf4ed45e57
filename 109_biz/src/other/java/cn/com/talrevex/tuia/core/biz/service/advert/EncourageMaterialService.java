/*
 * Declares the contract for loading an advert's encourage materials by advert id and for updating
 * a single material, with the update reporting its outcome as a Boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.EncourageMaterialDto;

import java.util.List;

public interface EncourageMaterialService {
    List<EncourageMaterialDto> getEncourageMaterialByAdveertId(Long advertId);

	Boolean updateEncourageMaterial(EncourageMaterialDto material);

}
