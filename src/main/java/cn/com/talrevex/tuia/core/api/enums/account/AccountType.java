/*
 * Defines account kinds, each pairing an integer code with a Chinese description, and a static
 * lookup that maps a code back to its description.
 */
package cn.com.talrevex.tuia.core.api.enums.account;

public enum AccountType {
    ADVERTISER(0, "广告主"),
    ADMIN(1, "管理后台"),
    AGENT(2, "代理商");

    private AccountType(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }
    private String desc;
    private Integer type;

    public String getDesc(){
        return this.desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Scans all constants in order, so getDesc(2) returns the agent description; a null or unknown
     * code matches nothing and throws.
     */
    public static String getDesc(Integer type) {
        for (AccountType accountType : AccountType.values()) {
            if (accountType.type.equals(type)) {
                return accountType.desc;
            }
        }
        throw new AccountTypeNonExistent();
    }

    /**
     * Unchecked, so callers of the lookup need not declare it.
     */
    private static class AccountTypeNonExistent extends RuntimeException {
        AccountTypeNonExistent() {
            super("不存在的账户类型");
        }
    }
}
