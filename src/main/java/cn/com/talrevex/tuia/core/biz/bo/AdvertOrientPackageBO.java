/*
 * Declares reading, adding and updating orientation packages for adverts; the read takes an advert
 * id, while the writes take a whole AdvertOrientationPackageDto.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertOrientPackageBO {

    /**
     * The result is a list, so one advert id may yield several packages.
     */
    public List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId) throws TuiaCoreException;

    public Long addAvertOrientationPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException;

    public boolean updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException;
}
