/*
 * Integer codes for five account levels, 0 to 4, plus agent and advertiser bounds; the private
 * constructor blocks instances.
 */
package cn.com.talrevex.tuia.core.api.constant;

public class AccountLevelConstant {
    //账户等级
    public static final int ACCOUNT_LEVEL_ONE = 0;//代理商白名单
    public static final int ACCOUNT_LEVEL_TWO = 1;//代理商
    public static final int ACCOUNT_LEVEL_THREE = 2;//普通广告主白名单
    public static final int ACCOUNT_LEVEL_FOUR = 3;//普通广告主
    public static final int ACCOUNT_LEVEL_FIVE = 4;//新账号

    private AccountLevelConstant(){}

    /**
     * Agent bounds 0 to 3 and advertiser bounds 1 to 4 overlap on levels 1 to 3.
     */
    public static final int MIN_AGENT_LEVEL =0;
    public static final int MAX_AGENT_LEVEL =3;
    public static final int MIN_ADVERTISER_LEVEL=1;
    public static final int MAX_ADVERTISER_LEVEL=4;
}
