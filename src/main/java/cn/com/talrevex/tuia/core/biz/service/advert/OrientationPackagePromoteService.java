/*
 * Declares one read: the promote settings of every orientation package of one advert, as
 * OrientationPackagePromoteDto.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.OrientationPackagePromoteDto;

import java.util.List;

/**
 * Which promote test each orientation package of an advert uses.
 */
public interface OrientationPackagePromoteService {

    List<OrientationPackagePromoteDto> selectOrientationPackagePromoteByAdvertId(Long advertId);
}
