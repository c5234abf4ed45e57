/*
 * Serves test-plan statistics to remote callers. countPlanId and selectPlanIdPageCount hand the
 * query straight to the data DAO. queryDataByCondition loads data rows for the given plan ids,
 * then makes three batch lookups (interactive materials, encourage materials, test plans) into
 * id-keyed maps and fills each row in place. Material fields are chosen by the row's advert type,
 * while plan fields apply to every row. A row with no matching material or plan keeps the values
 * the DAO returned.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataQueryDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialTestPlanDataService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestPlanDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestPlanDataDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.EncourageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.EncourageMaterialDo;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 广告素材信息统计接口
 */
@RestController
public class RemoteAdvertMaterialTestPlanDataServiceImpl implements RemoteAdvertMaterialTestPlanDataService {

    /**
     * Loads test plans by id, which supply each row's advert id and start and end time.
     */
    @Autowired
    AdvertMaterialTestPlanDAO advertMaterialTestPlanDAO;
    /**
     * Source of the data rows, the count and the page of plan ids.
     */
    @Autowired
    AdvertMaterialTestPlanDataDao advertMaterialTestPlanDataDao;
    /**
     * Interactive-ad materials, keyed in the map by their own id.
     */
    @Autowired
    AdvertMaterialDAO advertMaterialDAO;
    /**
     * Encourage materials, keyed by getMaterialId rather than a row id, so they match the data
     * row's material id.
     */
    @Autowired
    private EncourageMaterialDAO encourageMaterialDAO;

    /**
     * 根据条件计算planData表数据条数
     */
    @Override
    public int countPlanId(AdvertMaterialTestPlanDataQueryDto advertMaterialTestPlanDataQueryDto) {
        // Passes the query unchanged; any filtering is the DAO's.
        return advertMaterialTestPlanDataDao.countPlanId(advertMaterialTestPlanDataQueryDto);

    }

    /**
     * 分页查询
     */
    @Override
    public List<Long> selectPlanIdPageCount(AdvertMaterialTestPlanDataQueryDto advertMaterialTestPlanDataQueryDto) {
        // Returns plan ids for the page the query describes, not a count.
        return advertMaterialTestPlanDataDao.selectPlanIdPageCount(advertMaterialTestPlanDataQueryDto);
    }

