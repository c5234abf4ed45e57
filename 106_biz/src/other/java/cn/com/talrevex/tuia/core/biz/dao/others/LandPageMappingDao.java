/*
 * Declares storage access for landing-page mapping records: inserting one, fetching by a string
 * page id or a list of land ids, and listing land ids per advertiser.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.LandMappingDto;

import java.util.List;

public interface LandPageMappingDao {

    Integer insertLandMappingItem(LandMappingDto landMappingDto);

    List<LandMappingDto> getLandMappingItems(List<Long> landIds);

    LandMappingDto getLandMappingItem(String landPageId);

    List<Long> selectLandIdsByAdvertiserId(Long advertiserId);

}
