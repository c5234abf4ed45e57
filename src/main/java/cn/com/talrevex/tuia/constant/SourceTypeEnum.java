/*
 * Distinguishes SDK (code 1) from H5 (code 2) sources.
 */
package cn.com.talrevex.tuia.constant;

public enum SourceTypeEnum {


    SDK(1),
    H5(2);


    private int code;


    public int getCode() {
        return code;
    }


    SourceTypeEnum(final int code) {
        this.code = code;
    }


}
