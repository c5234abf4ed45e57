/*
 * Consumes a CRM approval message naming an advertiser company and up to two admin ids. It decides
 * which id is the sales owner and which is the AE by checking each id against the admins holding
 * the configured sales and AE roles. The result is stored as a data permission on the company's
 * account. consumer parses the message, looks up the account and fetches both role lists through
 * getRoleAdminIds; any side that no id matches keeps the default id 514 and the name 待分配. After
 * Spring injects its properties, the handler registers itself with RocketMqMessageListener.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.others.DingAutoAlloService;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description:钉钉AE和商务缓存通知
 */
@Component
public class RefreshDingApprovalAEAndSaleCacheHandler extends AbstractMessageResultHandler {

    /**
     * Comma-separated role ids whose admins count as sales staff; getRoleAdminIds parses them, and
     * strAeIds below works the same way for AEs.
     */
    @Value("${tuia.center.sellIds}")
    private String strSellIds;

    @Value("${tuia.center.aeIds}")
    private String strAeIds;

    @Value("${crm.approval.msg}")
    private String crmApprovalMsg;

    @Autowired
    private DingAutoAlloService dingAutoAlloService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Override
    public String getListenTag() {
        return crmApprovalMsg;
    }

    @Override
    public void consumer(String msg) {
        logger.info("钉钉那边接收到的Topic:{},Msg:{}", getListenTag(), msg);
        JSONObject jo = JSON.parseObject(msg);
        String companyName = jo.get("adverter").toString(); //公司名称
        // The aeAndSales field is a JSON array of admin ids, and order matters: the first entry is
        // tried as sales first and the second as AE first.
        List<Long> aeAndSales = JSON.parseArray(jo.get("aeAndSales").toString(), Long.class);

        Long aeId = 514L; //默认为待分配选项
        Long sellId = 514L; //默认为待分配选项
        String aeName = "待分配";
        String sellName = "待分配";
        //获取账户
        AccountDto accountDto = dingAutoAlloService.selectByCompanyName(companyName);
        //获取所有商务和ae
        List<AdminDto> sellRoles = getRoleAdminIds(strSellIds);
        List<AdminDto> aeRoles = getRoleAdminIds(strAeIds);

        // An empty list skips all matching, so both sides keep their defaults.
        if(CollectionUtils.isNotEmpty(aeAndSales)){
            Long aeSellId = aeAndSales.get(0);
            List<AdminDto> sellTempOne = new ArrayList<>(); //待分配商务不为空或有对应的商务Id

            sellTempOne.addAll(sellRoles);
            sellTempOne = sellTempOne.stream().filter(adminDto -> adminDto.getId().equals(aeSellId)).collect(Collectors.toList());

            if(CollectionUtils.isNotEmpty(sellTempOne)){
                AdminDto adminDto = sellTempOne.get(0);
                sellId = adminDto.getId();
                sellName = adminDto.getName();
            }

            // With a single id that is not a sales admin, the same id is tried as AE instead; e.g.
            // [7], where 7 holds only an AE role, gives AE 7 and leaves sales pending.
            if (aeAndSales.size() == 1 && CollectionUtils.isEmpty(sellTempOne)){
                List<AdminDto> aeTempOne = new ArrayList<>();

                aeTempOne.addAll(aeRoles);
                aeTempOne = aeTempOne.stream().filter(adminDto -> adminDto.getId().equals(aeSellId)).collect(Collectors.toList());

                if(CollectionUtils.isNotEmpty(aeTempOne)){
                    AdminDto adminDto = aeTempOne.get(0);
                    aeId = adminDto.getId();
                    aeName = adminDto.getName();
                }
            }

            // Two ids are expected as [sales, ae]; if the second is not an AE and the first was
            // not a sales admin either, the order is taken as reversed. Example: [7, 9] with 7 an
            // AE and 9 a sales admin fails both first checks, then assigns sales 9 and AE 7. Lists
            // longer than two only use the first id.
            if(aeAndSales.size() == 2){
                Long aeSellIdTwo = aeAndSales.get(1);
                List<AdminDto> aeTempTwo = new ArrayList<>(); //待分配ae不为空或有对应的ae
                aeTempTwo.addAll(aeRoles);
                aeTempTwo = aeTempTwo.stream().filter(adminDto -> adminDto.getId().equals(aeSellIdTwo)).collect(Collectors.toList());

                if(CollectionUtils.isNotEmpty(aeTempTwo)){
                    AdminDto adminDto = aeTempTwo.get(0);
                    aeId = adminDto.getId();
                    aeName = adminDto.getName();
                }else if(CollectionUtils.isEmpty(sellTempOne)){ //sellTempOne 不为空则商务使用原来的，不管有没有，下面的判断都是在商务没有赋值的情况下赋值
                    // sellRoles and aeRoles are overwritten by these filters; neither is read
                    // again afterwards.
                    sellRoles = sellRoles.stream().filter(adminDto -> adminDto.getId().equals(aeSellIdTwo)).collect(Collectors.toList());
                    if(CollectionUtils.isNotEmpty(sellRoles)){
                        AdminDto adminDto = sellRoles.get(0);
                        sellId = adminDto.getId();
                        sellName = adminDto.getName();
                    }
                    aeRoles = aeRoles.stream().filter(adminDto -> adminDto.getId().equals(aeSellId)).collect(Collectors.toList());
                    if(CollectionUtils.isNotEmpty(aeRoles)){
                        AdminDto adminDto = aeRoles.get(0);
                        aeId = adminDto.getId();
                        aeName = adminDto.getName();
                    }
                }

            }
        }

        DataPermissionDO dataPermissionDO = new DataPermissionDO();
        dataPermissionDO.setSellId(sellId);
        dataPermissionDO.setAeId(aeId);
        dataPermissionDO.setAeName(aeName);
        dataPermissionDO.setSellName(sellName);
        // The permission is attached to the account found by company name and is tagged with the
        // account source type.
        dataPermissionDO.setSourceId(accountDto.getId());
        dataPermissionDO.setSourceType(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode());
        dingAutoAlloService.insertDingAutoAllo(dataPermissionDO);
    }


    @Override
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }

    /**
     * Splits the comma-separated role ids, trims each and parses it as a Long, then asks the SSO
     * admin service for the admins of those roles; a non-numeric entry throws
     * NumberFormatException.
     */
    public List<AdminDto> getRoleAdminIds(String roleIds){
        List<Long> sellRoleIds = Arrays.stream(roleIds.split(",")).map(v -> Long.parseLong(v.trim())).collect(Collectors.toList());
        return remoteAdminService.findAdminByRoleIds(sellRoleIds);
    }

}
