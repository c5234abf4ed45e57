/*
 * Adds nothing to the inherited user fields; the type alone distinguishes this request.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

public class ResetExchangeReq extends MixUserReq implements Serializable {
}
