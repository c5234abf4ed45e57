/*
 * Puts a scene string under the "adxScene" key of a request's or an exposure log's ext map, and
 * creates the map first when it is null.
 */
package cn.com.tuia.advert.enums;

import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.HashMap;

/**
 * Writes the ADX scene ("adxScene") into the ext map of a request or of an exposure log.
 */
public enum AdxSetSceneType {
    SET_REQ_ADX_SCENE,
    SET_EXPOSE_ADX_SCENE;

    private static final String ADX_SCENE = "adxScene";

    /**
     * Either constant can call either method with the same result. A second call overwrites the
     * scene stored earlier.
     */
    public void setReqScene(ObtainAdvertReq req, String scene) {
        if (req.getLogExtMap() == null) {
            req.setLogExtMap(new HashMap<>());
        }
        req.getLogExtMap().put(ADX_SCENE, scene);
    }

    public void setExposeScene(AdxLogReq req, String scene) {
        if (req.getLogExtMap() == null) {
            req.setLogExtMap(new HashMap<>());
        }
        req.getLogExtMap().put(ADX_SCENE, scene);
    }
}
