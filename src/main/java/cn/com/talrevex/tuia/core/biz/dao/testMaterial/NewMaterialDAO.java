/*
 * Declares how new test materials are saved, listed by trade or by AE id or trade, and how the
 * list of trade strings is read.
 */
package cn.com.talrevex.tuia.core.biz.dao.testMaterial;

import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;

import java.util.List;

public interface NewMaterialDAO{

   Long save(NewMaterialDto newMaterialDto);


   List<NewMaterialDto> getAllMaterialByTrade(String newTrade);


   List<NewMaterialDto> getMaterialsByAeOrTrade(Long aeId, String newTrade);


   List<String> getMaterialsTrade();


}
