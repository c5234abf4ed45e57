/*
 * Manages trade package tag records through AdvertTradePackageDAO, translating between DTOs and
 * DOs with BeanTranslateUtil, with extra lookups in AdvertOrientationPackageDAO and
 * CrowdPackAdvertRelationDao. Only saveTradePackageTag and deleteTradePackageTag call
 * baseCacheService.updateTradePackage after their DAO write to refresh cached package data. Most
 * lookups and the delete-by-value and update methods return false, null or an empty collection on
 * a null argument without reaching the DAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTradePackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertTradePackageService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTradePackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.CrowdPackAdvertRelationDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTradePackageDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertTradePackageServiceImpl extends RemoteBaseService implements RemoteAdvertTradePackageService {

    @Autowired
    private AdvertTradePackageDAO advertTradePackageDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private CrowdPackAdvertRelationDao crowdPackAdvertRelationDao;

    @Override
    public List<AdvertTradePackageDto> queryTradePackageTag() {
        // A DO with no fields set is passed as the query criteria.
        AdvertTradePackageDO advertTradePackageDO = new AdvertTradePackageDO();
        return BeanTranslateUtil.translateListObject(advertTradePackageDAO.queryTradePackageTag(advertTradePackageDO),
                AdvertTradePackageDto.class);
    }

    @Override
    public Long saveTradePackageTag(AdvertTradePackageDto advertTradePackageDto) {
        AdvertTradePackageDO advertTradePackageDO = (AdvertTradePackageDO)BeanTranslateUtil.translateObject(advertTradePackageDto,
                AdvertTradePackageDO.class);
        // A null id means a new record and is inserted; any other id updates the existing row. The
        // returned id is read from the DO after the DAO call, so for an insert it is whatever the
        // DAO left in that field.
        if (advertTradePackageDO.getId() == null) {
            advertTradePackageDAO.saveTradePackageTag(advertTradePackageDO);
        } else {
            advertTradePackageDAO.updateTradePackageTag(advertTradePackageDO);
        }
        // The cache refresh runs after the write so readers see the changed package; the string
        // argument labels the caller.
        baseCacheService.updateTradePackage("saveTradePackageTag");
        return advertTradePackageDO.getId();
    }

    @Override
    public int deleteTradePackageTag(Long id) {
        int count = advertTradePackageDAO.deleteTradePackageTag(id);
        baseCacheService.updateTradePackage("deleteTradePackageTag");
        return count;
    }

    /**
     * Looks for a conflicting tag among rows that match the DTO's other fields. For a new tag,
     * with no id, a row with the same name or the same value conflicts. For an existing id, only
     * the name is compared. Example: a new tag with name A and value 1 against a stored row with
     * name B and value 1 returns true.
     */
    @Override
    public Boolean checkTagIsExisted(AdvertTradePackageDto advertTradePackageDto) {
        Long nowId = advertTradePackageDto.getId();
        String nowTagName = advertTradePackageDto.getTagName();
        String nowTagValue = advertTradePackageDto.getTagValue();

        AdvertTradePackageDO advertTradePackageDO = (AdvertTradePackageDO)BeanTranslateUtil.translateObject(advertTradePackageDto,
                AdvertTradePackageDO.class);
        // Name and value are cleared so the query does not already filter on them; the comparison
        // on them happens in the stream below.
        advertTradePackageDO.setTagName(null);
        advertTradePackageDO.setTagValue(null);
        List<AdvertTradePackageDO> advertTradePackageDOS = advertTradePackageDAO.queryTradePackageTag(advertTradePackageDO);
        if (CollectionUtils.isEmpty(advertTradePackageDOS)) {
            return false;
        }
        if (nowId == null) {
            advertTradePackageDOS = advertTradePackageDOS.stream()
                    .filter(bo -> bo.getTagName().equals(nowTagName) || bo.getTagValue().equals(nowTagValue))
                    .collect(Collectors.toList());
        } else {
            advertTradePackageDOS = advertTradePackageDOS.stream().filter(bo -> bo.getTagName().equals(nowTagName))
                    .collect(Collectors.toList());
        }

        if (CollectionUtils.isEmpty(advertTradePackageDOS)) {
            return false;
        }
        return true;
    }

    @Override
    public Boolean checkTagIsUsed(String tagVlaue) {
        // Any count above zero means some orientation package still references this tag value.
        return advertOrientationPackageDAO.selectTradePackageCount(tagVlaue) > 0;
    }

    @Override
    public Map<Long, String> queryOrientPeoplePackagTypesByTagValues(List<Long> tagValues) {
        List<AdvertTradePackageDto> advertTradePackageDtos = advertTradePackageDAO
                .queryOrientPeoplePackagTypesByTagValues(tagValues);
        Map<Long, String> rtnMap = new HashMap<>();
        // Each tagValue is parsed with Long.valueOf, so "12" becomes key 12, and a non-numeric
        // value throws NumberFormatException. When tag values repeat, the later row's tagType
        // overwrites the earlier one.
        advertTradePackageDtos.forEach(advertTradePackageDto -> rtnMap.put(Long.valueOf(advertTradePackageDto.getTagValue()),
                advertTradePackageDto.getTagType()));
        return rtnMap;
    }

    @Override
    public Boolean deleteTradePackageTagByTagValue(String tagValue) {
        // A null value returns false without touching the DAO; otherwise true means at least one
        // row was deleted.
        if (null == tagValue) {
            return false;
        }
        return advertTradePackageDAO.deleteTradePackageTagByTagValue(tagValue) > 0;
    }

    @Override
    public AdvertTradePackageDto queryAllTradePackageTagByTagValue(String tagValue) {
        if (null == tagValue) {
            return null;
        }
        // Reuses the batch query with a one-element list and returns only the first row it yields.
        List queryList = new LinkedList<>();
        queryList.add(tagValue);
        List<AdvertTradePackageDto> advertTradePackageDtos = advertTradePackageDAO
                .queryOrientPeoplePackagTypesByTagValues(queryList);
        if ((null == advertTradePackageDtos) || (0 == advertTradePackageDtos.size())) {
            return null;
        }
        return advertTradePackageDtos.get(0);
    }

    @Override
    public Boolean updateTradePackageTag(AdvertTradePackageDto updateDto) {
        // Without an id there is no row to target, so false is returned and nothing is written.
        if ((null == updateDto) || (null == updateDto.getId())) {
            return false;
        }
        AdvertTradePackageDO advertTradePackageDO = (AdvertTradePackageDO)BeanTranslateUtil.translateObject(updateDto,
                AdvertTradePackageDO.class);
        return advertTradePackageDAO.updateTradePackageTag(advertTradePackageDO) > 0;
    }

	@Override
	public List<AdvertTradePackageDto> queryTradePackageTagByType(String type) {
		// A null type yields an immutable empty list instead of a DAO call.
		if (null == type) {
			return Collections.emptyList();
		}
		
		return advertTradePackageDAO.queryTradePackageTagByType(type);
	}

	@Override
	public Map<String, AdvertTradePackageDto> queryRecentlyDeleteTradePackageTagByType(String type) {
		if (null == type) {
            return Collections.emptyMap();
        }
		List<AdvertTradePackageDto> advertTradePackageDtos = advertTradePackageDAO.queryRecentlyDeleteTradePackageTagByType(type);
        if (null == advertTradePackageDtos) {
        	return Collections.emptyMap();
        }
        // Keyed by tagValue: rows with a null tagValue are skipped, and a later row with the same
        // value replaces an earlier one.
        Map<String, AdvertTradePackageDto> rtnMap = new HashMap<>();
        for (AdvertTradePackageDto advertTradePackageDto : advertTradePackageDtos) {
            Optional.ofNullable(advertTradePackageDto.getTagValue()).ifPresent(key -> {
                AdvertTradePackageDto dto = rtnMap.put(key, advertTradePackageDto);
            });
        }
        return rtnMap;
	}

    @Override
    public List<String> querySystemPackageTagByAdvertId(Long advertId) {
        // A null advert id yields an immutable empty list without querying the relation DAO.
        if(null == advertId) {
            return Collections.emptyList();
        }
        return crowdPackAdvertRelationDao.querySystemPackageTagByAdvertId(advertId);
    }
}
