/*
 * Declares three reads keyed by an advert id and an Integer subType, returning one AdjustRatioDto,
 * a list that also takes package ids, or a String.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdjustRatioDto;

import java.util.List;

public interface AdvertAdjustDAO {


    AdjustRatioDto selectAdjustBySubtype(Long advertId, Integer subType);

    List<AdjustRatioDto> selectAdjustRatios(Long advertId, List<Long> orientationPackageIds, Integer subType);

    String selectMaxDate(Long advertId, Integer subType);
}
