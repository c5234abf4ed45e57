/*
 * Exposes account check record operations as a remote service, with each method delegating to
 * AccountCheckRecordService. Incoming DTOs are converted to AccountCheckRecordDO before the call,
 * and returned domain lists are copied back into AccountCheckRecordDto. Only the two insert
 * methods wrap results in DubboResult. The count and page queries pass the service's own DTO
 * results through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AccountCheckRecordReq;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountCheckRecordService;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountCheckRecordService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote entry point for account check records. The DubboResult methods report exceptions as
 * failure results. The list query falls back to an empty list.
 */
@RestController
public class RemoteAccountCheckRecordServiceImpl extends RemoteBaseService implements RemoteAccountCheckRecordService {

    /**
     * Every method routes through this one injected service; the class holds no other state.
     */
    @Autowired
    private AccountCheckRecordService accountCheckRecordService;

    @Override
    public DubboResult<Integer> addCheckRecord(AccountCheckRecordDto accountCheckRecord) {
        try {
            // The DTO is copied field by field into a domain object, so fields the two types don't
            // share are not stored.
            boolean status = accountCheckRecordService.insert(BeanTranslateUtil.translateObject(accountCheckRecord, AccountCheckRecordDO.class));
            // The boolean insert outcome is reported as a count: 1 on success, 0 otherwise.
            return DubboResult.successResult(status ? 1 : 0);
        } catch (Exception e) {
            // Only the input is logged here; the exception itself goes to the inherited
            // exceptionFailure, which builds the failure result.
            logger.info("RemoteAccountCheckRecordService.addCheckRecord error,param accountCheckRecord=[{}]", accountCheckRecord);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> batchInsertAccountCheckRecord(List<AccountCheckRecordDto> recordList) {
        try {
            // Each list element is translated into its own domain object, and the service's count
            // is returned as is.
            Integer num = accountCheckRecordService.batchInsertAccountCheckRecord(BeanTranslateUtil.translateListObject(recordList, AccountCheckRecordDO.class));
            return DubboResult.successResult(num);
        } catch (Exception e) {
            logger.info("RemoteAccountCheckRecordService.batchInsertAccountCheckRecord error,param recordList=[{}]", recordList);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AccountCheckRecordDto> selectAccountCheckRecordList(AccountCheckRecordDto accountCheckRecordDto) {
        try {
            // Any exception gives an empty list, so a failed lookup looks the same as no matching
            // records.
            AccountCheckRecordDO accountCheckRecordDO = BeanUtils.copy(accountCheckRecordDto, AccountCheckRecordDO.class);
            return BeanUtils.copyList(accountCheckRecordService.selectAccountCheckRecordList(accountCheckRecordDO), AccountCheckRecordDto.class);
        } catch (Exception e) {
            logger.info("RemoteAdvertLimitingService.selectAccountCheckRecordList error.");
            return Lists.newArrayList();
        }
    }

    @Override
    public List<AccountCheckRecordDto> selectLastRefuseCheckRecordList(List<Long> accountIds) {
        // There is no try/catch here, so service exceptions reach the remote caller instead of
        // becoming an empty list.
        return BeanUtils.copyList(accountCheckRecordService.selectLastRefuseCheckRecordList(accountIds), AccountCheckRecordDto.class);
    }

    @Override
    public List<AdvertiserSumInfoDto> getCheckRecordCountByAccountIds(List<Long> accountIds) {
        // The service already returns DTOs, so no copy step is needed.
        return accountCheckRecordService.getCheckRecordCountByAccountIds(accountIds);
    }

    @Override
    public PageDto<AccountCheckRecordDto> queryPageAccountCheckRecord(AccountCheckRecordReq accountCheckRecordReq) {
        // The request object and the page result pass through without conversion.
        return accountCheckRecordService.queryPageAccountCheckRecord(accountCheckRecordReq);
    }
}
