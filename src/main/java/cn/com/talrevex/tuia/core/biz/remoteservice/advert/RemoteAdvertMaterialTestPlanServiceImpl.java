/*
 * Manages material test plans and the materials attached to them. Reads start at the plan DAO, go
 * on to the relation DAO for the plan's material ids, and end at the material DAO, whose records
 * are copied onto the plan as AdvertMaterialDto objects with BeanUtils.copyList. Both single-plan
 * reads share one helper and pass it a probe dto that already carries the open enable state; the
 * list read by advert sets no state. Writes either create a plan and then its relation rows, or
 * change a plan's enable state and end time.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanMaterialDo;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanRelation;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialTestPlanService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestMaterialsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestPlanDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertMaterialTestPlanServiceImpl implements RemoteAdvertMaterialTestPlanService {

    private static final Logger log = LoggerFactory.getLogger(RemoteAdvertMaterialTestPlanServiceImpl.class);
    
    @Autowired
    AdvertMaterialTestPlanDAO advertMaterialTestPlanDAO;
    @Autowired
    AdvertMaterialTestMaterialsDAO advertMaterialTestMaterialsDAO;
    @Autowired
    protected AdvertMaterialDAO advertMaterialDAO;

    @Override
    public AdvertMaterialTestPlanDto queryRunTestByAdvertId(Long advertId){
        // The probe holds only the advert id plus the open enable state that setRunConfigToDto
        // adds; the shared helper does the lookup and loads the materials.
        AdvertMaterialTestPlanDto dto = new AdvertMaterialTestPlanDto();
        dto.setAdvertId(advertId);
        setRunConfigToDto(dto);
        return queryAdvertMaterialTestPlanDtoByDto(dto);
    }
    
    @Override
    public List<AdvertMaterialTestPlanDto> queryAllTestByAdvertId(Long advertId) {
        AdvertMaterialTestPlanDto dto = new AdvertMaterialTestPlanDto();
        dto.setAdvertId(advertId);
        // This probe sets no enable state, unlike the two run-test reads.
        List<AdvertMaterialTestPlanDto> advertMaterialTestPlanDtos = advertMaterialTestPlanDAO.queryAllTestByQuery(dto);
        if (CollectionUtils.isEmpty(advertMaterialTestPlanDtos)) {
            return Lists.newArrayList();
        }
        List<Long> ids = advertMaterialTestPlanDtos.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<AdvertMaterialTestPlanRelation> advertMaterialTestPlanRelations = advertMaterialTestMaterialsDAO.selectByPlanIdList(ids);
        // Relation rows are grouped by plan id. For example, rows (plan 1, material 10), (1, 11)
        // and (2, 12) give plan 1 two rows and plan 2 one row. A relation with a null plan id
        // makes groupingBy throw NullPointerException.
        Map<Long, List<AdvertMaterialTestPlanRelation>> advertMaterialTestPlanMap = advertMaterialTestPlanRelations.stream()
                .collect(Collectors.groupingBy(AdvertMaterialTestPlanRelation::getPlanId));
        advertMaterialTestPlanDtos.forEach(rntDto -> {
            List<AdvertMaterialTestPlanRelation> advertMaterialTestPlanRelationsList = advertMaterialTestPlanMap.get(rntDto.getId());
            // Plans with no relation rows keep their material list untouched; each other plan
            // costs one material lookup.
            if (CollectionUtils.isNotEmpty(advertMaterialTestPlanRelationsList)) {
                List<Long> materialIds = advertMaterialTestPlanRelationsList.stream().map(AdvertMaterialTestPlanRelation::getMaterialsId).collect(Collectors.toList());
                try {
                    List<AdvertMaterialDO> materialListByIds = advertMaterialDAO.getMaterialListByIds(materialIds);
                    rntDto.setMaterialDtos(BeanUtils.copyList(materialListByIds, AdvertMaterialDto.class));
                } catch (TuiaCoreException e) {
                    // A failed lookup is logged at info level and the loop moves on, so that plan
                    // is returned without materials while the others still get theirs.
                    log.info("RemoteAdvertMaterialTestPlanServiceImpl.queryAllTestByAdvertId is error, materialIds:{}", materialIds, e);
                }
            }
        });
        return advertMaterialTestPlanDtos;
    }
    
    @Override
    public AdvertMaterialTestPlanDto queryRunTestByPlanId(Long planId){
        AdvertMaterialTestPlanDto dto = new AdvertMaterialTestPlanDto();
        dto.setId(planId);
        setRunConfigToDto(dto);
        return queryAdvertMaterialTestPlanDtoByDto(dto);
    }

    private void setRunConfigToDto(AdvertMaterialTestPlanDto dto) {
        // The open enable state becomes part of the probe, which the helper hands to the plan DAO
        // as a match criterion together with the id fields.
        dto.setEnableState(AdvertMaterialTestPlanDto.EnableStateOpen);
    }

    private AdvertMaterialTestPlanDto queryAdvertMaterialTestPlanDtoByDto(AdvertMaterialTestPlanDto dto){

        // The plan is matched by whatever fields the probe holds; a null result is returned as is,
        // with no relation or material lookup.
        AdvertMaterialTestPlanDto rtnDto = advertMaterialTestPlanDAO.selectByAdvertMaterialTestPlanDto(dto);
        if(null!=rtnDto){
            List<AdvertMaterialTestPlanRelation> materialPlanReleation = advertMaterialTestMaterialsDAO.selectByPlanId(rtnDto.getId());
            List<Long> materialIds = materialPlanReleation.stream().map(AdvertMaterialTestPlanRelation::getMaterialsId).collect(Collectors.toList());
            // When the plan has no relation rows, the material lookup is skipped and the plan's
            // material list stays as the plan DAO returned it.
            if(!materialIds.isEmpty()){
                try {
                    List<AdvertMaterialDO> materialListByIds = advertMaterialDAO.getMaterialListByIds(materialIds);
                    rtnDto.setMaterialDtos(BeanUtils.copyList(materialListByIds, AdvertMaterialDto.class));
                } catch (TuiaCoreException e) {
                    // on lookup failure the plan is returned without its materials
                }
            }

        }

        return rtnDto;

    }


    @Override
    public Long insertTestPlan(AdvertMaterialTestPlanDto dto){
        // The plan is inserted first because its new id is needed for every relation row. For
        // example, material ids [5, 6] with new plan id 42 give relation rows (42, 5) and (42, 6).
        Long planId = advertMaterialTestPlanDAO.insert(dto);
        List<AdvertMaterialTestPlanMaterialDo> advertMaterialTestPlanMaterialDos = new LinkedList<>();
        Optional.ofNullable(dto.getMaterialIds()).ifPresent(materialIds -> materialIds.forEach(id -> {
            AdvertMaterialTestPlanMaterialDo advertMaterialDto = new AdvertMaterialTestPlanMaterialDo();
            advertMaterialDto.setPlanId(planId);
            advertMaterialDto.setMaterialsId(id);
            advertMaterialTestPlanMaterialDos.add(advertMaterialDto);
        }));
        // With null or empty material ids, batchInsert is still called, with an empty list.
        advertMaterialTestMaterialsDAO.batchInsert(advertMaterialTestPlanMaterialDos);
        return planId;
    }

    @Override
    public void updateTestPlanEnableState(Long planId, Integer enableState){
        // The affected row count is dropped, so callers cannot tell whether a plan with that id
        // existed.
        advertMaterialTestPlanDAO.updateEnableState(planId, enableState);
    }

    @Override
    public void updateTestPlanEnableStateAndEndtime(Long planId, Integer enableState, String time){
        advertMaterialTestPlanDAO.updateEnableStateAndTime(planId, enableState, time);
    }

    @Override
    public List<AdvertMaterialTestPlanRelation> selectByPlanIdList(List<Long> ids) {
        return advertMaterialTestMaterialsDAO.selectByPlanIdList(ids);
    }
}
