package cn.com.talrevex.tuia.service.engine.recall;

import cn.com.talrevex.tuia.domain.model.engine.BusinessSceneRequest;
import cn.com.talrevex.tuia.domain.model.engine.BusinessSceneResponse;

/**
 * A recall or sort scene selected by its label. Callers treat a null response as no adverts.
 */
public interface BusinessScene {

    /**
     * 获得标签
     */
    String sceneLable();

    /**
     * 执行 某个 召回/过滤/排序 等业务方法
     * @param sceneRequest 业务场景的入参
     * @return 业务场景的出参
     */
    BusinessSceneResponse doBusiness(BusinessSceneRequest sceneRequest);

}
