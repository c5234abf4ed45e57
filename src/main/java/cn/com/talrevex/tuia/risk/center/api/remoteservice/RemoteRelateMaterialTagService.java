/*
 * Declares remote calls for related material tags: save, delete and update by id, a count by tag
 * number, a paged query, and a full tag list.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.RelateMaterialTagDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRelateMaterialTagService {

    Integer save(RelateMaterialTagDto relateMaterialTagDto);

    Integer deleteById(Long id);

    Integer updateById(RelateMaterialTagDto relateMaterialTagDto);

    Integer getCountByTagNum(String tagNum);

    /**
     * queryPage and getAllTag take the same ReqPageQuery. queryPage wraps its answer in a
     * PageResultDto, while getAllTag returns a plain list.
     */
    PageResultDto<RelateMaterialTagDto> queryPage(ReqPageQuery reqPageQuery);

    List<RelateMaterialTagDto> getAllTag(ReqPageQuery reqPageQuery);
}
