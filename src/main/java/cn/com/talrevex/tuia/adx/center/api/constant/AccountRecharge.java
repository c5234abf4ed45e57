/*
 * Lists the kinds of account a recharge can target (phone number, name, ID card, email or other),
 * with integer types 0 to 4 and a description each.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum  AccountRecharge {
    TYPE_ACCOUNT_PHONE_NUM(0,"手机号"),
    TYPE_ACCOUNT_NAME(1,"姓名"),
    TYPE_ACCOUNT_ID_CARD(2,"身份证号"),
    TYPE_ACCOUNT_EMAIL(3,"邮箱"),
    TYPE_ACCOUNT_OTHER(4,"其他"),
    ;

    private Integer type;
    private String desc;

    AccountRecharge(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
