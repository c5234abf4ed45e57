/*
 * Lists ad width-to-height ratios, each exposed through getCode as codes 1 to 3.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

/**
 * 广告宽高比
 */
public enum AspectRatio {
    RATIO_38x25(1),
    RATIO_9X16(2),
    RATIO_16X9(3);
    private int code;
    AspectRatio(int code){
        this.code=code;
    }

    public int getCode() {
        return code;
    }
}
