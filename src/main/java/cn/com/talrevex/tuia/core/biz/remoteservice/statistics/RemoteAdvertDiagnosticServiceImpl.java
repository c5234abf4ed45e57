/*
 * Fetches algorithm diagnostic rows for a list of advert ids on one date from the diagnostic
 * service. BeanTranslateUtil converts each domain object into the API DTO, and the list is
 * returned as a success result. Any exception during the lookup or the conversion is logged with
 * the inputs and returned through exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertAlgDiagnosticMergeOutDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertDiagnosticService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertAlgDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertDiagnosticService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertDiagnosticServiceImpl extends RemoteBaseService implements RemoteAdvertDiagnosticService {


    @Autowired
    private AdvertDiagnosticService advertDiagnosticService;

    @Override
    public DubboResult<List<AdvertAlgDiagnosticMergeOutDto>> selectByAdvertIdsAndDt(List<Long> advertIds, String curDate) {
        try {
            List<AdvertAlgDiagnosticMergeOutDO> diagnosticList = advertDiagnosticService.selectByAdvertIdsAndDt(advertIds, curDate);
            // The conversion runs inside the try, so a failure while copying fields also ends in a
            // failure result.
            return  DubboResult.successResult(BeanTranslateUtil.translateListObject(diagnosticList, AdvertAlgDiagnosticMergeOutDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertDiagnosticService.selectByAdvertIdsAndDt error,advertIds=[{}],curDate=[{}]", advertIds, curDate);
            return exceptionFailure(e);
        }
    }


}
