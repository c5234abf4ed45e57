package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.landtools.AssisSuccessDto;
import cn.com.talrevex.tuia.news.center.dto.req.WeChatStaticsCenterReq;

/**
 * Remote client for WeChat data. getWechatTicket takes no argument, while getDangerWechatTicket
 * chooses its ticket by the status passed in.
 */
@AdvancedFeignClient
public interface RemoteWechatService {

    /**
     * 获取微信老ticket
     */
    String getWechatTicket();

    /**
     * 获取微信新ticket
     */
    String getDangerWechatTicket(Integer status);

    /**
     * 数据白名单统计
     *
     * @param req
     * @return
     */
    boolean getWechatStatics(WeChatStaticsCenterReq req);

    /**
     * 获取微信openid
     *
     * @param code
     * @return
     */
    String getOpenidByCode(String code);

    /**
     * 获取用户助力成功的信息
     *
     * @param code
     * @param type
     * @return
     * @throws BizException
     */
    AssisSuccessDto getAssisSuccessInfo2(String code, Integer type) throws BizException;
}
