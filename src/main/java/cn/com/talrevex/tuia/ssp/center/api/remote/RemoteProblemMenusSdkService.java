/*
 * Declares the remote client contract for problem menu content: front-end category and
 * per-category listings, paged config listing and editing, and create, update, remove and lookup
 * of single entries.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProblemMenusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProblemMenusPageDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqProblemMenusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspProblemMenus;

import java.util.List;

@AdvancedFeignClient
public interface RemoteProblemMenusSdkService {

    /**
     * 前台获取问答标题
     * @return
     */
    List<ProblemMenusPageDTO> listProblemCategory();

    /**
     * 前台根据一级问题分类展示所有二级问题
     * @param reqProblemMenusDto
     * @return
     */
    PageResultDto<ProblemMenusDto> listProblemMenusByType(ReqProblemMenusDto reqProblemMenusDto);

    /**
     * 查询问题配置分页
     * @param pageOffset
     * @param pageSize
     * @return
     */
    List<ProblemMenusPageDTO> listProblemMenusConfig(Integer pageOffset, Integer pageSize);


    /**
     * Edits a config row and takes the same ProblemMenusPageDTO type that listProblemMenusConfig
     * returns.
     */
    Boolean editProblemMenusConfig(ProblemMenusPageDTO problemMenusPageDTO);

    Boolean saveProblemMenus(ProblemMenusDto problemMenusDTO);

    Boolean updateProblemMenus(ProblemMenusDto problemMenusDTO);

    Boolean removeProblemMenusById(Long id);

    /**
     * Paging is given as pageOffset and pageSize, as in listProblemMenusConfig, rather than as a
     * request object.
     */
    List<RspProblemMenus> listProblemMenus(Integer pageOffset, Integer pageSize);

    /**
     * Returns the ProblemMenusDto type that saveProblemMenus and updateProblemMenus accept.
     */
    ProblemMenusDto getProblemMenus(Long id);
}
