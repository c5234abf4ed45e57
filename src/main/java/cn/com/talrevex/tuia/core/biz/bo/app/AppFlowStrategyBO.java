/*
 * Declares the business operations for an app's flow strategy: saving it within a transaction
 * supplied by the caller, looking it up by app id, and turning a valid-period string into a list
 * of period DTOs.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import java.util.List;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.ValidPeriodJsonDto;
import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.transaction.TransactionStatus;

public interface AppFlowStrategyBO {
    /**
     * Receives the caller's TransactionStatus, tying this write to a transaction the caller
     * controls.
     */
    Boolean addOrUpdateAppFlowStrategy(AppFlowStrategyDto appFlowStrategyDto, TransactionStatus transactionStatus);

    /**
     * Callers must handle or declare the checked TuiaCoreException.
     */
    AppFlowStrategyDto findAppFlowStrategyDtoByAppId(Long appId) throws TuiaCoreException;

    List<ValidPeriodJsonDto> getValidPeriodDtoList(String validPeriod);

    List<ValidPeriodJsonDto> getDBValidPeriodDtoList(String validPeriod);
}
