/*
 * Separates quick apps from regular apps by integer code.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

/**
 * 应用类型
 */
public enum  AppType {
    QUICK_APP(1),
    APP(2);
    private int code;
    AppType(int code){
        this.code=code;
    }
}
