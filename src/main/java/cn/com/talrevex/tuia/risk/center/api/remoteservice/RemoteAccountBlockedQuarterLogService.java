/*
 * Declares remote calls for the quarterly blocked-log records of accounts. It offers two updates,
 * one by custom fields and one by id, each returning an Integer result. getLastData looks up one
 * record by quarter and account id.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.AccountBlockedQuarterLogDto;

@AdvancedFeignClient
public interface RemoteAccountBlockedQuarterLogService {

    /**
     * 自定义更新数据
     * @param accountBlockedQuarterLogDto
     * @return
     */
    Integer updateByParam(AccountBlockedQuarterLogDto accountBlockedQuarterLogDto);


    /**
     * 根据id更新数据
     * @param accountBlockedQuarterLogDto
     * @return
     */
    Integer updateById(AccountBlockedQuarterLogDto accountBlockedQuarterLogDto);

    /**
     * 获取最新冻结数据（小于当前季度）
     * @param quarter
     * @param accountId
     * @return
     */
    AccountBlockedQuarterLogDto getLastData(String quarter,Long accountId);

}
