/*
 * Exposes remote read and write operations on orientation-package expansion records, converting
 * request and DTO objects to and from DAO-layer objects with BeanTranslateUtil. The single-record,
 * query, add and update methods catch any exception, log it and return null, an empty list or 0
 * instead. The two OBCT-tag write methods persist first and then notify: they resolve each
 * orientation package to its advert, keep only adverts whose type equals HU_DONG_GUANG_GAO, and
 * send one channel update per orientation id through BaseCacheService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.OrientPkgExpandReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.api.remoteservice.orientPkg.RemoteOrientPkgExpandService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgExpandDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOrientPkgExpandServiceImpl extends RemoteBaseService implements RemoteOrientPkgExpandService {

    @Autowired
    private OrientPkgExpandDAO orientPkgExpandDAO;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Autowired
    private BaseCacheService baseCacheService;
    @Autowired
    private AdvertDAO advertDAO;

    /**
     * Advert type that doNoticeEngine compares against; only adverts whose getAdvertType() equals
     * 1 trigger channel updates.
     */
    public static final Integer HU_DONG_GUANG_GAO = 1;

    @Override
    public OrientPkgExpandDto selectByOrientId(Long orientId) {
        try {
            OrientPkgExpandDO orientPkgExpandDO = orientPkgExpandDAO.selectByOrientId(orientId);
            return (OrientPkgExpandDto) BeanTranslateUtil.translateObject(orientPkgExpandDO, OrientPkgExpandDto.class);
        }catch (Exception e){
            logger.warn("RemoteOrientPkgExpandService.selectByOrientId error, orientId=[{}]", orientId, e);
            // Any failure in the lookup or the translation is swallowed here, so callers cannot
            // tell an error from a null result.
            return null;
        }
    }

    @Override
    public List<OrientPkgExpandDto> selectByEntity(OrientPkgExpandReq query) {
        try {
            List<OrientPkgExpandEntity> orientPkgExpandEntities = orientPkgExpandDAO.selectByEntity(
                    (OrientPkgExpandEntity)BeanTranslateUtil.translateObject(query, OrientPkgExpandEntity.class)
            );
            return BeanTranslateUtil.translateListObject(orientPkgExpandEntities, OrientPkgExpandDto.class);
        }catch (Exception e){
            logger.warn("RemoteOrientPkgExpandService.selectByEntity error, query=[{}]", query, e);
            // A fresh empty list on failure lets callers iterate without a null check.
            return Lists.newArrayList();
        }
    }

    @Override
    public int addOrientPkgExpand(OrientPkgExpandDto dto) {
        try {
            return orientPkgExpandDAO.addOrientPkgExpand(
                    (OrientPkgExpandDO)BeanTranslateUtil.translateObject(dto, OrientPkgExpandDO.class)
            );
        }catch (Exception e){
            logger.warn("RemoteOrientPkgExpandService.addOrientPkgExpand error, dto=[{}]", dto, e);
            // 0 rows affected also stands for an exception here.
            return 0;
        }
    }

    @Override
    public int updateOrientPkgExpand(OrientPkgExpandDto dto) {
        try {
            return orientPkgExpandDAO.updateOrientPkgExpand(
                    (OrientPkgExpandDO)BeanTranslateUtil.translateObject(dto, OrientPkgExpandDO.class)
            );
        }catch (Exception e){
            logger.warn("RemoteOrientPkgExpandService.updateOrientPkgExpand error, dto=[{}]", dto, e);
            return 0;
        }

    }

    @Override
    public List<Long> selectByOBCTTag(String tag) {
        // Unlike the methods above, this has no try/catch, so DAO exceptions reach the caller.
        return orientPkgExpandDAO.selectByOBCTTag(tag);
    }

    @Override
    public Integer addOrientPkgExpandOBCT(Set<Long> addSet, String tag) {
        List<OrientPkgExpandDto> dtos = new LinkedList<>();
        // Inside this lambda, orientPkgExpandDAO is each loaded orientation package DTO, not the
        // DAO field. Ids that selectByIds does not return produce no row.
        advertOrientationPackageService.selectByIds(new LinkedList<>(addSet)).forEach( orientPkgExpandDAO -> {
            OrientPkgExpandDto addDto = new OrientPkgExpandDto();
            addDto.setAdvertId(orientPkgExpandDAO.getAdvertId());
            addDto.setOrientId(orientPkgExpandDAO.getId());
            // Default packages (isDefault == 1) get defaultOrientId 0; any other records its own
            // id, e.g. package 42 gives 42. getIsDefault must be non-null, because comparing it
            // with int 1 unboxes it.
            addDto.setDefaultOrientId(1 == orientPkgExpandDAO.getIsDefault() ? 0L : orientPkgExpandDAO.getId());
            addDto.setTag(tag);
            dtos.add(addDto);
        });
        // The whole batch goes to the DAO in one call, and the engine is notified whatever count
        // comes back.
        Integer insertNum = orientPkgExpandDAO.addOrientPkgExpandOBCT(dtos);
        // Uses the List overload, since the DTOs already carry advertId and orientId and no second
        // package lookup is needed.
        this.newNoticeEngine(dtos);
        return insertNum;
    }

    @Override
    public Integer updateOrientPkgExpandOBCT(Set<Long> updateSet, String tag) {
        Integer integer = orientPkgExpandDAO.updateOrientPkgExpandOBCT(updateSet, tag);
        // Calls the Set overload, which reloads the packages because only their ids are known
        // here.
        this.newNoticeEngine(updateSet);
        return integer;
    }

    /**
     * Groups orientation ids by advert id: DTOs (advert 7, orient 1), (7, 2), (9, 3) give {7: [1,
     * 2], 9: [3]}. groupingBy throws NullPointerException if any advertId is null.
     */
    private void newNoticeEngine(List<OrientPkgExpandDto> dtos){
        if (null == dtos || dtos.isEmpty()) {
            return;
        }
        Set<Long> advertIdSet = dtos.stream().map(OrientPkgExpandDto::getAdvertId).collect(Collectors.toSet());
        Map<Long, List<Long>> advertIdOrientMap = dtos.stream().collect(Collectors.groupingBy(OrientPkgExpandDto::getAdvertId,
                Collectors.mapping(OrientPkgExpandDto::getOrientId, Collectors.toList())));
        this.doNoticeEngine(advertIdSet, advertIdOrientMap);
    }

    private void newNoticeEngine(Set<Long> updateSet){
        if (null == updateSet || updateSet.isEmpty()) {
            return;
        }
        // The ids are orientation package ids, so the packages are loaded to learn their advert
        // ids.
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageService.selectByIds(new LinkedList<>(updateSet));
        Set<Long> advertIdSet = advertOrientationPackageDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toSet());
        Map<Long, List<Long>> advertIdOrientMap = advertOrientationPackageDtos.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId,
                Collectors.mapping(BaseDto::getId, Collectors.toList())));
        this.doNoticeEngine(advertIdSet, advertIdOrientMap);
    }

    private void doNoticeEngine(Set<Long> advertIdSet, Map<Long, List<Long>> advertIdOrientMap){
        // An empty map means there is nothing to notify and skips the advert query.
        if (null == advertIdOrientMap || advertIdOrientMap.isEmpty()) {
            return;
        }
        // Source label, class name plus "#doNoticeEngine", passed with every channel update.
        StringBuilder sb = new StringBuilder(this.getClass().toString()).append("#").append("doNoticeEngine");
        List<AdvertDO> advertDOS = advertDAO.selectByIds(new LinkedList<>(advertIdSet));
        advertDOS.forEach( advertDO -> {
            Integer advertType = advertDO.getAdvertType();
            if (HU_DONG_GUANG_GAO.equals(advertType)) {
                Long advertId = advertDO.getAdvertId();
                // Skips adverts that the DAO returns but that have no entry in the map.
                Optional.ofNullable(advertIdOrientMap.get(advertId)).ifPresent( orientIds -> {
                    orientIds.forEach( orientId -> {
                        // advertType here is always HU_DONG_GUANG_GAO, because of the check above.
                        baseCacheService.updateAdvertOrientPackageMsgChannel(orientId, sb.toString(), advertType);
                    });
                });
            }
        });

    }
}
