/*
 * Fixed set of domain check result codes, each pairing a number with a Chinese message: 200 means
 * normal, and 1001 to 1006 flag DNS, simulated access, ICP filing, CDN, WeChat and Alipay
 * failures.
 */
package cn.com.talrevex.tuia.risk.center.api.enums;

public enum DomainNotifyCodeEnum {
    CODE_200(200,"正常"),
    CODE_1001(1001,"DNS解析异常"),
    CODE_1002(1002,"模拟访问异常"),
    CODE_1003(1003,"ICP备案信息异常"),
    CODE_1004(1004,"CDN状态异常"),
    CODE_1005(1005,"微信环境访问异常"),
    CODE_1006(1006,"支付宝环境访问异常");

    private final Integer code;
    private final String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Both fields are final and set only here, so each constant's code and message never change.
     */
    DomainNotifyCodeEnum(Integer code, String msg){
        this.code = code;
        this.msg = msg;
    }
}
