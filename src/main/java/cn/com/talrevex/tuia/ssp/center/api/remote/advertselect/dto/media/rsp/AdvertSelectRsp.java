/*
 * Subclass that adds no members, only making the parent response type available under this
 * package.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp;

/**
 * 选择结果中的一条广告，与 dto.advertselect.media.rsp.AdvertSelectRsp 相同
 */
public class AdvertSelectRsp extends cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.media.rsp.AdvertSelectRsp {

    private static final long serialVersionUID = 1L;
}
