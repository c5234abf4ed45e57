package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountChangeAdjustAuditDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountChangeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;

import java.util.List;

/**
 * Description:账户变动调整审核远程服务接口
 */
@AdvancedFeignClient
public interface RemoteAccountChangeAdjustAuditService {

    /**
     * 批量审核账户变动金额，同时修改账户总额和可提现金额
     * @param searchDto
     * @param updateDto
     */
    void adjustAccountAmount(AccountChangeDto searchDto, AccountChangeAdjustAuditDTO updateDto);

    /**
     * 插入
     * @param item
     * @return
     */
    Boolean insert(AccountChangeAdjustAuditDTO item);

    /**
     * 分页查询
     * @param searchDto
     * @return
     */
    PageResultDto<AccountChangeAdjustAuditDTO> listByPage(AccountChangeAdjustAuditDTO searchDto);

    /**
     * 条件查询
     * @param searchDto
     * @return
     */
    List<AccountChangeAdjustAuditDTO> queryByCondition(AccountChangeAdjustAuditDTO searchDto);
}
