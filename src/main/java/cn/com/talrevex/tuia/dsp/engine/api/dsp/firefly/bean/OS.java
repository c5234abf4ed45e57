/*
 * Enumerates device operating systems, pairing each constant with a fixed integer code.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

/**
 * Description： OS.
 */
public enum OS {
    /**
     * 未知
     */
    UNKNOWN_OS(0),
    /**
     * IOS
     */
    IOS(1),
    /**
     * Android
     */
    ANDROID(2),
    /**
     * Windows
     */
    WINDOWS(3),
    /**
     * Harmony
     */
    HARMONY(4),
    ;
    private int code;
    OS(int code) {
        this.code = code;
    }

    /**
     * Returns the code; ANDROID gives 2, UNKNOWN_OS gives 0.
     */
    public int getCode() {
        return code;
    }
}
