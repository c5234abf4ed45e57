package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.tree;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.TreeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

/**
 * 托管游戏道具接口
 */
@AdvancedFeignClient
public interface RemoteCommercialTreePropService {

    /**
     * 灌溉壶道具的使用
     * @param commercialUserReq 托管用户
     * @return
     * @throws BizException
     */
    TreeDto useKettle(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * 肥料道具的使用
     * @param commercialUserReq 托管用户
     * @return
     * @throws BizException
     */
    TreeDto useFertilizer(CommercialUserReq commercialUserReq) throws BizException;
}
