/*
 * Declares the remote client contract for problem menus: insert, delete and update by id, category
 * lists, a paged list, sort values for categories and titles, and lookup by id and type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProblemMenusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqProblemMenusDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteProblemMenusService {


    Integer insert(ProblemMenusDto problemMenus);

    Integer delProblemMenus(Long id);

    Integer updateProblemMenus(ProblemMenusDto problemMenus);

    List<String> getProblemCategorys();

    PageResultDto<ProblemMenusDto> getProblemMenusList(ReqProblemMenusDto reqProblemMenusDto);

    List<ProblemMenusDto> getProblemCategoryBySort();

    /**
     * 获取问题类别列表
     * @return
     */
    List<ProblemMenusDto> getProblemMenusWebList();

    Integer getSortCategory();

    /**
     * Takes the category whose title sort value is wanted.
     */
    Integer getSortTitle(String category);

    /**
     * The lookup needs both the id and a typeId.
     */
    ProblemMenusDto getById(Long id, Integer typeId);
}
