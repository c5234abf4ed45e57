/*
 * Declares the remote contract for account adjustments: listing by an example DTO, paged listing,
 * lookup by id, and save, edit, audit and batch removal. The write methods return void, so a
 * caller gets no status value back from them.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountAdjustDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountMonthReportByPage;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountAdjustService {
    /**
     * 根据传入条件获取列表
     *
     * @param accountAdjustDto
     * @return
     */
    List<AccountAdjustDTO> getListByParam(AccountAdjustDTO accountAdjustDto);

    /**
     * 保存账户调整
     *
     * @param accountAdjustDto
     */
    void save(AccountAdjustDTO accountAdjustDto);

    /**
     * 编辑账户调整
     *
     * @param accountAdjustDto
     */
    void updateById(AccountAdjustDTO accountAdjustDto);

    /**
     * 审核账户调整
     *
     * @param accountAdjustDto
     */
    void auditById(AccountAdjustDTO accountAdjustDto);

    /**
     * 删除账户调整
     *
     * @param ids
     */
    void removeByIds(List<Long> ids);

    /**
     * 分页查询账户调整
     *
     * @param reqAccountMonthReportByPage
     * @return
     */
    PageResultDto<AccountAdjustDTO> selectListByPage(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    /**
     * 根据id查询账户调整
     *
     * @param id
     * @return
     */
    AccountAdjustDTO getById(Long id);

    /**
     * Adjustment reasons for a list of ids, a list of check-type strings and a month passed as a
     * Long.
     */
    List<AccountAdjustDTO> getAdjustAmountReasonListForNearly(List<Long> respList, List<String> strings, Long currentMonth);

    /**
     * Same argument shapes as getAdjustAmountReasonListForNearly, here reading monthly adjustment
     * amounts by account ids.
     */
    List<AccountAdjustDTO> selectMonthAdjustAmountByAppIdAndCurDateAndMediaId(List<Long> accountIds, List<String> checkTypes, Long currentMonth);
}
