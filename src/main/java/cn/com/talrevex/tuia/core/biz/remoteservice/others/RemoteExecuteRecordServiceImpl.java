/*
 * Records the outcomes of executed events and looks up when an event last ran with a given result,
 * delegating to ExecuteRecordService. Exceptions are logged at info level and returned through the
 * inherited exceptionFailure as a failed DubboResult.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteExecuteRecordService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.others.ExecuteRecordService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteExecuteRecordServiceImpl extends RemoteBaseService implements RemoteExecuteRecordService {

    @Resource
    private ExecuteRecordService executeRecordService;

    /**
     * The failure log here carries no arguments, so event, executeResult and remark do not appear
     * in it.
     */
    @Override
    public DubboResult<Boolean> insert(Integer event, Integer executeResult, String remark) {
        try {
            return DubboResult.successResult(executeRecordService.insert(event, executeResult, remark));
        } catch (Exception e) {
            logger.info("RemoteExecuteRecordService.insert error");
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the Date that the service finds for the last record matching both event and
     * executeResult.
     */
    @Override
    public DubboResult<Date> selectLastTimesRecord(Integer event, Integer executeResult) {
        try {
            return DubboResult.successResult(executeRecordService.selectLastTimesRecord(event, executeResult));
        } catch (Exception e) {
            logger.info("executeRecordService.selectLastTimesRecord error,event=[{}],executeResult=[{}]",  event , executeResult);
            return exceptionFailure(e);
        }
    }
}
