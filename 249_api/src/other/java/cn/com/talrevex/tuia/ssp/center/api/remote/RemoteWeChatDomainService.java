/*
 * Declares the WeChat domain contract: list and count calls for domains and proxy domains, save,
 * modify and remove calls for both kinds, slot-to-domain bindings, domain alarm records, and an
 * inspection list with a callback that takes a WeChatDomainInspectReq. Every save, modify and
 * remove method returns an int. Only saveDomainList and modifyDomainList declare BizException, so
 * the other write methods do not signal failure through that checked exception. The list and count
 * calls for each kind of domain take the same request type, so a caller can page a list and its
 * total with one request.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReverseProxyInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatDomainAlarmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatDomainAlarmReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatDomainInspectReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatDomainInspectRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatDomainItemRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatDomainReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatProxyDomainItemRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatProxyDomainReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotDomainDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotDomainReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotDomainRsp;

import java.util.List;

/**
 * 微信域名相关提供给媒体端的接口
 */
@AdvancedFeignClient
public interface RemoteWeChatDomainService {
    /**
     * 获取域名列表（可按照域名搜索）
     *
     * @return 域名列表
     */
    List<WeChatDomainItemRsp> queryDomainList(WeChatDomainReq req);

    /**
     * Total for queryDomainList; pass the same WeChatDomainReq so the count matches the listed
     * page. The return type is a primitive int, so there is no null result to handle.
     */
    int countDomainList(WeChatDomainReq req);

    /**
     * 代理域名列表
     *
     * @return 代理域名列表
     */
    List<WeChatProxyDomainItemRsp> qyeryProxyDomainList(WeChatProxyDomainReq req);

    /**
     * Total for qyeryProxyDomainList, taking the same WeChatProxyDomainReq and likewise returning
     * a primitive int.
     */
    int countProxyDomainList(WeChatProxyDomainReq req);

    /**
     * 保存微信域名
     *
     * @param req
     * @return
     */
    int saveDomainList(WeChatDomainReq req)throws BizException;

    /**
     * 保存微信代理域名
     *
     * @param req
     * @return
     */
    int saveProxyDomainList(WeChatProxyDomainReq req);

    /**
     * 修改域名
     *
     * @param req
     * @return
     */
    int modifyDomainList(WeChatDomainReq req)throws BizException;

    /**
     * 修改微信代理域名
     *
     * @param req
     * @return
     */
    int modifyProxyDomainList(WeChatProxyDomainReq req);

    /**
     * 删除微信域名
     *
     * @param req
     * @return
     */
    int removeDomainList(WeChatDomainReq req);

    /**
     * 删除微信代理域名
     *
     * @param req
     * @return
     */
    int removeProxyDomainList(WeChatProxyDomainReq req);

    /**
     * 查询广告位域名
     *
     * @return
     */
    List<WeChatSlotDomainRsp> querySlotDomainList();

    /**
     * 保存广告位域名
     *
     * @param req
     * @return
     */
    int saveSlotDomainList(WeChatSlotDomainReq req);

    /**
     * 获取广告位微信域名信息
     *
     * @param req
     * @return
     */
    WeChatSlotDomainDto getReverseProxyInfo(ReverseProxyInfoReq req);

    /**
     * 删除【广告位与微信域名关系】记录
     *
     * @param req
     * @return
     */
    int removeSlotDomainItem(WeChatSlotDomainReq req);

    /**
     * 修改代理域名
     *
     * @param wechatProxyDomainReq
     * @return
     */
    int modifyProxyDomainItem(WeChatProxyDomainReq wechatProxyDomainReq);

    // 外链无效域名告警

    /**
     * 微信域名告警
     *
     * @return
     */
    List<WeChatDomainAlarmDto> queryAlarmList();

    /**
     * 保存域名告警
     *
     * @param req
     * @return
     */
    int saveAlarmList(WeChatDomainAlarmReq req);

    /**
     * 查询有效的微信域名：输出为：channelType = Constant.CHANNEL_ZHONGXIANG
     *
     * @return
     */
    List<WeChatDomainInspectRsp> getDomainInspectList();

    /**
     * 微信域名检查反馈接口
     *
     * @param req
     */
    void domainInspectCallBack(WeChatDomainInspectReq req);
}
