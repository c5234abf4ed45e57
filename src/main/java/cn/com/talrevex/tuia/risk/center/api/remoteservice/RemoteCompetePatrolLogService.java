/*
 * Remote contract for competitor patrol log entries: a paged list for patrol and a separate paged
 * list for material feedback, save and delete by id, a per-competitor count, and city lookups. It
 * also offers an id lookup and analysis detail rows. The two paged queries take different
 * parameter types but return the same page of CompetePatrolLogDto. getIdByParam and getAllCity
 * each take a bare Long, whose meaning is set only by the remote side.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteAnalyzeParam;
import cn.com.talrevex.tuia.risk.center.api.dto.CompetePatrolLogDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CompetePatrolLogParam;
import cn.com.talrevex.tuia.risk.center.api.dto.req.CompeteMaterialParam;

import java.util.List;

/**
 * Marked as a Feign client, so each call is a remote request and every result comes back as a
 * deserialised DTO or list.
 */
@AdvancedFeignClient
public interface RemoteCompetePatrolLogService {
    /**
     * 竞品域名巡查日志分页列表
     * @param competePatrolLogParam
     * @return
     */
    PageResultDto<CompetePatrolLogDto> queryPage(CompetePatrolLogParam competePatrolLogParam);
    /**
     * 获取循环周期内所有巡查城市
     * @param competeId
     * @return
     */
    List<String> getAllCity(Long competeId);
    /**
     * 保存对象到数据库
     * @param competePatrolLogDto
     * @return
     */
    Integer save(CompetePatrolLogDto competePatrolLogDto);
    /**
     * 通过competeId获取数量
     * @param id
     * @return
     */
    Integer getCountByCompeteId(Long id);
    /**
     * 通过id删除对象
     * @param id
     * @return
     */
    Integer deleteById(Long id);
    /**
     * 通过param获取最新id
     * @param param
     * @return
     */
    Long getIdByParam(Long param);
    /**
     * 获取城市信息
     * @return
     */
    List<String> getAllCityLimit();
    /**
     * 物料反馈-竞品-举报落地页巡查日志分页列表
     */
    PageResultDto<CompetePatrolLogDto> queryPageForMaterial(CompeteMaterialParam competeMaterialParam);
    /**
     * 获取竞品定制详情
     * @param competeAnalyzeParam
     * @return
     */
    List<CompetePatrolLogDto> getCompeteAnalyzeDetails(CompeteAnalyzeParam competeAnalyzeParam);

}
