/*
 * Looks up a trade tag rule by tag number through TradeTagRuleDAO and returns it translated into a
 * TradeTagRuleDto.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.tradeTagRule;

import cn.com.talrevex.tuia.core.api.dto.rsp.tradeTagRule.TradeTagRuleDto;
import cn.com.talrevex.tuia.core.biz.dao.tradeTagRule.TradeTagRuleDAO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.tradeTagRule.TradeTagRuleService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TradeTagRuleServiceImpl extends BaseService implements TradeTagRuleService {

    @Autowired
    private TradeTagRuleDAO tradeTagRuleDAO;

    @Override
    public TradeTagRuleDto selectTagExistByTagNum(String tagNum) {
        // The tag number goes to the DAO as a plain string, and the DAO's record is translated
        // without further checks before it is returned.
        return BeanTranslateUtil.translateObject(tradeTagRuleDAO.selectTagExistByTagNum(tagNum), TradeTagRuleDto.class);
    }
}
