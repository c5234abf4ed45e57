/*
 * Forwards two welfare-flow deletion calls to WelfareFlowAdvertService. Any exception is caught,
 * logged with its arguments through the inherited logger and turned into 0, so the caller cannot
 * tell a failure from a result of 0.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteWelfareFlowAdvertService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.WelfareFlowAdvertService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteWelfareFlowAdvertServiceImpl extends RemoteBaseService implements RemoteWelfareFlowAdvertService {

    @Autowired
    private WelfareFlowAdvertService welfareFlowAdvertService;

    @Override
    public Integer deleteAdvertAppWelfareFlow(Long advertId) {
        try {
            return welfareFlowAdvertService.updateAdvertAppWelfareFlow(advertId);
        }catch (Exception e){
            logger.error("update today advert app welfare flow delete error,advertId = [{}]", advertId,e);
            return 0;
        }
    }

    @Override
    public Integer deleteAdvertAppWelfareFlowByDate(String curDate,String curHour) {
        try {
            return welfareFlowAdvertService.deleteAdvertAppWelfareFlow(curDate,curHour);
        }catch (Exception e){
            logger.error("delete today advert app welfare flow error,curDate = [{}], curHour=[{}]", curDate,curHour,e);
            return 0;
        }
    }
}
