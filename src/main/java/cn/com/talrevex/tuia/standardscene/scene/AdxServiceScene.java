/*
 * Picks a scene for an advert request through the injected factory and runs it. An exception in
 * either step is logged with the request or the scene and becomes a null response, so callers get
 * null rather than an exception.
 */
package cn.com.talrevex.tuia.standardscene.scene;

import cn.com.talrevex.tuia.standardscene.framework.StarndardScene;
import cn.com.talrevex.tuia.standardscene.framework.StarndardSceneFactory;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.alibaba.fastjson.JSON;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdxServiceScene {

    private static final Logger log = LoggerFactory.getLogger(AdxServiceScene.class);

    //根据请求选择场景
    @Autowired
    private StarndardSceneFactory starndardSceneFactory;


    public ObtainAdvertRsp loadAdvert(ObtainAdvertReq req){
        StarndardScene starndardScene = null;
        try {
            //场景选择
            starndardScene = chooseScene(req);
        }catch (Exception e){
            log.error("场景选择异常，请求信息=" + JSON.toJSONString(req),e);
        }
        // Reached both when the factory returns null and when it throws.
        if(null == starndardScene){
            log.error("无法获取发券场景，抛弃流量，请求信息=" + JSON.toJSONString(req));
            return null;
        }

        ObtainAdvertRsp rsp = null;
        try{
            rsp =  starndardScene.excute(req);
        }catch (Exception e){
            log.error("场景调用异常，场景名称=" + starndardScene,e);
        }
        // Null on failure, or when the scene itself set no response.
        return rsp;
    }

    private StarndardScene chooseScene(ObtainAdvertReq req) {
        return starndardSceneFactory.getStarndardSceneByFlow(req);
    }


}
