/*
 * Defines a fixed set of error entries, each pairing a string code with a description; the
 * constructor stores both and the getters return them unchanged.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public enum ErrorCode {
    E0000000("0","\u93b4\u612c\u59db"),E0000001("0000001", "dubbo\u93ba\u30e5\u5f5b\u748b\u51aa\u6564\u6fb6\u8fab\u89e6"),
    E9999998("9999998","\u7487\u70fd\u5678\u93c2\u626e\u6ae5\u8930\ufffd"),
    E9999999("9999999","\u93c8\ue046\u7161\u95bf\u6b12\ue1e4"),

    E0002001("0002001","\u93c1\u7248\u5d41\u6434\u64bb\u654a\u7487\ufffd"),
    E0002002("0002002","\u7487\u950b\u5d32\u6d93\ue045\u7974\u7487\u66e1\ue178\u9352\u6391\u6095\u7ec9\u5e2e\u7d1d\u7487\u30e5\u6095\u7ec9\u677f\u51e1\u701b\u6a3a\u6e6a"),

    /**
     * This description and the next contain a %s placeholder, so they need a value filled in
     * before display.
     */
    E0002003("0002003","\u5a32\u8bf2\u59e9id\u951b\ufffd%s\u95bf\u6b12\ue1e4"),

    E0002004("E0002004","\u9a9e\u57ae\u61a1\u6d63\u5ce3d\u951b\ufffd%s\u6d93\u5d85\u74e8\u9366\ufffd"),
    ;

    /**
     * Held as a String, so leading zeros as in 0000001 are kept.
     */
    private String errorCode;
    private String desc;

    ErrorCode(String errorCode, String desc){
        this.errorCode = errorCode;
        this.desc = desc;
    }

    public String getErrorCode(){
        return errorCode;
    }

    public String getDesc(){
        return desc;
    }

}
