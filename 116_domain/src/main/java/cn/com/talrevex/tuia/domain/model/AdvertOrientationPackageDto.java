package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;

public class AdvertOrientationPackageDto extends AdvertOrientationPackageDO {

    /**
     * Adds only its own serialVersionUID and no fields to the parent data object.
     */
    private static final long serialVersionUID = -8146497453464679442L;
}
