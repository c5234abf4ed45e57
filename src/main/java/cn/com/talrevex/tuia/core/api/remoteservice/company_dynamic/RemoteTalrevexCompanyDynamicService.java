/*
 * Remote client contract for company news posts built on the Talrevex DTOs: save a post, list
 * posts without paging, or read one post.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.company_dynamic;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicQueryDto;

import java.util.List;

/**
 * Unlike the sibling company dynamic service, queryById takes a source string as well as the id,
 * so each lookup depends on both values.
 */
@AdvancedFeignClient
public interface RemoteTalrevexCompanyDynamicService {

    /**
     * 添加或更新公司动态
     * @param dto
     */
    void addOrUpdateDynamic(TalrevexCompanyDynamicDto dto);

    /**
     * 查询大图文和小图文动态列表(不分页)
     * @param queryDto
     * @return
     */
    List<TalrevexCompanyDynamicDto> queryList(TalrevexCompanyDynamicQueryDto queryDto);

    /**
     * 根据动态id获取公司动态
     * @param id
     * @return
     */
    TalrevexCompanyDynamicDto queryById(Long id, String source);
}
