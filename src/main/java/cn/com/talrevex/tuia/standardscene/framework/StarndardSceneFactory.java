/*
 * Supplies the StarndardScene that should run for a given ObtainAdvertReq.
 */
package cn.com.talrevex.tuia.standardscene.framework;

import cn.com.tuia.advert.model.ObtainAdvertReq;

public interface StarndardSceneFactory {

    /**
     * 根据请求，返回一个可执行的标准1.0流程
     * @param req
     * @return
     */
    StarndardScene getStarndardSceneByFlow(ObtainAdvertReq req);
}
