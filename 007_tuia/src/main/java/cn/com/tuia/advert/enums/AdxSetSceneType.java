package cn.com.tuia.advert.enums;

public enum AdxSetSceneType {
    SET_EXPOSE_ADX_SCENE,
    SET_REQ_ADX_SCENE;
}
