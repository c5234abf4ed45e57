/*
 * Remote client interface for prop actions: exchanging blocks for props, using a prop, opening a
 * treasure box and trading coins for power. Three calls take a HappyClearPropReq. Box opening
 * takes a HappyClearReq and returns the box state, and exchangePower returns an Integer.
 */
package cn.com.talrevex.tuia.ecb.center.happy.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearBoxDTO;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearPropReq;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearReq;

@AdvancedFeignClient
public interface RemoteHappyClearPropService {

    /**
     * 用方块兑换道具
     */
    Boolean exchane(HappyClearPropReq propReq) throws BizException;

    /**
     * 使用道具
     */
    Boolean useProp(HappyClearPropReq propReq) throws BizException;

    /**
     * 开宝箱
     */
    HappyClearBoxDTO openTreatureBox(HappyClearReq req) throws BizException;

    /**
     * 使用金币兑换体力
     */
    Integer exchangePower(HappyClearPropReq propReq) throws BizException;
}
