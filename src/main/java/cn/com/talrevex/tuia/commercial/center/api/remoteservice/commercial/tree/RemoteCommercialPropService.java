package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.tree;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.TreeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

/**
 * 树的道具使用逻辑
 */
@AdvancedFeignClient
public interface RemoteCommercialPropService {

    /**
     * 使用水壶
     */
    public TreeDto useKettle(CommercialUserReq treeReq) throws BizException;

    /**
     * 使用化肥
     */
    public TreeDto useFertilizer(CommercialUserReq treeReq) throws BizException;

}
