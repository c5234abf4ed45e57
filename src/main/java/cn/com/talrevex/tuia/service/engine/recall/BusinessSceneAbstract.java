/*
 * Base for recall scenes: each Spring-built instance registers itself with BusinessSceneManager
 * once its properties are set, and subclasses get a shared empty response.
 */
package cn.com.talrevex.tuia.service.engine.recall;

import cn.com.talrevex.tuia.domain.model.engine.BusinessSceneResponse;

import com.google.common.collect.Maps;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public abstract class BusinessSceneAbstract implements BusinessScene, InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(BusinessSceneAbstract.class);

    /**
     * Shared by all subclasses; it holds an empty insertion-ordered map.
     */
    protected static final BusinessSceneResponse EMPTY_RESPONSE = BusinessSceneResponse.builder()
            .validAdverts(Maps.newLinkedHashMap()).build();

    @Override
    public void afterPropertiesSet(){
        doRegisterToManger();
    }


    private void doRegisterToManger(){
        //尝试注册
        try {
            BusinessSceneManager.register(this);
        } catch (Exception e){
            // A failed registration is only logged, so bean startup continues and the scene stays
            // out of the registry.
            log.warn(e.getMessage(),e);
        }
    }
}
