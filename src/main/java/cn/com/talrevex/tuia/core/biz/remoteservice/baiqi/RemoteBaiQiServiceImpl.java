/*
 * Exposes the BaiQi remote interface by handing each call to the injected BaiqiBO, which does the
 * actual work. allocateAmount and checkTrade return its Boolean unchanged, while findBaiQiDetail
 * converts the checked TuiaCoreException into the API's runtime exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.baiqi;

import cn.com.talrevex.tuia.core.api.dto.rsp.baiqi.BaiQiAdvertDetailDto;
import cn.com.talrevex.tuia.core.api.execption.ApiRunTimeExecption;
import cn.com.talrevex.tuia.core.api.remoteservice.baiqi.RemoteBaiQiService;
import cn.com.talrevex.tuia.core.biz.bo.baiqi.BaiqiBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteBaiQiServiceImpl extends RemoteBaseService implements RemoteBaiQiService {
    @Resource
    private BaiqiBO baiqiBO;

    @Override
    public Boolean allocateAmount(String baiqiTradeNo, int tradeType, Long accountId, Long amount) {
        return baiqiBO.allocateAmount(baiqiTradeNo, tradeType, accountId, amount);
    }


    @Override
    public Boolean checkTrade(String baiqiTradeNo) {
        return baiqiBO.checkTrade(baiqiTradeNo);
    }

    @Override
    public List<BaiQiAdvertDetailDto> findBaiQiDetail(String beginDate, String endDate) {
        // Callers of the remote interface receive ApiRunTimeExecption wrapping the original
        // TuiaCoreException; any runtime exception from baiqiBO passes through untouched.
        try {
            return baiqiBO.findBaiQiDetail(beginDate, endDate);
        } catch (TuiaCoreException e) {
            throw new ApiRunTimeExecption(e);
        }
    }
}
