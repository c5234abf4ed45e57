/*
 * Adds no fields of its own; this request is just the inherited user fields under its own
 * serialVersionUID.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

public class MixSignInReq extends MixUserReq implements Serializable {

    private static final long serialVersionUID = 1862768827537555606L;
}
