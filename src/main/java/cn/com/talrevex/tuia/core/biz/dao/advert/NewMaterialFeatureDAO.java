/*
 * Exposes a single no-argument read returning a list of NewMaterialFeatureDto.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialFeatureDto;

import java.util.List;

public interface NewMaterialFeatureDAO {

    List<NewMaterialFeatureDto> getAllFeaturesValue();

}
