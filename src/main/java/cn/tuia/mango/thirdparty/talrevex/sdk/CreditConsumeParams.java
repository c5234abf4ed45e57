/*
 * Adds no state to its same-named parent, so instances behave as the parent's and differ only in
 * serialVersionUID.
 */
package cn.tuia.mango.thirdparty.talrevex.sdk;

/**
 * The parameters of a credits consumption, as the mango services pass them on: the credits SDK's own type.
 */
public class CreditConsumeParams extends cn.com.talrevex.credits.sdk.CreditConsumeParams {

    private static final long serialVersionUID = 1L;
}
