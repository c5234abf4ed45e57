package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.AuditPunishRecordDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.AuditPunishRecordParam;

import java.util.List;

/**
 * Records can be read by id, by page, by parameter, or by qualification strings. getQuarterSumSore
 * returns a boxed Integer sum, so handle null before doing arithmetic on it.
 */
@AdvancedFeignClient
public interface RemoteAuditPunishRecordService {


    /**
     * 新增违规处罚记录
     * @param auditPunishRecordDto
     * @return
     */
    Integer save(AuditPunishRecordDto auditPunishRecordDto);

    /**
     * 根据id更新违规处罚记录
     * @param dto
     * @return
     */
    Integer updateById(AuditPunishRecordDto dto);

    /**
     * 获取违规扣分记录
     * @param id
     * @return
     */
    AuditPunishRecordDto getById(Long id);

    /**
     * 返回违规扣分记录分页
     * @param param
     * @return
     */
    PageResultDto<AuditPunishRecordDto> queryPage(AuditPunishRecordParam param);


    /**
     * 返回扣分记录
     * @param param
     * @return
     */
    List<AuditPunishRecordDto> getPunishRecordByParam(AuditPunishRecordParam param);


    /**
     * 获取当前季度的近12个月的扣分总分
     * @param quarter
     * @param accountId
     * @return
     */
    Integer getQuarterSumSore(String quarter, Long accountId);

    /**
     * 获取当前资质下的扣分记录
     * @param providings
     * @param type
     * @return
     */
    List<AuditPunishRecordDto> getRecordByMaster(List<String> providings, String type);
}
