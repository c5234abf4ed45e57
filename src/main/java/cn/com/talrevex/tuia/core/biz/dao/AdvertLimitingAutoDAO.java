/*
 * Writes automatic app limits in bulk and reads them back for one advert, restricted to the given
 * orientation package ids.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;

import java.util.List;

/**
 * Apps limited automatically for an advert's orientation packages.
 */
public interface AdvertLimitingAutoDAO {

    int batchInsert(List<AdvertLimitDto> list);

    List<AdvertLimitDto> selectAdvertAutoLimitByOrientPkgId(Long advertId, List<Long> orientPkgIds);
}
