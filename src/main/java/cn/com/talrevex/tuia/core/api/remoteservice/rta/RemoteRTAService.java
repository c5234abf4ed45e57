/*
 * Declares the operations for RTA advert plans, RTA app mappings, advertiser and account lookups,
 * and limit configs. Plans and app mappings each get a query call, an add call, a status change
 * and a delete, all keyed by a Long id. App ids link mappings to plans and accounts.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.rta;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.rta.AutoFlowBackTaskInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rta.LimitConfigDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAppDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAAppMappingDto;
import cn.com.talrevex.tuia.core.api.dto.rta.RTAQueryReqDto;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteRTAService {
    List<RTAAdvertPlanDto> query(RTAQueryReqDto param);

    /**
     * One call covers both insert and update, and it may throw BizException.
     */
    void addOrUpdate(RTAAdvertPlanDto rtaVo) throws BizException;

    /**
     * The status comes first as an Integer and the record id second as a Long.
     */
    void updateStatus(Integer statusNumber, Long id);

    void delete(Long id);

    List<AccountDto> getAllAdvertiser(String str);

    List<RTAAppMappingDto> getAllRTAAppMapping();

    /**
     * Like addOrUpdate, this may throw BizException; the status and delete calls below declare
     * none.
     */
    void addRTAAppMapping(RTAAppMappingDto rtaAppMappingVo) throws BizException;

    void updateRTAAppMappingStatus(Integer statusNumber, Long id);

    void deleteRTAAppMapping(Long id);

    List<RTAAppDto> getAppMappigChannelId();

    /**
     * The return is a boxed Long, so it can be null.
     */
    Long getAppIdById(Long id);

    List<RTAAdvertDto> advertQuery(Long id);

    /**
     * 获取该appId最新的回流任务
     * @param autoFlowBackTaskInfoDto
     */
    AutoFlowBackTaskInfoDto getTaskInfo(AutoFlowBackTaskInfoDto autoFlowBackTaskInfoDto);

    /**
     * 根据appid查询计划
     * @param appid
     * @return List<RTAAdvertPlanDto>
     */
    List<RTAAdvertPlanDto> queryByAppId(Long appid);

    /**
     * 根据账户id查询账户名称
     * @param accountIds
     * @return List<RTAAdvertiserDto>
     */
    List<RTAAdvertiserDto> queryAccountIds(Set<Long> accountIds);

    /**
     * 根据属于rta的app查询关联的账户
     * @param id
     * @return accountIds
     */
    List<Long> queryAccountIdsByAppId(Long id);

    /**
     * 根据渠道来源id获取对应上下线限额配置
     *
     * @param channelIds 渠道id
     * @return 限额配置
     */
    List<LimitConfigDto> findListByChannelId(List<Long> channelIds);
}
