/*
 * Remote contract for competitor domain patrol records: paged listing, create, update and delete,
 * bulk stamping of last execution state and time, and lookups of competitor and media names. It
 * also covers tag review and tag sign handling and competitor analysis queries.
 * competeDomainPatrolProcess starts a patrol run and returns nothing.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteAnalyzeListRsp;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteAnalyzeParam;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteDomainPatrolDetailsRsp;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteDomainPatrolDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteDomainPatrolParam;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskMaterialSignDto;

import java.util.Date;
import java.util.List;

/**
 * Marked as a Feign client, so each method is a remote call whose arguments and results cross the
 * wire as DTOs.
 */
@AdvancedFeignClient
public interface RemoteCompeteDomainPatrolService {
    /**
     * 列表分页
     * @param competeDomainPatrolParam
     * @return
     */
    PageResultDto<CompeteDomainPatrolDto> queryPage(CompeteDomainPatrolParam competeDomainPatrolParam);

    /**
     * 保存信息
     * @param competeDomainPatrolDto
     * @return
     */
    int save(CompeteDomainPatrolDto competeDomainPatrolDto);

    /**
     * 更新
     * @param competeDomainPatrolDto
     * @return
     */
    int update(CompeteDomainPatrolDto competeDomainPatrolDto);

    /**
     * 根据id删除巡查信息
     * @param id
     * @return
     */
    int deleteById(Long id);

    /**
     * 竞品域名巡查LastExecuteStateAndTime
     * @param ids
     * @param now
     * @param state
     * @return
     */
    int updateLastExecuteStateAndTimeByIds(List<Long> ids, Date now, Integer state);

    /**
     * 竞品域名巡查 获取所有竞品名
     *
     * @return
     */
    List<String> getAllCompeteNames();
    /**
     * 竞品域名巡查 获取所有投放媒体
     *
     * @return
     */
    List<String> getAllMediaNames();
    /**
     * 竞品域名巡查 发送巡查信息
     */
    void competeDomainPatrolProcess();

    /**
     * Returns a bare DTO rather than an Optional.
     */
    CompeteDomainPatrolDto getById(Long id);

    void dealTagReview(Long id);

    /**
     * The result can serve as the mediaList for getCompeteIdListByCompeteAndMedia.
     */
    List<String> getMediaNameByCompeteName(String competeName);

    /**
     * The returned ids fit getListByIds and updateLastExecuteStateAndTimeByIds.
     */
    List<Long> getCompeteIdListByCompeteAndMedia(String competeName, List<String> mediaList);

    List<CompeteDomainPatrolDto> getListByIds(List<Long> ids);

    void dealTagSign(RiskMaterialSignDto param);

    /**
     * Takes the same CompeteAnalyzeParam as getCompeteAnalyzeDetails: this method returns a page
     * of rows, while that one returns a single detail object.
     */
    PageResultDto<CompeteAnalyzeListRsp> getCompeteAnalyzeList(CompeteAnalyzeParam competeAnalyzeParam);

    CompeteDomainPatrolDetailsRsp getCompeteAnalyzeDetails(CompeteAnalyzeParam competeAnalyzeParam);

}
