/*
 * Stores land-page mappings and reads them by id list, by encoded URL, or by advertiser.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.LandMappingDto;

import java.util.List;

public interface LandPageMappingDao {
	
	Integer insertLandMappingItem(LandMappingDto landMappingDto);
	
	List<LandMappingDto> getLandMappingItems(List<Long> ids);
	
	LandMappingDto getLandMappingItem(String encodeUrl);

    List<Long> selectLandIdsByAdvertiserId(Long advertiserId);
}