    /**
     * 根据实验计划集合查询数据
     */
    @Override
    public List<AdvertMaterialTestPlanDataDto> queryDataByCondition(AdvertMaterialTestPlanDataQueryDto
                                                                                advertMaterialTestPlanDataQueryDto) {
        // A null or empty plan id list returns an empty list at once, with no DAO call.
        if (null == advertMaterialTestPlanDataQueryDto.getPlanIds() ||
                advertMaterialTestPlanDataQueryDto.getPlanIds().size() == 0) {
            return Collections.emptyList();
        }
        List<AdvertMaterialTestPlanDataDto> advertMaterialTestPlanDataDtos =
                advertMaterialTestPlanDataDao.queryDataByCondition(advertMaterialTestPlanDataQueryDto);
        // A null DAO result is treated as no rows.
        if (null == advertMaterialTestPlanDataDtos) {
            return Collections.emptyList();
        }
        //素材id
        List<Long> materialIds = advertMaterialTestPlanDataDtos.stream().map(AdvertMaterialTestPlanDataDto::getMaterialId).collect(Collectors.toList());
        //实验计划id
        List<Long> testPlanIds = advertMaterialTestPlanDataDtos.stream().map(AdvertMaterialTestPlanDataDto::getTestPlanId).collect(Collectors.toList());
        // Only TuiaCoreException is caught; if a lookup throws it, later maps stay empty or partly
        // filled, and the rows are still returned.
        try {
            //互动广告素材
            Map<Long, AdvertMaterialDO> hdAdvertMaterialDOMap = new HashMap<>();
            // Both material tables get the same id list, which may hold duplicates or nulls; for a
            // repeated id the later put wins.
            advertMaterialDAO.getMaterialListByIds(materialIds).forEach(t -> hdAdvertMaterialDOMap.put(t.getId(), t));
            //激励广告素材
            Map<Long, EncourageMaterialDo> encourageAdvertMaterialDOMap = new HashMap<>();
            // A row looks up only the map that matches its advert type, so an id present in both
            // tables causes no clash.
            encourageMaterialDAO.getEncourageMaterialByIds(materialIds).forEach(t -> encourageAdvertMaterialDOMap.put(t.getMaterialId(), t));
            //实验计划
            Map<Long, AdvertMaterialTestPlanDto> advertMaterialTestPlanDtoMap = new HashMap<>();
            // All three maps must be filled before the loop below, which only reads them.
            advertMaterialTestPlanDAO.selectByPlanIds(testPlanIds).forEach(t -> advertMaterialTestPlanDtoMap.put(t.getId(), t));
            //赋值
            advertMaterialTestPlanDataDtos.forEach(advertMaterialTestPlanDataDto -> {
                //区别激励广告和互动广告
                if (Objects.equals(advertMaterialTestPlanDataDto.getAdvertType(), AdvertTypeEnum.HD_ADVERT_TYPE.getCode())) {
                    //互动广告素材
                    Optional.ofNullable(advertMaterialTestPlanDataDto.getMaterialId()).ifPresent(materialId -> Optional.ofNullable(hdAdvertMaterialDOMap.get(materialId)).ifPresent(advertMaterialDO -> {
                        // Interactive rows get name and banner image as URL; encourage rows get
                        // windId instead. Example: type HD, materialId 5, found, gives material
                        // 5's name, image, isDefault and isActive.
                        advertMaterialTestPlanDataDto.setMaterialName(advertMaterialDO.getMaterialName());
                        advertMaterialTestPlanDataDto.setMaterialUrl(advertMaterialDO.getBannerPng());
                        advertMaterialTestPlanDataDto.setIsDefault(advertMaterialDO.getIsDefault());
                        advertMaterialTestPlanDataDto.setIsActive(advertMaterialDO.getIsActive());
                    }));
                } else if (Objects.equals(advertMaterialTestPlanDataDto.getAdvertType(), AdvertTypeEnum.ENCOURAGE_ADVERT_TYPE.getCode())) {
                    //激励
                    Optional.ofNullable(advertMaterialTestPlanDataDto.getMaterialId()).ifPresent(materialId -> Optional.ofNullable(encourageAdvertMaterialDOMap.get(materialId)).ifPresent(advertMaterialDO -> {
                        // Encourage rows leave name and URL as the DAO returned them.
                        advertMaterialTestPlanDataDto.setWindId(advertMaterialDO.getWindId());
                        advertMaterialTestPlanDataDto.setIsDefault(advertMaterialDO.getIsDefault());
                        advertMaterialTestPlanDataDto.setIsActive(advertMaterialDO.getIsActive());
                    }));

                }
                //实验计划的广告及起止时间
                Optional.ofNullable(advertMaterialTestPlanDataDto.getTestPlanId()).ifPresent(planId -> Optional.ofNullable(advertMaterialTestPlanDtoMap.get(planId)).ifPresent(advertMaterialTestPlanDto -> {
                    // Runs for every row, even one whose type is neither interactive nor
                    // encourage. Example: testPlanId 9, found, gives plan 9's advert id and start
                    // and end time.
                    advertMaterialTestPlanDataDto.setAdvertId(advertMaterialTestPlanDto.getAdvertId());
                    advertMaterialTestPlanDataDto.setStartTime(advertMaterialTestPlanDto.getStartime());
                    advertMaterialTestPlanDataDto.setEndTime(advertMaterialTestPlanDto.getEndtime());
                }));


            });
        } catch (TuiaCoreException e) {
            // The error is only printed, so the caller gets rows with some fields unset and no
            // failure signal.
            e.printStackTrace();
        }
        // The list the DAO returned, changed in place rather than copied.
        return advertMaterialTestPlanDataDtos;
    }
}
