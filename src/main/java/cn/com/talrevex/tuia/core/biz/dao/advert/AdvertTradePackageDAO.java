/*
 * Declares create, update, delete and query calls for trade package tags; tags are deleted by id
 * or tag value, and queried by example, type, tag values or recent deletion.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTradePackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTradePackageDO;

import java.util.List;

public interface AdvertTradePackageDAO {
    List<AdvertTradePackageDO> queryTradePackageTag(AdvertTradePackageDO queryDto);

    int saveTradePackageTag(AdvertTradePackageDO createDto);

    int updateTradePackageTag(AdvertTradePackageDO packageDO);

    int deleteTradePackageTag(Long id);

    int deleteTradePackageTagByTagValue(String tagValue);

    /**
     * Here tag values are Long, while deletion by tag value takes a String.
     */
    List<AdvertTradePackageDto> queryOrientPeoplePackagTypesByTagValues(List<Long> tagValues);

	List<AdvertTradePackageDto> queryTradePackageTagByType(String tagType);

	List<AdvertTradePackageDto> queryRecentlyDeleteTradePackageTagByType(String tagType);

}
