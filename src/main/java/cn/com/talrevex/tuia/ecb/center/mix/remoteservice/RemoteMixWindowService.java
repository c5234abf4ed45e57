package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixWindowDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixWindowReq;

/**
 * 现金赚多少-窗口数据服务
 */
@AdvancedFeignClient
public interface RemoteMixWindowService {

    /**
     * 进入现金赚多少活动初始化
     *
     * @param req 参数
     * @return MixWindowDto
     * @throws BizException
     */
    MixWindowDto initModule(MixUserReq req) throws BizException;

    /**
     * 进入现金赚多少游戏界面
     *
     * @param req 参数
     * @return 是否成功
     * @throws BizException
     */
    Boolean enterModule(MixWindowReq req) throws BizException;

}
