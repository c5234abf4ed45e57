/*
 * Declares the remote operations for managing WeChat domains, proxy domains, slot-to-domain
 * bindings, domain alarms, domain inspections and slots, with no logic of its own. Plain domains
 * and proxy domains each have list, count, save, modify and remove methods, and each group uses
 * its own request type. Slots have list, count, export, save and modify methods built on
 * WeChatSlotReq and WeChatSlotSaveReq. Most writes return an int, and a few declare BizException
 * for callers to handle.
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
     * Shares its request type with countDomainList, so one filter gives both the rows and their
     * total.
     */
    List<WeChatDomainItemRsp> queryDomainList(WeChatDomainReq domainReq);
    int countDomainList(WeChatDomainReq domainReq);

    List<WeChatProxyDomainItemRsp> qyeryProxyDomainList(WeChatProxyDomainReq proxyDomainReq);
    int countProxyDomainList(WeChatProxyDomainReq proxyDomainReq);

    /**
     * Only the plain-domain save and modify declare BizException; the proxy-domain versions
     * declare no checked exception.
     */
    int saveDomainList(WeChatDomainReq domainReq) throws BizException;
    int saveProxyDomainList(WeChatProxyDomainReq proxyDomainReq);

    int modifyDomainList(WeChatDomainReq domainReq) throws BizException;
    int modifyProxyDomainList(WeChatProxyDomainReq proxyDomainReq);

    int removeDomainList(WeChatDomainReq domainReq);
    int removeProxyDomainList(WeChatProxyDomainReq proxyDomainReq);

    /**
     * Takes no filter; querySlotDomainListBySlotId returns the same element type limited to one
     * slot.
     */
    List<WeChatSlotDomainRsp> querySlotDomainList();

    int saveSlotDomainList(List<WeChatSlotDomainReq> slotDomainReq);

    WeChatSlotDomainDto getReverseProxyInfo(ReverseProxyInfoReq reverseProxyInfoReq);

    int removeSlotDomainItem(WeChatSlotDomainReq slotDomainReq);

    int modifyProxyDomainItem(WeChatProxyDomainReq proxyDomainReq);

    List<WeChatDomainAlarmDto> queryAlarmList();
    int saveAlarmList(WeChatDomainAlarmReq alarmReq);

    /**
     * Returns inspection entries, while domainInspectCallBack sends a WeChatDomainInspectReq back
     * and returns nothing.
     */
    List<WeChatDomainInspectRsp> getDomainInspectList();
    void domainInspectCallBack(WeChatDomainInspectReq inspectReq);

    List<WeChatProxyDomainItemRsp> getProxyDomainList();

    List<WeChatSlotDomainRsp> querySlotDomainListBySlotId(Long slotId);

    int removeWeChatSlot(Long slotId);

    /**
     * This method and countSlotList take the same WeChatSlotReq; exportSlotData also takes it and
     * returns the same item type, with no count.
     */
    List<WeChatSlotItemRsp> querySlotList(WeChatSlotReq slotReq);
    int countSlotList(WeChatSlotReq slotReq);
    List<WeChatSlotItemRsp> exportSlotData(WeChatSlotReq slotReq);

    List<WeChatSlotDomainItemRsp> getSlotDomainList(Long slotId);

    /**
     * Unlike modifySlotInfo, saving declares BizException; initSlotData accepts a list of the same
     * request type.
     */
    int saveSlotInfo(WeChatSlotSaveReq slotSaveReq) throws BizException;

    int modifySlotInfo(WeChatSlotSaveReq slotSaveReq);

    List<Long> getWeChatSoltList();

    int initSlotData(List<WeChatSlotSaveReq> slotSaveReq);

    List<WeChatProxyDomainItemRsp> queryProxyDomainByCondition(WeChatProxyDomainReq domainReq);
}
