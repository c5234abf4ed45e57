/*
 * Consumes approval messages whose JSON carries an account ID and a list of candidate admin IDs.
 * Each candidate is matched against the admins of configured sales and AE roles to choose a sales
 * person and an AE; if none matches, the placeholder 514 named 待分配 is kept. The account-level
 * permission record is saved, but a side already holding a non-placeholder value is left unset on
 * the record passed on. That same record is then copied to every non-deleted advert of the
 * account: adverts without a record get an insert, and adverts whose AE or sales ID differs get an
 * update. The handler registers itself with RocketMqMessageListener once Spring has injected its
 * properties.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.others.DingAutoAlloService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class RefreshDingApprovalAEAndSaleCacheHandler extends AbstractMessageResultHandler {

    /**
     * Comma-separated role IDs; getRoleAdminIds turns them into the admins who may be chosen as
     * sales. The next field does the same for AE.
     */
    @Value("${tuia.center.sellIds}")
    private String strSellIds;

    @Value("${tuia.center.aeIds}")
    private String strAeIds;

    @Value("${crm.approval.msg}")
    private String crmApprovalMsg;

    /**
     * 514 is both the unassigned default for AE and sales and the stored value that a new
     * assignment may overwrite.
     */
    private static final Long DEFAULT_SELL_AE = 514L;

    @Autowired
    private DingAutoAlloService dingAutoAlloService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private DataPermissonService dataPermissonService;

    @Autowired
    private AdvertService advertService;

    @Override
    public String getListenTag() {
        return "";
    }

    @Override
    public String getTopic() {
        // The topic name comes from configuration rather than being fixed in code.
        return crmApprovalMsg;
    }

    @Override
    public void consumer(String message) {
        logger.info("钉钉那边接收到的Topic:{},Msg:{}", getListenTag(), message);
        JSONObject jo = JSON.parseObject(message);
        // Processing stops with only a log line if the parse gives null or if either key is
        // absent.
        if (jo == null || jo.get("aeAndSales") == null || jo.get("accountId") == null) {
            logger.info("钉钉那边接收到的消息错误,Msg:{}", message);
            return;
        }

        // An empty list leaves both AE and sales at the 514 default.
        List<Long> aeAndSales = JSON.parseArray(jo.get("aeAndSales").toString(), Long.class);
        String accountStr = jo.get("accountId").toString();
        if (StringUtils.isEmpty(accountStr)) {
            logger.error("传入代理商为空");
            return;
        }

        // Spaces are removed before parsing, so "12 34" becomes 1234; any other non-numeric text
        // ends with an error log.
        accountStr = accountStr.replaceAll(" ", "");
        Long accountId;
        try {
            accountId = Long.parseLong(accountStr);
        } catch (Exception e) {
            logger.error("传入代理商有误", e);
            return;
        }

        Long aeId = DEFAULT_SELL_AE;
        Long sellId = DEFAULT_SELL_AE;
        String aeName = "待分配";
        String sellName = "待分配";
        try {
            // The account must exist; otherwise nothing is written.
            AccountDto accountDto = accountService.selectByPrimaryKey(accountId);
            if (accountDto == null || accountDto.getId() == null) {
                logger.error("公司id有误，错误公司id:{}", accountId);
                return;
            }

            // Both role lists are fetched remotely for every message.
            List<AdminDto> sellRoles = getRoleAdminIds(strSellIds);
            List<AdminDto> aeRoles = getRoleAdminIds(strAeIds);
            if (CollectionUtils.isNotEmpty(aeAndSales)) {
                List<AdminDto> aeTempOne;

                // The first ID is always tried as a sales admin first. With three or more IDs,
                // only this check runs.
                Long aeSellId = aeAndSales.get(0);
                List<AdminDto> sellTempOne = new ArrayList<>();
                sellTempOne.addAll(sellRoles);
                sellTempOne = sellTempOne.stream().filter(adminDto -> adminDto.getId().equals(aeSellId)).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(sellTempOne)) {//销售id
                    AdminDto adminDto = sellTempOne.get(0);
                    sellId = adminDto.getId();
                    sellName = adminDto.getName();
                }

                // A single ID that is not a sales admin is tried as an AE instead.
                if (aeAndSales.size() == 1 && CollectionUtils.isEmpty(sellTempOne)) {
                    aeTempOne = new ArrayList<>();
                    aeTempOne.addAll(aeRoles);
                    aeTempOne = aeTempOne.stream().filter(adminDto -> adminDto.getId().equals(aeSellId)).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(aeTempOne)) {//ae id
                        AdminDto adminDto = aeTempOne.get(0);
                        aeId = adminDto.getId();
                        aeName = adminDto.getName();
                    }
                }
                // For two IDs, the second is tried as AE first. If it is not an AE and the first
                // was not sales, the roles swap: the second is tried as sales and the first as AE.
                // For example, [9, 7] where 9 is only an AE and 7 only sales gives sales 7 and AE
                // 9.
                if (aeAndSales.size() == 2) {
                    Long aeSellIdTwo = aeAndSales.get(1);
                    List<AdminDto> aeTempTwo = new ArrayList<>();
                    aeTempTwo.addAll(aeRoles);
                    aeTempTwo = aeTempTwo.stream().filter(adminDto -> adminDto.getId().equals(aeSellIdTwo)).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(aeTempTwo)) {
                        AdminDto adminDto = aeTempTwo.get(0);
                        aeId = adminDto.getId();
                        aeName = adminDto.getName();
                    } else if (CollectionUtils.isEmpty(sellTempOne)) {
                        // Reassigning the role lists is harmless because they are not read again
                        // after this branch.
                        sellRoles = sellRoles.stream().filter(adminDto -> adminDto.getId().equals(aeSellIdTwo)).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(sellRoles)) {
                            AdminDto adminDto = sellRoles.get(0);
                            sellId = adminDto.getId();
                            sellName = adminDto.getName();
                        }

                        aeRoles = aeRoles.stream().filter(adminDto -> adminDto.getId().equals(aeSellId)).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(aeRoles)) {
                            AdminDto adminDto = aeRoles.get(0);
                            aeId = adminDto.getId();
                            aeName = adminDto.getName();
                        }
                    }
                }
            }
            // The new record is keyed by account ID and the account source type.
            DataPermissionDO dataPermissionDO = new DataPermissionDO();
            dataPermissionDO.setSourceId(accountId);
            dataPermissionDO.setSourceType(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode());
            // A missing stored record becomes an empty object, so both old values read as null and
            // both sides are written.
            DataPermissionDO permissionDO = Optional.ofNullable(dataPermissonService.getBySourceIdAndType(accountDto.getId(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT)).orElse(new DataPermissionDO());
            Long defaultSellAe = DEFAULT_SELL_AE;
            Long oldAe = permissionDO.getAeId();
            Long oldSell = permissionDO.getSellId();
            //如果是重复分配则不被覆盖
            if(oldAe == null || defaultSellAe.equals(oldAe)){
                dataPermissionDO.setAeId(aeId);
                dataPermissionDO.setAeName(aeName);
            }

            if(oldSell == null || defaultSellAe.equals(oldSell)){
                dataPermissionDO.setSellId(sellId);
                dataPermissionDO.setSellName(sellName);
            }
            // The account record is saved before the adverts are refreshed from it.
            dingAutoAlloService.insertDingAutoAllo(dataPermissionDO);
            //全量刷新账户下广告的销售和ae信息
            synchronousAdByAccount(dataPermissionDO, accountId);
        } catch (Exception e) {
            // Any failure in lookup, save or advert refresh is logged here and not rethrown.
            logger.error("AccountDaoImpl.updateFreezeStatus happen [DB] error!", e);
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Registering after property injection ensures getTopic returns the configured value
        // rather than null.
        RocketMqMessageListener.registerCallback(this);
    }

    public List<AdminDto> getRoleAdminIds(String roleIds) {
        // Parses "1, 2,3" into [1, 2, 3]. An empty segment or non-number throws
        // NumberFormatException, which consumer catches in its outer handler.
        List<Long> sellRoleIds = Arrays.stream(roleIds.split(",")).map(v -> Long.parseLong(v.trim())).collect(Collectors.toList());
        return remoteAdminService.findAdminByRoleIds(sellRoleIds);
    }

    /**
     * 全量刷新账户下广告的销售和ae信息
     */
    public void synchronousAdByAccount(DataPermissionDO dataPermissionDO, Long accountId) throws Exception {
        // If both sides were kept because of existing assignments, there is nothing to copy to
        // adverts.
        if (dataPermissionDO.getAeId() == null && dataPermissionDO.getSellId() == null) {
            return;
        }
        ReqAdvertDto req = new ReqAdvertDto();
        req.setAccountId(accountId);
        // Only adverts with isDeleted 0 are refreshed.
        req.setIsDeleted(0);
        List<AdvertDto> listAdvert = advertService.selectAdvertList(req);
        if (CollectionUtils.isEmpty(listAdvert)) {
            return;
        }

        List<Long> listAdvertIds = listAdvert.stream().map(BaseDto::getId).collect(Collectors.toList());

        List<DataPermissionDO> oldListDataPermissionReslut = dataPermissonService.getBySourceIdsAndSourceType(listAdvertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Indexes the existing advert records by advert ID; if an ID appears twice, the later
        // record wins.
        Map<Long, DataPermissionDO> oldDataPermissionMap = Maps.newHashMap();
        oldListDataPermissionReslut.forEach(dataPermissonDto -> {
            DataPermissionDO dpdo = oldDataPermissionMap.put(dataPermissonDto.getSourceId(), dataPermissonDto);
        });

        List<DataPermissionDO> updateListDataPermissionDo = Lists.newArrayList();
        List<DataPermissionDO> insertListDataPermissionDo = Lists.newArrayList();
        // Each advert receives the account record's AE and sales IDs and names, including any side
        // left null above.
        listAdvertIds.forEach(advertId -> {
            DataPermissionDO dataPermissonDo = new DataPermissionDO();
            dataPermissonDo.setSourceId(advertId);
            dataPermissonDo.setSourceType(DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT.getCode());
            dataPermissonDo.setAeName(dataPermissionDO.getAeName());
            dataPermissonDo.setAeId(dataPermissionDO.getAeId());
            dataPermissonDo.setSellName(dataPermissionDO.getSellName());
            dataPermissonDo.setSellId(dataPermissionDO.getSellId());
            DataPermissionDO oldDataPermission = oldDataPermissionMap.get(advertId);
            // Adverts with no record are inserted. Existing ones are updated only when the AE ID
            // or sales ID differs, since names are not compared: stored AE 9 and new AE 9 with the
            // same sales ID is skipped.
            if (oldDataPermission == null) {
                insertListDataPermissionDo.add(dataPermissonDo);
            } else {
                if (!Objects.equals(oldDataPermission.getAeId(), dataPermissonDo.getAeId())
                        || !Objects.equals(oldDataPermission.getSellId(), dataPermissonDo.getSellId())) {
                    updateListDataPermissionDo.add(dataPermissonDo);
                }
            }
        });

        // Each batch call is skipped when its list is empty, and updates run before inserts.
        if (!updateListDataPermissionDo.isEmpty()) {
            dataPermissonService.batchUpdateDataPermisson(updateListDataPermissionDo);
        }

        if (!insertListDataPermissionDo.isEmpty()) {
            dataPermissonService.batchInsert(insertListDataPermissionDo);
        }
    }
}
