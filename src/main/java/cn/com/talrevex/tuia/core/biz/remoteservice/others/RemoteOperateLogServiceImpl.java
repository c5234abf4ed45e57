/*
 * Records one operate-log entry by translating OperateLogDto into OperateLogDO and passing it to
 * OperateLogService. The result is wrapped in a DubboResult, and failures are logged and returned
 * through the inherited exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.OperateLogDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteOperateLogService;
import cn.com.talrevex.tuia.core.biz.domain.others.OperateLogDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.others.OperateLogService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOperateLogServiceImpl extends RemoteBaseService implements RemoteOperateLogService {

    @Autowired
    private OperateLogService operateLogService;

    /**
     * The DTO-to-DO translation runs inside the try, so a failure there also comes back as a
     * failure result rather than an exception.
     */
    @Override
    public DubboResult<Integer> insert(OperateLogDto operateLog) {
        try {
            return DubboResult.successResult(
                    operateLogService.insert(BeanTranslateUtil.translateObject(operateLog, OperateLogDO.class)));
        } catch (Exception e) {
            logger.info("operateLogService.insert error,param operateLog=[{}]", operateLog);
            return exceptionFailure(e);
        }
    }
}
