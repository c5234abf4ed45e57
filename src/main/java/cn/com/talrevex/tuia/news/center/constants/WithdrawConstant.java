/*
 * Holds one compile-time int constant, 2, which callers compare against by name.
 */
package cn.com.talrevex.tuia.news.center.constants;

public class WithdrawConstant {
    public static final int WITHDRAW_ACTIVE = 2;
}
