/*
 * Declares a Feign client interface for account change tasks: listing them by a scheduled date
 * string and a task state, paging, fetching and updating single tasks, and recording sync outcomes
 * and freeze status.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountChangeTaskDto;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountChangeTaskService {

    /**
     * 根据拉取数据的日期查询
     * @param date
     * @return
     */
    List<AccountChangeTaskDto> listByTaskScheduledDate(String date);

    /**
     * The date is passed as a String, not a Date, so its format must be one the remote side can
     * parse.
     */
    List<AccountChangeTaskDto> listByTaskScheduledDateAndTaskState(String statDate,Integer taskState);

    List<Long> listMoneyZeroAccountIdList(List<Long> accountIds);

    /**
     * 更新
     * @param accountChangeTaskDto
     * @return
     */
    Integer update(AccountChangeTaskDto accountChangeTaskDto);


    Integer dmpDateSyncMessage(Boolean isFail,Long id);

    /**
     * 根据时间查询
     * @param dateParam
     * @return
     */
    Boolean selectDmpDateSyncByDate(String dateParam);

    Boolean updateFreezeStatus(Long id, Integer amountFreezeStatus, String rrturnReason, String operator);

    /**
     * changeMoney is a Long, so amounts cross this call as whole numbers with no fractional part.
     */
    Boolean accountChange(Long accountId, Long changeMoney, Date changeTime);

    void sendDingDing(String messageText);

    PageDto<AccountChangeTaskDto> pageList(AccountChangeTaskDto accountChangeTaskDto);

    AccountChangeTaskDto getById(Long id);

}
