/*
 * Flags the current material when its isActive value is anything but 1 and adds the
 * ORIENT_PKG_MATERIAL_SHIELD reason; a material with value 1 passes.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import org.springframework.stereotype.Component;

@Component
public class OrientPkgMaterialShield implements OrientPkgInvalidCheck {

	@Override
	public Boolean doCheck(OrientPkgDingNoticeRequest param) {
		 Boolean isActive = param.getAdvertMaterial().getIsActive() == 1;
	     if (isActive) {
	         return false;
	     }
	     param.addType(AdvertInvalidReasonEnum.ORIENT_PKG_MATERIAL_SHIELD.getType());
	     return true;  
	}

}
