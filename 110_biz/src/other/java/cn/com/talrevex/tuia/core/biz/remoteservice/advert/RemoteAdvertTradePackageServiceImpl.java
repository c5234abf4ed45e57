/*
 * Maintains trade-package tags by calling AdvertTradePackageDAO directly, translating DTOs to
 * AdvertTradePackageDO and back. Each save or delete is followed by
 * baseCacheService.updateTradePackage with a label naming the operation, so cached tag data is
 * refreshed after the database changes. checkTagIsExisted and checkTagIsUsed only read; the latter
 * asks AdvertOrientationPackageDAO how many orientation packages reference a tag value.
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

import java.util.List;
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

    @Override
    public List<AdvertTradePackageDto> queryTradePackageTag() {
        // An empty DO is passed as the query criteria, so no field narrows the query from this
        // side.
        AdvertTradePackageDO advertTradePackageDO = new AdvertTradePackageDO();
        return BeanTranslateUtil.translateListObject(advertTradePackageDAO.queryTradePackageTag(advertTradePackageDO),AdvertTradePackageDto.class);
    }

    @Override
    public Long saveTradePackageTag(AdvertTradePackageDto advertTradePackageDto) {
        AdvertTradePackageDO advertTradePackageDO = BeanTranslateUtil.translateObject(advertTradePackageDto,AdvertTradePackageDO.class);
        // A missing id means a new tag, so it is inserted; otherwise the row with that id is
        // updated.
        if(advertTradePackageDO.getId() == null){
            advertTradePackageDAO.saveTradePackageTag(advertTradePackageDO);
        }else {
            advertTradePackageDAO.updateTradePackageTag(advertTradePackageDO);
        }
        baseCacheService.updateTradePackage("saveTradePackageTag");
        // The id is read back from the DO after the DAO call, so for an insert the caller gets a
        // non-null id only if the save writes the generated key into the object.
        return advertTradePackageDO.getId();
    }

    @Override
    public int deleteTradePackageTag(Long id) {
        int count = advertTradePackageDAO.deleteTradePackageTag(id);
        baseCacheService.updateTradePackage("deleteTradePackageTag");
        return count;
    }

    @Override
    public Boolean checkTagIsExisted(AdvertTradePackageDto advertTradePackageDto) {
        Long nowId = advertTradePackageDto.getId();
        String nowTagName = advertTradePackageDto.getTagName();
        String nowTagValue = advertTradePackageDto.getTagValue();
        List<AdvertTradePackageDO> advertTradePackageDOS;
        AdvertTradePackageDO advertTradePackageDO = BeanTranslateUtil.translateObject(advertTradePackageDto,AdvertTradePackageDO.class);
        // Name and value are cleared on the copy so they do not narrow the query; the match on
        // them is done in memory below.
        advertTradePackageDO.setTagName(null);
        advertTradePackageDO.setTagValue(null);
        advertTradePackageDOS = advertTradePackageDAO.queryTradePackageTag(advertTradePackageDO);
        if(CollectionUtils.isEmpty(advertTradePackageDOS)){
            return false;
        }
        // For a new tag (no id) a clash on either the name or the value counts, so an existing row
        // named B with value x blocks a new tag named A with value x; when an id is present only
        // an equal name counts.
        if(nowId == null){
            advertTradePackageDOS = advertTradePackageDOS.stream().filter( bo -> bo.getTagName().equals(nowTagName) || bo.getTagValue().equals(nowTagValue)).collect(Collectors.toList());
        }else {
            advertTradePackageDOS = advertTradePackageDOS.stream().filter( bo -> bo.getTagName().equals(nowTagName)).collect(Collectors.toList());
        }
        if(CollectionUtils.isEmpty(advertTradePackageDOS)){
            return false;
        }
        return true;
    }

    @Override
    public Boolean checkTagIsUsed(String tagVlaue) {
        return advertOrientationPackageDAO.selectTradePackageCount(tagVlaue) > 0;
    }
}
