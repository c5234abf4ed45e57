/*
 * Exposes trade package tags as a remote service by reading and writing rows through
 * AdvertTradePackageDAO, converting between DTO and DO with BeanTranslateUtil. saveTradePackageTag
 * and deleteTradePackageTag refresh the trade-package cache in BaseCacheService after their write,
 * passing the method name as a label. checkTagIsExisted answers whether a tag duplicates an
 * existing name or value, and checkTagIsUsed counts references through
 * AdvertOrientationPackageDAO. The single-value lookups return false, null or an empty list on
 * null input without calling the DAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTradePackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertTradePackageService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTradePackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTradePackageDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 交易包Dubbo接口
 */
@RestController
public class RemoteAdvertTradePackageServiceImpl extends RemoteBaseService implements RemoteAdvertTradePackageService {

    @Autowired
    private AdvertTradePackageDAO advertTradePackageDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Override
    public List<AdvertTradePackageDto> queryTradePackageTag() {
        // A DO with no fields set is the filter here; checkTagIsExisted calls the same DAO query
        // with a partly filled DO.
        AdvertTradePackageDO advertTradePackageDO = new AdvertTradePackageDO();
        return BeanTranslateUtil.translateListObject(advertTradePackageDAO.queryTradePackageTag(advertTradePackageDO), AdvertTradePackageDto.class);
    }

    @Override
    public Long saveTradePackageTag(AdvertTradePackageDto advertTradePackageDto) {
        AdvertTradePackageDO advertTradePackageDO = BeanTranslateUtil.translateObject(advertTradePackageDto, AdvertTradePackageDO.class);
        // A null id selects insert and any other id selects update. The id returned below is
        // whatever the DO holds after the DAO call.
        if (advertTradePackageDO.getId() == null) {
            advertTradePackageDAO.saveTradePackageTag(advertTradePackageDO);
        } else {
            advertTradePackageDAO.updateTradePackageTag(advertTradePackageDO);
        }
        //更新缓存
        baseCacheService.updateTradePackage("saveTradePackageTag");
        return advertTradePackageDO.getId();
    }

    @Override
    public int deleteTradePackageTag(Long id) {
        // The cache is refreshed even when the delete removes zero rows, and that row count is
        // returned unchanged.
        int i = advertTradePackageDAO.deleteTradePackageTag(id);
        baseCacheService.updateTradePackage("deleteTradePackageTag");
        return i;
    }

    @Override
    public Boolean checkTagIsExisted(AdvertTradePackageDto advertTradePackageDto) {
        Long nowId = advertTradePackageDto.getId();
        String nowTagName = advertTradePackageDto.getTagName();
        String nowTagValue = advertTradePackageDto.getTagValue();
        // The DTO is copied and its name and value are cleared, so the query filters only on the
        // remaining fields. Name and value are then compared in memory below.
        AdvertTradePackageDO advertTradePackageDO = BeanTranslateUtil.translateObject(advertTradePackageDto, AdvertTradePackageDO.class);
        advertTradePackageDO.setTagName(null);
        advertTradePackageDO.setTagValue(null);
        List<AdvertTradePackageDO> advertTradePackageDOS = advertTradePackageDAO.queryTradePackageTag(advertTradePackageDO);
        if (CollectionUtils.isEmpty(advertTradePackageDOS)) {
            return false;
        }
        // A new tag (no id) clashes if any row shares its name or its value, while an existing tag
        // clashes only on name. For example, a tag with name B and value 1 against a row with name
        // A and value 1 gives true without an id and false with one.
        if (nowId == null) {
            advertTradePackageDOS = advertTradePackageDOS.stream().filter(bo -> bo.getTagName().equals(nowTagName) || bo.getTagValue().equals(nowTagValue)).collect(Collectors.toList());
        } else {
            advertTradePackageDOS = advertTradePackageDOS.stream().filter(bo -> bo.getTagName().equals(nowTagName)).collect(Collectors.toList());
        }
        if (CollectionUtils.isEmpty(advertTradePackageDOS)) {
            return false;
        }
        return true;
    }

    @Override
    public Boolean checkTagIsUsed(String tagVlaue) {
        // The tag counts as used when at least one orientation package row references the value.
        return advertOrientationPackageDAO.selectTradePackageCount(tagVlaue) > 0;
    }

    @Override
    public Map<Long, String> queryOrientPeoplePackagTypesByTagValues(List<Long> tagValues) {
        List<AdvertTradePackageDto> advertTradePackageDtos = advertTradePackageDAO.queryOrientPeoplePackagTypesByTagValues(tagValues);
        // Keyed by tag id and holding tagType; if the DAO returns the same id twice, the later row
        // wins.
        Map<Long, String> rtnMap = new HashMap<>();
        advertTradePackageDtos.forEach((advertTradePackageDto) -> {
            rtnMap.put(advertTradePackageDto.getId(), advertTradePackageDto.getTagType());
        });
        return rtnMap;
    }

    @Override
    public Boolean deleteTradePackageTagByTagValue(String tagValue) {
        // True only when at least one row was deleted; a null value never reaches the DAO.
        if (null == tagValue) {
            return false;
        }
        return advertTradePackageDAO.deleteTradePackageTagByTagValue(tagValue)>0;
    }

    @Override
    public AdvertTradePackageDto queryAllTradePackageTagByTagValue(String tagValue) {
        if (null == tagValue) {
            return null;
        }
        // The single value is wrapped in a one-element list to reuse the batch query, and only the
        // first returned row is used.
        List queryList = new LinkedList();
        queryList.add(tagValue);
        List<AdvertTradePackageDto> advertTradePackageDtos = advertTradePackageDAO.queryOrientPeoplePackagTypesByTagValues(queryList);
        if (null == advertTradePackageDtos || advertTradePackageDtos.size() == 0) {
            return null;
        }
        return advertTradePackageDtos.get(0);
    }

    @Override
    public Boolean updateTradePackageTag(AdvertTradePackageDto updateDto) {
        // An update needs an id, and true means at least one row changed.
        if (null == updateDto || null == updateDto.getId()) {
            return false;
        }
        AdvertTradePackageDO advertTradePackageDO = BeanTranslateUtil.translateObject(updateDto, AdvertTradePackageDO.class);
        return advertTradePackageDAO.updateTradePackageTag(advertTradePackageDO) > 0;
    }

    @Override
    public List<AdvertTradePackageDto> queryTradePackageTagByType(String type) {
        // A null type gives an immutable empty list instead of a DAO call.
        if(null==type){
            return Collections.emptyList();
        }
        return advertTradePackageDAO.queryTradePackageTagByType(type);
    }

    @Override
    public List<AdvertTradePackageDto> queryRecentlyDeleteTradePackageTagByType(String type) {
        // Same null guard as queryTradePackageTagByType, here for the recently deleted lookup.
        if(null==type){
            return Collections.emptyList();
        }
        return advertTradePackageDAO.queryRecentlyDeleteTradePackageTagByType(type);
    }
}
