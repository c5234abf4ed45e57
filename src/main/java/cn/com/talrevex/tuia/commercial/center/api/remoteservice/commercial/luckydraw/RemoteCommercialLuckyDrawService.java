/*
 * Declares the remote lucky draw flow. luckyDrawInit sets up a draw from a
 * CommercialLuckyDrawInitReq and returns info, while userLuckyDraw returns a prize DTO for the
 * user in a CommercialUserReq. luckyDrawOrderCallBack reports on an order and returns a Boolean.
 * All three methods declare BizException.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.luckydraw;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw.CommercialLuckyDrawInfoDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw.CommercialLuckyDrawPrizeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw.req.CommercialLuckyDrawCallbackReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw.req.CommercialLuckyDrawInitReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

@AdvancedFeignClient
public interface RemoteCommercialLuckyDrawService {

    /**
     * 用户抽奖
     * @return
     * @throws BizException
     */
    CommercialLuckyDrawPrizeDto userLuckyDraw(CommercialUserReq userReq) throws BizException;

    /**
     * 初始化抽奖
     * @return
     */
    CommercialLuckyDrawInfoDto luckyDrawInit(CommercialLuckyDrawInitReq luckyDrawInitReq) throws BizException;

    /*
     * 返回订单状态是否更新成功
     */
    Boolean luckyDrawOrderCallBack(CommercialLuckyDrawCallbackReq luckyDrawCallbackReq) throws BizException;
}
