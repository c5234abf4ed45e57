/*
 * Exposes orientation-package extension records over a remote interface, converting between DTOs
 * and DO or entity objects with BeanTranslateUtil and handing storage to OrientPkgExpandDAO. The
 * plain select, add and update methods catch any exception, log it and return null, an empty list
 * or 0. The OBCT tag methods write extension rows and then notify: both newNoticeEngine overloads
 * build an advert-id-to-orient-ids map, and doNoticeEngine loads those adverts and, for each one
 * whose type equals HU_DONG_GUANG_GAO, pushes every mapped orient id through BaseCacheService. The
 * people-type methods store and read one type code per orient package, with NO_LIMIT_TYPE as the
 * fallback.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.OrientPkgExpandReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.api.enums.OrientPeoplePkgOrientTypeEnum;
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
     * Advert type code checked in doNoticeEngine; only adverts of this type get cache
     * notifications.
     */
    public  static final Integer HU_DONG_GUANG_GAO = 1;

    @Override
    public OrientPkgExpandDto selectByOrientId(Long orientId) {
        try {
            OrientPkgExpandDO orientPkgExpandDO = orientPkgExpandDAO.selectByOrientId(orientId);

            return BeanTranslateUtil.translateObject(orientPkgExpandDO,OrientPkgExpandDto.class);
        } catch (Exception e) {
            logger.warn("RemoteOrientPkgExpandService.selectByOrientId error, orientId=[{}]", orientId, e);
            // Any exception becomes a null result, so callers cannot tell a failure from an empty
            // lookup by the return value alone.
            return null;
        }
    }

    @Override
    public List<OrientPkgExpandDto> selectByEntity(OrientPkgExpandReq query) {
        try {
            List<OrientPkgExpandDO > orientPkgExpandDOList = orientPkgExpandDAO.selectByEntity(BeanTranslateUtil.translateObject(query,OrientPkgExpandEntity.class));

            return BeanTranslateUtil.translateListObject(orientPkgExpandDOList,OrientPkgExpandDto.class);
        } catch (Exception e) {
            logger.warn("RemoteOrientPkgExpandService.selectByEntity error, query=[{}]", query, e);
            // On failure, callers get a new empty list rather than null.
            return Lists.newArrayList();
        }
    }

    @Override
    public int addOrientPkgExpand(OrientPkgExpandDto dto) {
        try {
            return orientPkgExpandDAO.addOrientPkgExpand(BeanTranslateUtil.translateObject(dto,OrientPkgExpandDO.class));
        } catch (Exception e) {
            logger.warn("RemoteOrientPkgExpandService.addOrientPkgExpand error, dto=[{}]", dto, e);
            // A failure returns 0, the same value as a DAO call that affected no rows.
            return 0;
        }
    }

    @Override
    public int updateOrientPkgExpand(OrientPkgExpandDto dto) {
        try {
            return orientPkgExpandDAO.updateOrientPkgExpand(BeanTranslateUtil.translateObject(dto,OrientPkgExpandDO.class));
        } catch (Exception e) {
            logger.warn("RemoteOrientPkgExpandService.updateOrientPkgExpand error, dto=[{}]", dto, e);
            return 0;
        }
    }

    /**
     * 根据标签查询
     *
     * @param tag
     * @return
     */
    @Override
    public List<Long> selectByOBCTTag(String tag) {
        // Unlike the methods above, there is no try/catch here, so DAO exceptions reach the
        // caller.
        return orientPkgExpandDAO.selectByOBCTTag(tag);
    }


    /**
     * 新增定向包扩展表
     *
     * @param addSet
     * @return
     */
    @Override
    public Integer addOrientPkgExpandOBCT(Set<Long> addSet, String tag) {
        List<OrientPkgExpandDto> dtos = new LinkedList<>();
        // Inside this lambda the name orientPkgExpandDAO refers to each loaded orientation
        // package, not the DAO field; the field is used again after the loop.
        advertOrientationPackageService.selectByIds(new LinkedList<>(addSet)).forEach(orientPkgExpandDAO -> {
            OrientPkgExpandDto addDto = new OrientPkgExpandDto();
            addDto.setAdvertId(orientPkgExpandDAO.getAdvertId());
            addDto.setOrientId(orientPkgExpandDAO.getId());
            // A default package stores 0 as its default orient id, and any other package stores
            // its own id. For example, package 42 with isDefault 1 gets 0, and with isDefault 0 it
            // gets 42.
            addDto.setDefaultOrientId(1==orientPkgExpandDAO.getIsDefault() ? 0L : orientPkgExpandDAO.getId());
            addDto.setTag(tag);
            dtos.add(addDto);
        });
        // All rows are inserted in one batch, and the same DTOs then drive the notification. This
        // works because they already carry advert ids taken from the loaded packages.
        Integer insertNum = orientPkgExpandDAO.addOrientPkgExpandOBCT(dtos);
        //互动广告 更新pull定向
        newNoticeEngine(dtos);
        return insertNum;
    }


    /**
     * 更新定向包扩展表
     *
     * @param updateSet
     * @return
     */
    @Override
    public Integer updateOrientPkgExpandOBCT(Set<Long> updateSet, String tag) {
        // Only orient ids are available here, so the Set overload of newNoticeEngine must reload
        // the packages to find their adverts.
        Integer integer = orientPkgExpandDAO.updateOrientPkgExpandOBCT(updateSet, tag);
        //互动广告 更新pull定向
        newNoticeEngine(updateSet);

        return integer;
    }

    /**
     * 互动广告 更新pull定向
     * @param dtos
     */
    private void newNoticeEngine(List<OrientPkgExpandDto> dtos){
        if (null == dtos || dtos.isEmpty()){
            return;
        }
        // Example: rows (advert 7, orient 1), (7, 2) and (9, 3) give the set {7, 9} and the map
        // {7: [1, 2], 9: [3]}.
        Set<Long> advertIdSet = dtos.stream().map(OrientPkgExpandDto::getAdvertId).collect(Collectors.toSet());
        Map<Long, List<Long>> advertIdOrientMap = dtos.stream().collect(Collectors.groupingBy(OrientPkgExpandDto::getAdvertId, Collectors.mapping(OrientPkgExpandDto::getOrientId, Collectors.toList())));

        doNoticeEngine(advertIdSet,advertIdOrientMap);
    }
    private void newNoticeEngine(Set<Long> updateSet){
        if (null == updateSet || updateSet.isEmpty()){
            return;
        }
        // Packages not found by selectByIds simply drop out, so their orient ids are never
        // notified.
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageService.selectByIds(new LinkedList<>(updateSet));
        Set<Long> advertIdSet = advertOrientationPackageDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toSet());
        Map<Long, List<Long>> advertIdOrientMap = advertOrientationPackageDtos.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId, Collectors.mapping(BaseDto::getId, Collectors.toList())));
        doNoticeEngine(advertIdSet,advertIdOrientMap);
    }

    private void doNoticeEngine(Set<Long> advertIdSet, Map<Long, List<Long>> advertIdOrientMap){
        // Only the map is checked. The id set comes from the same list, so the two are empty
        // together.
        if (null == advertIdOrientMap || advertIdOrientMap.isEmpty()){
            return;
        }
        // Source label passed to every cache update. Class.toString yields "class " plus the class
        // name, followed by "#doNoticeEngine".
        StringBuilder sb = new StringBuilder(this.getClass().toString()).append("#").append("doNoticeEngine");
        List<AdvertDO> advertDOS = advertDAO.selectByIds(new LinkedList<>(advertIdSet));
        advertDOS.forEach(advertDO -> {
            Integer advertType = advertDO.getAdvertType();
            // Integer.equals returns false for a null advert type, so such adverts are skipped
            // without an error.
            if (HU_DONG_GUANG_GAO.equals(advertType)){
                Long advertId = advertDO.getAdvertId();
                // Adverts with no entry in the map are skipped.
                Optional.ofNullable(advertIdOrientMap.get(advertId)).ifPresent(orientIds ->{
                    orientIds.forEach(orientId -> {
                        // One cache call is made for each orient id of a matching advert.
                        baseCacheService.updateAdvertOrientPackageMsgChannel(orientId,sb.toString(),advertType);
                    });
                });
            }
        });
    }


    @Override
    public Integer submitOrientPkgExpandOrientType(Long orientId, OrientPeoplePkgOrientTypeEnum orientPeoplePkgOrientTypeEnum) {
        // A null id is rejected before any lookup, and 0 is returned.
        if(null == orientId){
            logger.error("参数有问题，没有带定向配置id");
            return 0;
        }
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(orientId);
        OrientPkgExpandDto addDto = new OrientPkgExpandDto();
        addDto.setAdvertId(advertOrientationPackageDto.getAdvertId());
        addDto.setOrientId(advertOrientationPackageDto.getId());
        // Same default-package rule as in addOrientPkgExpandOBCT: a default package stores 0, and
        // any other package stores its own id.
        addDto.setDefaultOrientId(1==advertOrientationPackageDto.getIsDefault() ? 0L : advertOrientationPackageDto.getId());
        addDto.setOrientPeopleType(orientPeoplePkgOrientTypeEnum.getCode());
        // The DAO's row count is returned as is.
        return orientPkgExpandDAO.saveOrUpdateOrientPeopleType(addDto);
    }

    @Override
    public OrientPeoplePkgOrientTypeEnum obtainOrientPeopleTypeByOrientPkgId(Long orientId) {
        Integer integer = orientPkgExpandDAO.obtainOrientPeopleTypeByOrientPkgId(orientId);
        // With no stored code, the result falls back to NO_LIMIT_TYPE; otherwise the code is
        // mapped through getByCode.
        return null == integer ? OrientPeoplePkgOrientTypeEnum.NO_LIMIT_TYPE : OrientPeoplePkgOrientTypeEnum.getByCode(integer);
    }
}
