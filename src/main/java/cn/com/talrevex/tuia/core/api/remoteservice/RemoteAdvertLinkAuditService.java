package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertLinkAuditCountDTO;
import cn.com.talrevex.tuia.core.api.dto.AdvertLinkAuditDTO;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.param.AdvertLinkDataParam;
import cn.com.talrevex.tuia.core.api.param.UpdateAdvertLinkAuditParam;

import java.util.List;

/**
 * @Description: 广告落地页审核
 */
@AdvancedFeignClient
public interface RemoteAdvertLinkAuditService {

    /**
     * 分页获取广告更新的工单
     *
     * @param dto
     * @return
     * @throws BizException
     */
    PageDto<AdvertLinkAuditDTO> queryByPage(final AdvertLinkAuditDTO dto) throws BizException;

    /**
     * 按条件查询工单列表
     *
     * @param dto
     * @return
     * @throws BizException
     */
    List<AdvertLinkAuditDTO> queryByCondition(AdvertLinkAuditDTO dto) throws BizException;

    /**
     * 批量审核
     *
     * @param pid         媒体id
     * @param auditIds    审核任务id
     * @param optStatus   审核状态 AdvertAuditStatusEnum
     * @param auditUserId 审核人id
     * @throws BizException
     */
    void batchAudit(Long pid, List<Long> auditIds, Integer optStatus, Long auditUserId) throws BizException;

    /**
     * 查询媒体待审核推广链接广告数量
     *
     * @param slotIds
     * @return
     * @throws BizException
     */
    List<AdvertLinkAuditCountDTO> queryWaitApproveCountBySlotIds(List<Long> slotIds) throws BizException;


    /**
     * Unlike the other queries in this interface, this one declares no BizException, so callers
     * are not made to handle it. It returns the same AdvertLinkAuditDTO type as the work-order
     * queries above.
     */
    List<AdvertLinkAuditDTO> getValidAdvertUrls(AdvertLinkDataParam parame);

    /**
     * 媒体打开落地页审核, 生成历史落地页审核工单
     *
     * @param advertIds 历史打开落地页审核版本控制的广告
     * @param slotId    媒体id
     */
    void initWhenOpenIsLandPageAudit(List<Long> advertIds, Long slotId) throws BizException;

    /**
     * 媒体关闭落地页审核, 更新落地页工单状态, 清空缓存
     *
     * @param advertIds 更新的广告id
     * @param slotId    媒体id
     */
    void updateWhenCloseIsLandPageAudit(List<Long> advertIds, Long slotId) throws BizException;

    /**
     * 硬广式创建广告时, 广告最后一次修改时, 更改工单状态
     *
     * @param updateAdvertLinkAuditParam update advert link url param
     */
    void updateWhenAdvertLinkChange(UpdateAdvertLinkAuditParam updateAdvertLinkAuditParam);

    /**
     * This takes a single advert id, while the open and close methods above take a list of advert
     * ids plus a slot id. Like them, it declares BizException.
     */
    void updateWhenLabelScreenRulesChange(Long advertId)throws BizException;

}
