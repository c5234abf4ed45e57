/*
 * Declares saving app flow strategies and looking them up by app id.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.transaction.TransactionStatus;

public interface AppFlowStrategyBO {
    /**
     * Takes the caller's Spring TransactionStatus, tying the insert-or-update to that transaction;
     * unlike the lookup, it declares no checked exception.
     */
    public Boolean addOrUpdateAppFlowStrategy(AppFlowStrategyDto dto, TransactionStatus status);

    public AppFlowStrategyDto findAppFlowStrategyDtoByAppId(Long appId) throws TuiaCoreException;
}
