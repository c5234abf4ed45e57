/*
 * Remote client interface for the two core game calls. Joining a game returns a Boolean, and
 * submitting a level result returns an untyped JSONObject whose keys this interface does not fix.
 */
package cn.com.talrevex.tuia.ecb.center.happy.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearReq;

import com.alibaba.fastjson.JSONObject;

@AdvancedFeignClient
public interface RemoteHappyClearService {

    /**
     * 用户进入游戏点击开始游戏，过一些流量控制逻辑和新用户的首闯奖励
     * @param req
     * @return
     */
    Boolean doJoin(HappyClearReq req) throws BizException;

    /**
     * 过关提交过程，包含过关奖励、更新步数、更新缓存内容、生成订单
     * @param req
     * @return
     */
    JSONObject submit(HappyClearReq req) throws BizException;

}
