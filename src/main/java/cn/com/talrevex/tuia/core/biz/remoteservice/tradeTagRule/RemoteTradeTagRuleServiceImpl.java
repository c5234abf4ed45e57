/*
 * Exposes the trade tag rule lookup by tag number as a remote REST service backed by
 * TradeTagRuleService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.tradeTagRule;

import cn.com.talrevex.tuia.core.api.dto.rsp.tradeTagRule.TradeTagRuleDto;
import cn.com.talrevex.tuia.core.api.remoteservice.tradeTagRule.RemoteTradeTagRuleService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.tradeTagRule.TradeTagRuleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteTradeTagRuleServiceImpl extends RemoteBaseService implements RemoteTradeTagRuleService {

    @Autowired
    private TradeTagRuleService tradeTagRuleService;

    @Override
    public TradeTagRuleDto selectTagExistByTagNum(String tagNum) {
        // Any exception is logged at info level and turned into null, so a null result may come
        // from a failed lookup as well as from the service itself.
        try{
            return tradeTagRuleService.selectTagExistByTagNum(tagNum);
        }catch(Exception e){
            logger.info("RemoteBaseService.selectTagExistByTagNum error, tagNum=[{}]", tagNum ,e);
        }
        return null;
    }
}
