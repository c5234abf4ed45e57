/*
 * Declares lookup, batch insert and delete operations for landing-page jump URL data, where lookup
 * and delete select records by a list of advert ids.
 */
package cn.com.talrevex.tuia.core.biz.service.land;

import cn.com.talrevex.tuia.core.api.dto.land.LandJumpUrlDto;

import java.util.List;

public interface LandJumpUrlService {

    List<LandJumpUrlDto> selectLandJumpUrlByAdvertIds(List<Long> advertIds);

    int insertBatchLandJumpUrlData(List<LandJumpUrlDto> landJumpUrlDtos);

    int deleteLandJumpUrlDataByAdvertIds(List<Long> advertIds);

}
