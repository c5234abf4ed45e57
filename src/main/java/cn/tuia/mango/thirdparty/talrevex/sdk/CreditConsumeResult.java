/*
 * Adds no state to its same-named parent, so results behave as the parent's and differ only in
 * serialVersionUID.
 */
package cn.tuia.mango.thirdparty.talrevex.sdk;

/**
 * The result of a credits consumption, as the mango services pass it on: the credits SDK's own type.
 */
public class CreditConsumeResult extends cn.com.talrevex.credits.sdk.CreditConsumeResult {

    private static final long serialVersionUID = 1L;
}
