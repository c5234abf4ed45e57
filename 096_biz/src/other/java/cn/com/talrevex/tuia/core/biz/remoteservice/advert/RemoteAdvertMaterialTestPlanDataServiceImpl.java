/*
 * Serves test-plan performance rows. Count and paging queries go straight to the data DAO. For a
 * list of plan ids, the data rows are loaded and then display fields are filled in from three
 * other sources. Material details come from the ordinary material DAO or the encourage material
 * DAO, depending on each row's advert type, and the advert id and time window come from the plan
 * DAO. All three lookups are gathered into id-keyed maps first, so each source is queried once per
 * call rather than once per row.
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

@RestController
public class RemoteAdvertMaterialTestPlanDataServiceImpl implements RemoteAdvertMaterialTestPlanDataService {

    @Autowired
    AdvertMaterialTestPlanDAO advertMaterialTestPlanDAO;
    @Autowired
    AdvertMaterialTestPlanDataDao advertMaterialTestPlanDataDao;

    @Autowired
    AdvertMaterialDAO advertMaterialDAO;

    @Autowired
    private EncourageMaterialDAO encourageMaterialDAO;



    /**
     * Returns the data DAO's count for the same query object, with no checks or changes here.
     */
    @Override
    public int countPlanId(AdvertMaterialTestPlanDataQueryDto queryDto) {
        return advertMaterialTestPlanDataDao.countPlanId(queryDto);
    }

    @Override
    public List<Long> selectPlanIdPageCount(AdvertMaterialTestPlanDataQueryDto queryDto) {
        return advertMaterialTestPlanDataDao.selectPlanIdPageCount(queryDto);
    }

    @Override
    public List<AdvertMaterialTestPlanDataDto> queryDataByCondition(AdvertMaterialTestPlanDataQueryDto queryDto) {
        // Without plan ids the method returns an empty list before touching any DAO, so queryDto
        // must be non-null but its plan id list may be null or empty.
        if (null == queryDto.getPlanIds() || queryDto.getPlanIds().size() == 0) {
            return Collections.emptyList();
        }
        List<AdvertMaterialTestPlanDataDto> advertMaterialTestPlanDataDtos = advertMaterialTestPlanDataDao.queryDataByCondition(queryDto);
        if (null != advertMaterialTestPlanDataDtos) {
            // Both id lists keep row order, including duplicates and any nulls, and the same
            // material id list goes to both material DAOs because each row's advert type is only
            // checked later.
            List<Long> materialIds = advertMaterialTestPlanDataDtos.stream().map(AdvertMaterialTestPlanDataDto::getMaterialId).collect(Collectors.toList());
            List<Long> testPlanIds = advertMaterialTestPlanDataDtos.stream().map(AdvertMaterialTestPlanDataDto::getTestPlanId).collect(Collectors.toList());
            try {
                // Keyed by material id; if the DAO returns two records with one id, the later one
                // wins.
                Map<Long, AdvertMaterialDO> hdAdvertMaterialDOMap = new HashMap<>();
                advertMaterialDAO.getMaterialListByIds(materialIds).forEach(advertMaterialDO -> {
                    hdAdvertMaterialDOMap.put(advertMaterialDO.getId(), advertMaterialDO);
                });
                // Encourage records are keyed by their getMaterialId value rather than their own
                // id, so rows are matched on that field.
                Map<Long, EncourageMaterialDo> encourageAdvertMaterialDOMap = new HashMap<>();
                encourageMaterialDAO.getEncourageMaterialByIds(materialIds).forEach(advertMaterialDO -> {
                    encourageAdvertMaterialDOMap.put(advertMaterialDO.getMaterialId(), advertMaterialDO);
                });
                Map<Long, AdvertMaterialTestPlanDto> advertMaterialTestPlanDtoMap = new HashMap<>();
                advertMaterialTestPlanDAO.selectByPlanIds(testPlanIds).forEach(advertMaterialTestPlanDto -> {
                    advertMaterialTestPlanDtoMap.put(advertMaterialTestPlanDto.getId(), advertMaterialTestPlanDto);
                });
                // Each row is changed in place. For example, an HD-type row with material id 7
                // gets name, banner image as URL, and default and active flags from material 7. An
                // encourage-type row gets the wind id and the two flags but no name or URL, and a
                // row of any other type gets only the plan fields.
                advertMaterialTestPlanDataDtos.forEach(advertMaterialTestPlanDataDto -> {
                    if (Objects.equals(advertMaterialTestPlanDataDto.getAdvertType(), AdvertTypeEnum.HD_ADVERT_TYPE.getCode())) {
                        Optional.ofNullable(advertMaterialTestPlanDataDto.getMaterialId())
                                .ifPresent(materialId -> Optional.ofNullable(hdAdvertMaterialDOMap.get(materialId))
                                        .ifPresent(advertMaterialDO -> {
                                            advertMaterialTestPlanDataDto.setMaterialName(advertMaterialDO.getMaterialName());
                                            advertMaterialTestPlanDataDto.setMaterialUrl(advertMaterialDO.getBannerPng());
                                            advertMaterialTestPlanDataDto.setIsDefault(advertMaterialDO.getIsDefault());
                                            advertMaterialTestPlanDataDto.setIsActive(advertMaterialDO.getIsActive());
                                        }));
                    } else if (Objects.equals(advertMaterialTestPlanDataDto.getAdvertType(), AdvertTypeEnum.ENCOURAGE_ADVERT_TYPE.getCode())) {
                        Optional.ofNullable(advertMaterialTestPlanDataDto.getMaterialId())
                                .ifPresent(materialId -> Optional.ofNullable(encourageAdvertMaterialDOMap.get(materialId))
                                        .ifPresent(advertMaterialDO -> {
                                            advertMaterialTestPlanDataDto.setWindId(advertMaterialDO.getWindId());
                                            advertMaterialTestPlanDataDto.setIsDefault(advertMaterialDO.getIsDefault());
                                            advertMaterialTestPlanDataDto.setIsActive(advertMaterialDO.getIsActive());
                                        }));
                    }
                    // Plan fields apply to every row whatever its advert type; a row whose plan id
                    // is null or not found keeps its advert id and times unchanged.
                    Optional.ofNullable(advertMaterialTestPlanDataDto.getTestPlanId())
                            .ifPresent(planId -> Optional.ofNullable(advertMaterialTestPlanDtoMap.get(planId))
                                    .ifPresent(advertMaterialTestPlanDto -> {
                                        advertMaterialTestPlanDataDto.setAdvertId(advertMaterialTestPlanDto.getAdvertId());
                                        advertMaterialTestPlanDataDto.setStartTime(advertMaterialTestPlanDto.getStartime());
                                        advertMaterialTestPlanDataDto.setEndTime(advertMaterialTestPlanDto.getEndtime());
                                    }));

                });
            } catch (TuiaCoreException e) {
                // If one of the lookups throws TuiaCoreException, the trace is printed and the
                // rows go back with none of these fields filled, since the loop starts only after
                // all three lookups finish.
                e.printStackTrace();
            }
            return advertMaterialTestPlanDataDtos;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Delegates to the plan DAO with the id list as given, without the empty-list check that
     * queryDataByCondition applies.
     */
    @Override
    public List<AdvertMaterialTestPlanDto> selectByPlanIds(List<Long> testPlanIds) {
        return advertMaterialTestPlanDAO.selectByPlanIds(testPlanIds);
    }

}
