/*
 * Declares the remote contract for test media. It covers paged retrieval and listing of test-media
 * records, marking an app, bulk status and priority changes, and insertion by app IDs. It also
 * covers a blacklist that is added to, removed from, paged and listed by app ID, plus three
 * parameterless boolean operations. Every method is abstract, so results and side effects come
 * from the remote implementation.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.constant.NewMediaTestEnum;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaBlackListDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaTestDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMarkAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;
import cn.com.talrevex.tuia.ssp.center.api.remote.mediaTest.dto.GainPaging;

import java.util.List;

/**
 * Marked as a Feign client, so calls on this interface are sent to the remote service rather than
 * run locally.
 */
@AdvancedFeignClient
public interface RemoteNewMediaTestService {

    /**
     * 获取投放测试媒体
     * @param gainPaging
     * @return
     */
    PageResultDto<NewMediaTestDto> gainTestMediaPaging(GainPaging gainPaging);

    /**
     * 查询列表
     * @param reqPageQuery
     * @return
     */
    PageResultDto<NewMediaTestDto> pageList(ReqPageQuery reqPageQuery);

    int markApp(Long appId, ReqMarkAppDto reqMarkAppDto);

    int modifyStatus(List<Long> ids, NewMediaTestEnum.StatusEnum status);

    List<NewMediaTestDto> getAllTestingMedia();

    /**
     * The int results of the mutating methods come back from the remote side as they are; their
     * meaning is not fixed here.
     */
    int insert(List<Long> appIds);

    int updatePriority(Long id, Integer priority);

    int addBlackList(List<Long> appIds, Integer type);

    int removeBlackList(Long appId, Integer type);

    PageResultDto<NewMediaBlackListDto> getBlackListPageList(ReqPageQuery reqPageQuery);

    boolean synchronizeBackFlow();

    boolean clearNewMediaStatus();

    boolean updateTestStatusByData();

    List<Long> getAllBlackListAppIds();

    List<NewMediaTestDto> getAllTestingMediaByIds(List<Long> appIds);
}
