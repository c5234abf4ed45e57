/*
 * Declares the remote contract for help-menu entries carried as ProblemMenusDto: insert, delete,
 * update, paged listing and lookups. Every method returns a plain value with no DubboResult
 * wrapper.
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

	PageResultDto<ProblemMenusDto> getProblemMenusList(ReqProblemMenusDto dto);

	List<ProblemMenusDto> getProblemCategoryBySort();

	List<ProblemMenusDto> getProblemMenusWebList();

	Integer getSortCategory();

	/**
	 * Takes a category, so this sort value is scoped to one category, while getSortCategory takes
	 * no argument.
	 */
	Integer getSortTitle(String problemCategory);

	ProblemMenusDto getById(Long id);
}
