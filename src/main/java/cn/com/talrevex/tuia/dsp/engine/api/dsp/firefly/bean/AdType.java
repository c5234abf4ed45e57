/*
 * Enumerates ad types, each pairing an integer code with a Chinese description.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

/**
 * 广告类型
 */
public enum  AdType {
    // 信息流广告
    FEED(1,"信息流广告"),
    // 开屏广告
    SPLASH(2,"开屏广告"),
    // 激励视频广告
    RVIDEO(3,"激励视频广告"),
    // 插屏广告
    INSERT(4,"插屏广告");
    /**
     * getCode exposes this value; desc has no getter.
     */
    private int code;
    private String desc;
    AdType(int code,String desc){
        this.code=code;
        this.desc=desc;
    }
    public int getCode(){
        return this.code;
    }
}
