/*
 * Remote client contract for company news posts: save one post from a DTO, list posts without
 * paging using a query DTO, or fetch one post by id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.company_dynamic;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto;

import java.util.List;

/**
 * addOrUpdateDynamic returns void, so a save gives the caller no id or status back.
 */
@AdvancedFeignClient
public interface RemoteCompanyDynamicService {

    /**
     * 添加或更新公司动态
     * @param dto
     */
    void addOrUpdateDynamic(CompanyDynamicDto dto);

    /**
     * 查询大图文和小图文动态列表(不分页)
     * @return
     */
    List<CompanyDynamicDto> queryList(CompanyDynamicQueryDto queryDto);

    /**
     * 根据动态id获取公司动态
     * @param id
     * @return
     */
    CompanyDynamicDto queryById(Long id);
}
