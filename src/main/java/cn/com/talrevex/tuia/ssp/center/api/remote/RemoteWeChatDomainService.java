/*
 * Declares remote operations for WeChat domains, reverse-proxy domains, alarm domains, domain
 * inspection and slot-to-domain settings. Each kind has list, count, save, modify and remove calls
 * built on its own request type, and list and count take the same request so a page and its total
 * can share filters. The domain save and modify calls and saveSlotInfo declare BizException, while
 * the proxy-domain and slot-domain writes declare nothing. getDomainInspectList supplies what is
 * checked, and domainInspectCallBack receives the result with no return value.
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
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotDomainItemRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotDomainReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotDomainRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotItemRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.WeChatSlotSaveReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWeChatDomainService {
    /**
     * 查询微信域名
     * @param weChatDomainReq
     * @return
     */
    List<WeChatDomainItemRsp> queryDomainList(WeChatDomainReq weChatDomainReq);

    /**
     * 微信域名列表总数
     * @param weChatDomainReq
     * @return
     */
    int countDomainList(WeChatDomainReq weChatDomainReq);

    /**
     * 查询反向代理域名列表
     * @param weChatProxyDomainReq
     * @return
     */
    List<WeChatProxyDomainItemRsp> qyeryProxyDomainList(WeChatProxyDomainReq weChatProxyDomainReq);

    /**
     * 反向代理域名列表总数
     * @param req
     * @return
     */
    int countProxyDomainList(WeChatProxyDomainReq req);

    /**
     * 保存域名
     * @param weChatDomainReq
     * @return
     */
    int saveDomainList(WeChatDomainReq weChatDomainReq) throws BizException;

    /**
     * 保存代理域名
     * @param weChatProxyDomainReq
     * @return
     */
    int saveProxyDomainList(WeChatProxyDomainReq weChatProxyDomainReq);

    /**
     * 修改域名
     * @param weChatDomainReq
     * @return
     */
    int modifyDomainList(WeChatDomainReq weChatDomainReq) throws BizException;

    /**
     * 修改代理域名
     * @param weChatProxyDomainReq
     * @return
     */
    int modifyProxyDomainList(WeChatProxyDomainReq weChatProxyDomainReq);

    /**
     * 删除域名
     * @param weChatDomainReq
     * @return
     */
    int removeDomainList(WeChatDomainReq weChatDomainReq);

    /**
     * 删除代理域名
     * @param weChatProxyDomainReq
     * @return
     */
    int removeProxyDomainList(WeChatProxyDomainReq weChatProxyDomainReq);

    /**
     * 查询广告位域名
     * @return
     */
    List<WeChatSlotDomainRsp> querySlotDomainList();

    /**
     * 保存广告位域名配置
     * @param weChatSlotDomainReqList
     * @return
     */
    int saveSlotDomainList(List<WeChatSlotDomainReq> weChatSlotDomainReqList);

    /**
     * 获取反向代理地址
     * @param reverseProxyInfoReq
     * @return
     */
    WeChatSlotDomainDto getReverseProxyInfo(ReverseProxyInfoReq reverseProxyInfoReq);

    /**
     * 删除单个广告位
     * @param weChatSlotDomainReq
     * @return
     */
    int removeSlotDomainItem(WeChatSlotDomainReq weChatSlotDomainReq);

    /**
     * 修改代理域名状态
     * @param weChatProxyDomainReq
     * @return
     */
    int modifyProxyDomainItem(WeChatProxyDomainReq weChatProxyDomainReq);

    /**
     * 微信域名报警列表
     * @return
     */
    List<WeChatDomainAlarmDto> queryAlarmList();

    /**
     * 保存报警域名
     * @param weChatDomainAlarmReq
     * @return
     */
    int saveAlarmList(WeChatDomainAlarmReq weChatDomainAlarmReq);

    /**
     * 获取所有微信域名检测列表
     * @return
     */
    List<WeChatDomainInspectRsp> getDomainInspectList();

    /**
     * 微信域名检测回调
     * @param weChatDomainInspectReq
     */
    void domainInspectCallBack(WeChatDomainInspectReq weChatDomainInspectReq);

    /**
     * Takes no filter, unlike qyeryProxyDomainList, which narrows its results with a
     * WeChatProxyDomainReq.
     */
    List<WeChatProxyDomainItemRsp> getProxyDomainList();

    /**
     * Limits the WeChatSlotDomainRsp list to one slot, where querySlotDomainList returns it for
     * all slots.
     */
    List<WeChatSlotDomainRsp> querySlotDomainListBySlotId(Long slotId);

    /**
     * Removes by a slot id alone and returns an int, while removeSlotDomainItem takes a full
     * request object.
     */
    int removeWeChatSlot(Long slotId);

    /**
     * querySlotList, countSlotList and exportSlotData all take WeChatSlotReq, so an export can use
     * the filters of the list it was started from.
     */
    List<WeChatSlotItemRsp> querySlotList(WeChatSlotReq weChatSlotReq);

    int countSlotList(WeChatSlotReq weChatSlotReq);

    List<WeChatSlotItemRsp> exportSlotData(WeChatSlotReq weChatSlotReq);

    /**
     * Returns WeChatSlotDomainItemRsp, a different item type from the WeChatSlotDomainRsp returned
     * by querySlotDomainListBySlotId.
     */
    List<WeChatSlotDomainItemRsp> getSlotDomainList(Long slotId);
    /**
     * Declares BizException in its throws clause, while modifySlotInfo takes the same
     * WeChatSlotSaveReq and declares none.
     */
    int saveSlotInfo(WeChatSlotSaveReq weChatSlotSaveReq) throws BizException;

    int modifySlotInfo(WeChatSlotSaveReq weChatSlotSaveReq);
    /**
     * 获取所有微信广告位
     * @return
     */
    List<Long> getWeChatSoltList();

    /**
     * 初始化广告位域名表
     */
    int initSlotData(List<WeChatSlotSaveReq> weChatSlotSaveReqList);
}
