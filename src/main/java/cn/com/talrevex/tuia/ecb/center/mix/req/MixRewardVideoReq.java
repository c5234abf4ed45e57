/*
 * Request type that adds no fields, inheriting everything from MixUserReq.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

public class MixRewardVideoReq extends MixUserReq {

    private static final long serialVersionUID = -6046462367546434349L;

}
