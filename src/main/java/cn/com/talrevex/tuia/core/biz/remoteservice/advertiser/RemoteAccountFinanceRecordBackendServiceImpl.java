/*
 * Accepts one account finance record from a remote caller, translates it to AccountFinanceRecordDO
 * and stores it through AccountFinanceRecordService. The service's Boolean comes back in a success
 * DubboResult. Any exception becomes a failure result from exceptionFailure, after an info log
 * that includes the record itself.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountFinanceRecordBackendService;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceRecordService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAccountFinanceRecordBackendServiceImpl extends RemoteBaseService implements RemoteAccountFinanceRecordBackendService {

	@Autowired
	private AccountFinanceRecordService accountFinanceRecordService;



	@Override
	public DubboResult<Boolean> addAccountFinanceRecord(AccountFinanceRecordDto accountFinanceRecord){
		try {

			// The translation runs inside the try, so a failure while mapping the DTO is caught
			// and returned as a failure result, just like a failed insert.
			return DubboResult.successResult(accountFinanceRecordService.insert(BeanTranslateUtil.translateObject(accountFinanceRecord,AccountFinanceRecordDO.class)));
		} catch (Exception e) {
			logger.info("RemoteAccountFinanceRecordBackendService.addAccountFinanceRecord error,param accountFinanceRecord=[{}]", accountFinanceRecord);
			return exceptionFailure(e);
		}
	}
}
