package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountAdjustDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountMonthReportByPage;

import java.util.List;

/**
 * 广告主调账接口
 */
@AdvancedFeignClient
public interface RemoteAccountAdjustService {

    /**
     * 根据条件查询调账列表
     */
    List<AccountAdjustDTO> getListByParam(AccountAdjustDTO accountAdjustDto);

    /**
     * 保存调账记录
     */
    void save(AccountAdjustDTO accountAdjustDto);

    /**
     * 更新调账数据
     *
     * @param accountAdjustDTO 账户信息
     */
    void updateById(AccountAdjustDTO accountAdjustDTO);

    /**
     * 审核调账记录
     *
     * @param accountAdjustDTO 调账信息
     */
    void auditById(AccountAdjustDTO accountAdjustDTO);

    /**
     * 根据主键删除调账记录
     */
    void removeByIds(List<Long> ids);

    /**
     * 根据查询条件分页查询
     *
     * @param req 查询条件
     * @return list
     */
    PageResultDto<AccountAdjustDTO> selectListByPage(ReqAccountMonthReportByPage req);

    /**
     * 通过主键id查询
     *
     * @param id id
     */
    AccountAdjustDTO getById(Long id);

}
