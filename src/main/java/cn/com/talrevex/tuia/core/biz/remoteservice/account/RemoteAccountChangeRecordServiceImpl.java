/*
 * Exposes an account's change records as DTOs. Records are read from AccountChangeRecordService
 * and copied into AccountChargeRecordDto instances with BeanUtils.copyList.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountChargeRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountChangeRecordService;
import cn.com.talrevex.tuia.core.biz.service.account.AccountChangeRecordService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAccountChangeRecordServiceImpl implements RemoteAccountChangeRecordService {

    @Autowired
    private AccountChangeRecordService accountChangeRecordService;


    @Override
    public List<AccountChargeRecordDto> listByAccountId(Long accountId) {

        // There is no null check here, so accountId is passed to the service exactly as received.
        return BeanUtils.copyList(accountChangeRecordService.listByAccountId(accountId),AccountChargeRecordDto.class) ;
    }

}
