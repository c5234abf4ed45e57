package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteDomainPatrolDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CompeteDomainPatrolParam;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskMaterialSignDto;

import java.util.Date;
import java.util.List;

/**
 * 竞品域名巡查相关远程调用接口
 *
 * @className RemoteCompeteDomainPatrolService
 */
@AdvancedFeignClient
public interface RemoteCompeteDomainPatrolService {

    /**
     * 分页查询
     * @param param
     * @return
     */
    PageResultDto<CompeteDomainPatrolDto> queryPage(CompeteDomainPatrolParam param);

    /**
     * 添加记录
     *
     * @param competeDomainPatrol
     * @return
     */
    int save(CompeteDomainPatrolDto competeDomainPatrol);

    /**
     * 更新记录
     *
     * @param competeDomainPatrol
     * @return
     */
    int update(CompeteDomainPatrolDto competeDomainPatrol);

    /**
     * 根据id删除
     *
     * @param id
     * @return
     */
    int deleteById(Long id);

    /**
     * 批量更新上次执行结果
     * @param ids
     * @param lastExecuteTime
     * @param lastExecuteState
     * @return
     */
    int updateLastExecuteStateAndTimeByIds(List<Long> ids, Date lastExecuteTime, Integer lastExecuteState);

    /**
     * 获取所有竞品名称
     *
     * @return
     */
    List<String> getAllCompeteNames();

    /**
     * 获取所有媒体名称
     *
     * @return
     */
    List<String> getAllMediaNames();

    /**
     * 进行竞品域名巡查处理
     */
    void competeDomainPatrolProcess();

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    CompeteDomainPatrolDto getById(Long id);

    /**
     * 处理已审核的标签消息
     *
     * @param id
     */
    void dealTagReview(Long id);

    /**
     * 根据竞品名称获取媒体名称
     *
     * @param competeName
     * @return
     */
    List<String> getMediaNameByCompeteName(String competeName);

    /**
     * 根据(竞品,媒体)列表获取竞品id列表
     *
     * @param competeName
     * @param mediaNames
     * @return
     */
    List<Long> getCompeteIdListByCompeteAndMedia(String competeName, List<String> mediaNames);

    /**
     * 根据id列表获取巡查列表
     *
     * @param ids
     * @return
     */
    List<CompeteDomainPatrolDto> getListByIds(List<Long> ids);

    /**
     * 对standard进行标记
     *
     * @param dto
     */
    void dealTagSign(RiskMaterialSignDto dto);
}
