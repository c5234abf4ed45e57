/*
 * Maps mobile carriers to integer codes read through getCode, with Unknown as 0.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

/**
 * 运营商
 */
public enum  Carrier {
    Unknown(0),
    Mobile(1),
    Telecom(2),
    Unicom(3);
    private int code;
    Carrier(int code){
        this.code=code;
    }

    public int getCode() {
        return code;
    }
}
