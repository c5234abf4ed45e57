/*
 * Remote client interface for a user's read and sign-in calls: home page info, sign-in status,
 * performing a sign-in, and rank data. All four take the same HappyClearReq. Home info and the two
 * sign-in calls return typed responses, while rank data comes back as a fastjson JSONObject.
 */
package cn.com.talrevex.tuia.ecb.center.happy.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearHomeInfoDto;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearReq;
import cn.com.talrevex.tuia.ecb.center.happy.rsp.HappyClearDoSignRsp;
import cn.com.talrevex.tuia.ecb.center.happy.rsp.HappyClearSignRsp;

import com.alibaba.fastjson.JSONObject;

@AdvancedFeignClient
public interface RemoteHappyClearUserService {

    /**
     *  点击游戏按钮的请求接口，获取用户游戏信息与体力星星情况
     * @param req
     * @return
     * @throws BizException
     */
    HappyClearHomeInfoDto getHomePageInfo(HappyClearReq req) throws BizException;


    /**
     * 签到接口
     * @param req
     */
    HappyClearSignRsp getUserSignInfo(HappyClearReq req) throws BizException;

    /**
     * 签到
     * @param req
     */
    HappyClearDoSignRsp doSign(HappyClearReq req) throws BizException;

    /**
     * 获取用户排行榜信息
     */
    JSONObject getRankInfo(HappyClearReq req) throws BizException;

}
