package cn.com.talrevex.tuia.standardscene.framework;

import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

/**
 * 标准1.0场景：如端内、通投、落地页
 * 输入 ObtainAdvertReq 输出 ObtainAdvertRsp
 */
public interface StarndardScene {

    /**
     * 该场景是不是使用与请求
     * @param req
     * @return
     */
    boolean neededFlow(ObtainAdvertReq req);

    /**
     * 执行该场景的请求流程
     * @param req
     * @return
     */
    ObtainAdvertRsp excute(ObtainAdvertReq req);
}
