/*
 * Lists conversion assessment types, each with a number, a code and a Chinese description. The two
 * lookups scan `values()` in declaration order and return the first match. They return null when
 * the input is null or empty or when nothing matches, so callers must check the result.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;

public enum AssessTypeEnum {

    REQUEST_FORM(1, "REQUEST_FORM", "申请/填表"),
    PAYMENT(2, "PAYMENT", "付费"),
    DELIVERY(3, "DELIVERY", "发货"),
    SIGN(4, "SIGN", "签收"),
    INSTALLATION(5, "INSTALLATION", "安装"),
    ACTIVATION(6, "ACTIVATION", "激活"),
    REGISTRATION(7, "REGISTRATION", "注册"),
    LOGIN(8, "LOGIN", "登陆/次日登入/7日登陆"),
    INCOMING(9, "INCOMING", "进件"),
    FINISH(10, "FINISH", "完件"),
    GRANT_CREDIT(11, "GRANT_CREDIT", "授信"),
    LENDERS(12, "LENDERS", "放款"),
    ROI(13, "ROI", "ROI"),
    OTHER(14, "OTHER", "其他");

    private int num;

    private String code;

    private String desc;


    AssessTypeEnum(int num, String code, String desc) {
        this.num = num;
        this.code = code;
        this.desc = desc;
    }

    public int getNum() {
        return num;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The null guard comes first because `e.getNum() == num` unboxes `num`, and a null would throw
     * a NullPointerException. For example, 4 gives SIGN and 15 gives null.
     */
    public static AssessTypeEnum getByNum(Integer num){
        if(num == null) return null;
        return Stream.of(AssessTypeEnum.values())
                .filter(e -> e.getNum() == num)
                .findFirst()
                .orElse(null);
    }

    /**
     * Uses exact `equals` on the full description. "登陆/次日登入/7日登陆" gives LOGIN, but "登陆" alone
     * gives null.
     */
    public static AssessTypeEnum getByDesc(String desc){
        if(StringUtils.isEmpty(desc)) return null;
        return Stream.of(AssessTypeEnum.values())
                .filter(e -> e.getDesc().equals(desc))
                .findFirst()
                .orElse(null);
    }

}
