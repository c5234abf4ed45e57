package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.AuditRejectTemplateInfoDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.AuditRejectTemplateParam;

import java.util.List;

/**
 * Lookups narrow step by step: list all scenes, then the grades for one scene, then the templates
 * for that scene and grade. checkUnique returns a DTO rather than a boolean, so callers judge
 * uniqueness from whether a record comes back.
 */
@AdvancedFeignClient
public interface RemoteAuditRejectTemplateInfoService {

    /**
     * 新增違規模板信息
     * @param param
     * @return
     */
    Integer save(AuditRejectTemplateInfoDto param);


    /**
     * 根據id刪除數據
     * @param id
     * @return
     */
    Integer deleteById(Long id);

    /**
     * 根據id修改數據
     * @param auditRejectTemplateInfoDto
     * @return
     */
    Integer updateById(AuditRejectTemplateInfoDto auditRejectTemplateInfoDto);

    /***
     * 分页查询模板列表
     * @param param 分页参数
     * @return 返回分页信息
     */
    PageResultDto<AuditRejectTemplateInfoDto> queryPage(AuditRejectTemplateParam param);


    /**
     * 查詢所有違規場景
     * @return
     */
    List<String> getAllScenes();


    /**
     * 根據場景查詢對應的等級信息
     * @param scene
     * @return
     */
    List<Integer> getGradeByScene(String scene);


    /**
     * 根據違規場景和等級查詢數據
     * @param scene
     * @param grade
     * @return
     */
    List<AuditRejectTemplateInfoDto> getBySceneAndGrade(String scene, Integer grade);


    /**
     * 檢查數據是否唯一
     * @param dto
     * @return
     */
    AuditRejectTemplateInfoDto checkUnique(AuditRejectTemplateInfoDto dto);
}
