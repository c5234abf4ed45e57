/*
 * Remote access to a user's default balance. It reads the balance and record counts, pages balance
 * records, and changes or loads the balance.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.BalanceRecordDto;
import cn.com.talrevex.tuia.ecb.center.api.enums.ChangeTradeCode;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUserBalanceService {

    Long getDefaultBalance(Long userId);

    Long queryDefaultCountByUserId(Long userId);

    /**
     * pageNum and pagesize select which page of records comes back.
     */
    List<BalanceRecordDto> queryUserDefaultOrder(Long userId, Integer pageNum, Integer pagesize);

    Integer queryOrderCountByCode(Long userId, Integer code);

    /**
     * Changes the balance by changeFee, tagging the record with a ChangeTradeCode such as
     * ChangeIncomeCode.SIGN_IN, and returns a Long.
     */
    Long defaultBalanceChange(Long userId, Long changeFee, ChangeTradeCode incomeCode);

    /**
     * @parm [userId, amount]
     * @return java.lang.Boolean TRUE 成功  FALSE 余额不足
     **/
    Boolean loadBalance(Long userId, Long amount);


}
