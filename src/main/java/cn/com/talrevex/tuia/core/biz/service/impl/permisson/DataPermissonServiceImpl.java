/*
 * Stores data-permission rows, which tie a sales person or AE to an account or an advert, and
 * keeps related records in step with them. For account rows, insert first sets the account's
 * company owner (its main type), either from the seller binding or from the parent agent. For
 * account rows, the update paths compare the seller's bound type with the account's owner. When a
 * level-0 agent's owner differs, its subordinate agents and advertisers are gathered. The switch
 * is refused if any of them holds a positive balance under the previous owner; otherwise the
 * accounts are batch-updated and switch records are saved. For advert rows, the advert's review
 * record receives the AE and sales names.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.account.AccountAccountCompanySwitchRecordDTO;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.vo.UpdateMainTypeVO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.others.HoergosSellerDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.HoergosSellerDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.biz.service.account.AccountCompanySwitchRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.enums.AccountBalanceEffectTypeEnum;
import cn.com.tuia.advert.enums.AccountMainTypeEnum;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;
import cn.com.tuia.advert.stream.StreamUtils;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataPermissonServiceImpl implements DataPermissonService {

    private static final Logger log = LoggerFactory.getLogger(DataPermissonServiceImpl.class);

    @Autowired
    private DataPermissonDAO dataPermissionDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private AccountService accountService;

    @Autowired
    private HoergosSellerDao hoergosSellerDao;

    @Autowired
    private AdvertReviewDao advertReviewDao;

    /**
     * Same type as dataPermissionDAO. Only updateAdvertReviewRecord writes through this field.
     */
    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AccountCompanySwitchRecordService accountCompanySwitchRecordService;


    @Override
    public Long insert(DataPermissionDO permissionDO) throws TuiaCoreException {
        // Requires a non-null source type, since equals is called on it. The account's main type
        // is set before the row is inserted, so a TuiaCoreException thrown there prevents the
        // insert.
        if (permissionDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode())) {
            //修改主体
            updateNewAccountMainTypeInfo(permissionDO);


        }
        return dataPermissionDAO.insert(permissionDO);

    }

    @Override
    public Boolean update(DataPermissionDO permissionDO) {
        // The result object is thrown away, so the permission row is written at the end even when
        // the balance check refuses the switch.
        if (permissionDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode())) {
            UpdateMainTypeVO result = new UpdateMainTypeVO();
            result.setIsSuccess(true);
            //修改主体
            updateAccountCurrentEffectMainType(result, permissionDO);
        }
        // For adverts, updateAdvertReviewRecord already writes the permission row once, and the
        // return line writes it again.
        if (permissionDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT.getCode())) {
            updateAdvertReviewRecord(permissionDO);
        }

        return dataPermissionDAO.update(permissionDO);
    }

    @Override
    public UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissionDO permissionDO) {
        // Result starts as a success; only the account branch can turn it to failure, and then the
        // permission row is not saved.
        UpdateMainTypeVO result = new UpdateMainTypeVO();
        result.setIsSuccess(true);
        if (permissionDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode())) {
            //修改主体
            updateAccountCurrentEffectMainType(result, permissionDO);
        }
        // The advert branch replaces the description with a plain success message.
        if (permissionDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT.getCode())) {
            result.setDesc("修改成功");
            updateAdvertReviewRecord(permissionDO);
        }
        // Saves the row only when the main-type switch was not refused by a positive old balance.
        if(result.getIsSuccess()){
            dataPermissionDAO.update(permissionDO);
        }
        return result;
    }

    /**
     * Every exception is logged and swallowed, so callers carry on as if the update worked.
     */
    private void updateAdvertReviewRecord(DataPermissionDO permissionDO) {
        //修改复审巡检记录
        try {
            AdvertReviewDO advertReview = new AdvertReviewDO();
            advertReview.setAdvertId(permissionDO.getSourceId());
            if(StringUtils.isNotBlank(permissionDO.getAeName())){
                advertReview.setAe(permissionDO.getAeName());
            }
            if(StringUtils.isNotBlank(permissionDO.getSellName())){
                advertReview.setSale(permissionDO.getSellName());
            }
            // The review record is written only when both names are non-blank; setting a single
            // name above has no effect on its own.
            if(StringUtils.isNotBlank(permissionDO.getAeName()) && StringUtils.isNotBlank(permissionDO.getSellName())){
                advertReviewDao.updateByAdvertIdSelective(advertReview);
            }

            // Writes the permission row inside the same try block, so its failure is also only
            // logged.
            dataPermissonDAO.update(permissionDO);
        } catch (Exception e) {
            log.error("更新复审巡检记录的销售和AE信息异常",e);
        }
    }

    /**
     * 新增主体，更新老主体。和查询代理商主体
     */
    private void updateNewAccountMainTypeInfo(DataPermissionDO permissionDO) throws TuiaCoreException {
        // A lookup failure propagates as TuiaCoreException out of insert.
        AccountDto account = accountDao.selectByPrimaryKey(permissionDO.getSourceId());
        AccountDO updateAccount = new AccountDO();
        updateAccount.setId(account.getId());
        // Level 0 takes its owner from the seller binding; any other level copies its agent's
        // owner.
        if (account.getAccountLevel() == 0) {
            //如果是一级代理商需要根据销售更新老主体
            HoergosSellerDO sellerDO = hoergosSellerDao.selectBySellerId(permissionDO.getSellId());
            updateAccount.setCurrentMainStatus(CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_STATUS.getStatus());
            updateAccount.setMultipleMainStatus(0);
            // A seller with no binding falls back to the HZ_TUIA_TYPE code.
            if(sellerDO!=null){
                updateAccount.setCompanyOwner(sellerDO.getSellerType());
            }else{
                updateAccount.setCompanyOwner(AccountMainTypeEnum.HZ_TUIA_TYPE.getCode());
            }
            accountDao.updateById(updateAccount);
        } else {
            //下级账户沿用其代理商的主体
            AccountDto agentAccount = accountDao.selectByPrimaryKey(account.getAgentId());
            updateAccount.setCurrentMainStatus(CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_STATUS.getStatus());
            updateAccount.setMultipleMainStatus(0);
            updateAccount.setCompanyOwner(agentAccount.getCompanyOwner());
            accountDao.updateById(updateAccount);
        }
    }

    /**
     * 现在主体修改成生效主体
     *
     * @param permissionDO
     */
    private void updateAccountCurrentEffectMainType(UpdateMainTypeVO result, DataPermissionDO permissionDO) {
        // Account id and the "unchanged" description are set before any check, so every early
        // return below reports success with that description.
        result.setAccountId(permissionDO.getSourceId());
        result.setDesc("修改成功,主体未变更");
        HoergosSellerDO sellerDO = hoergosSellerDao.selectBySellerId(permissionDO.getSellId());
        if (sellerDO == null) {
            log.info("该销售无主体绑定信息,不切换主体,sellId:{}", permissionDO.getSellId());
            return;
        }
        AccountDto account;
        try {
            // The checked lookup exception is wrapped as a runtime exception, because this method
            // declares none.
            account = accountDao.selectByPrimaryKey(permissionDO.getSourceId());
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
        // Objects.equals also treats two null owners as equal and returns without a switch.
        if (Objects.equals(account.getCompanyOwner(), sellerDO.getSellerType())) {
            log.info("销售主体未发生变化,不需要切换主体,销售主体:{}", account.getCompanyOwner());
            return;
        }
        //一级代理商 更改主体则需要查询一级代理商下主代理商和广告主
        if (account.getAccountLevel() == 0) {
            log.info("一级代理商开始变更自己和下属所有代理商主体信息,agentId:{}",account.getId());
            //1.查询一级代理商下所有代理商和广告
            AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
            // Fetches advertiser and agent accounts under this agent that have checkStatus 1.
            queryDto.setUserTypes(Arrays.asList(AccountType.ADVERTISER.getAccountType(), AccountType.AGENT.getAccountType()));
            queryDto.setCheckStatus(1);
            List<AccountDto> accountDtoList = accountService.getAgentNextAdvertiser(account.getId(), queryDto);
            if(CollectionUtils.isEmpty(accountDtoList)){
                log.info("一级代理商下不存在下级代理商和广告主,agentId:{}",account.getId());
            }
            // The top agent itself is added, so its own old balance is checked and it is updated
            // along with the rest.
            accountDtoList.add(account);
            //2.查询一级代理商下所有代理商和广告主需要切换主体的金额是否都为0
            List<Long> accountIds = StreamUtils.toList(accountDtoList, BaseDto::getId);
            // Balances are read for preCompanyOwner, the owner the accounts are moving away from.
            List<AccountNewMainTypeFinanceDTO> allBalanceList = accountFinanceService.listAllByAccountIdsAndMainType(accountIds, account.getPreCompanyOwner());
            // A single positive balance blocks the whole group. Example: balances 0, 0 and 5 set
            // isSuccess to false, and no account is changed.
            if(allBalanceList.stream().anyMatch(e -> e.getBalance() > 0)){
                log.info("当前代理商下级代理商和广告主老主体余额不为0,不切换主体,accountIds:{}",StreamUtils.toList(accountDtoList, BaseDto::getId));
                //主体变更失败，请清空历史主体余额
                result.setDesc("主体变更失败，请清空历史主体余额");
                result.setIsSuccess(false);
                return;
            }
            //3。更新下级余额为0的广告主主体信息，并且记录主体变更记录，修改成当前销售主体
            updateAgentAdvertiserMainType(result, accountDtoList, sellerDO.getSellerType(), allBalanceList);
        }

    }

    /**
     * Splits the gathered accounts by user type. Agents always move straight to the success
     * status. Advertisers move straight there only when getDirectUpdateMainTypeAdvertiseList
     * selects them; otherwise they are marked as changing.
     */
    private void updateAgentAdvertiserMainType(UpdateMainTypeVO result, List<AccountDto> allAccountDtoList,
            Integer sellType, List<AccountNewMainTypeFinanceDTO> allBalanceList) {
        List<AccountDto> canUpdateAgentList = allAccountDtoList.stream().filter(e -> e.getUserType().intValue() == AccountType.AGENT.getAccountType()).collect(
                Collectors.toList());
        List<AccountDto> allAdvertiseList = allAccountDtoList.stream().filter(e -> e.getUserType().intValue() == AccountType.ADVERTISER.getAccountType()).collect(
                Collectors.toList());
        List<Long> canUpdateAdvertiseIdList = getDirectUpdateMainTypeAdvertiseList(allAdvertiseList, allBalanceList);
        // Sized for every account, the largest number of updates possible.
        List<AccountDto> updateList = Lists.newArrayListWithExpectedSize(allAccountDtoList.size());
        if(CollectionUtils.isNotEmpty(allAdvertiseList)){
            allAdvertiseList.forEach(dto -> {
                if(!dto.getCompanyOwner().equals(sellType)){
                    AccountDto update = new AccountDto();
                    update.setId(dto.getId());
                    update.setPreCompanyOwner(dto.getCompanyOwner());
                    update.setCompanyOwner(sellType);
                    update.setMultipleMainStatus(1);
                    // Example: an advertiser already in changing status with balance 0 becomes
                    // change-success; an advertiser in any other status is set to changing.
                    update.setCurrentMainStatus(canUpdateAdvertiseIdList.contains(dto.getId())? CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus():CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus());
                    updateList.add(update);
                }
            });
        }
        if(CollectionUtils.isNotEmpty(canUpdateAgentList)){
            canUpdateAgentList.forEach(dto -> {
                if(!dto.getCompanyOwner().equals(sellType)){
                    AccountDto update = new AccountDto();
                    update.setId(dto.getId());
                    update.setPreCompanyOwner(dto.getCompanyOwner());
                    update.setCompanyOwner(sellType);
                    update.setMultipleMainStatus(1);
                    update.setCurrentMainStatus(CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus());
                    updateList.add(update);
                }
            });
        }

        // Nothing differs from sellType, so no accounts and no switch records are written.
        if(CollectionUtils.isEmpty(updateList)){
            log.info("无主体变更信息");
            return;
        }
        // Accounts are updated before switch records are built. The records read from the
        // pre-update list, so their previous owner is the old value.
        accountService.batchUpdateAccount(updateList);
        // Switch records cover every agent in the list, including one whose owner already equals
        // sellType. Advertisers get a record only when their switch completes now.
        List<AccountDto> canSwitchAdvertiserList =
                allAdvertiseList.stream().filter(e -> canUpdateAdvertiseIdList.contains(e.getId())).collect(Collectors.toList());
        canUpdateAgentList.addAll(canSwitchAdvertiserList);
        List<AccountAccountCompanySwitchRecordDTO> recordDTOS = Lists.newArrayListWithExpectedSize(canUpdateAgentList.size());
        canUpdateAgentList.forEach(accountDto -> {
            AccountAccountCompanySwitchRecordDTO accountAccountCompanySwitchRecordDTO = new AccountAccountCompanySwitchRecordDTO();
            accountAccountCompanySwitchRecordDTO.setAccountId(accountDto.getId());
            accountAccountCompanySwitchRecordDTO.setPreCompanyOwner(accountDto.getCompanyOwner());
            accountAccountCompanySwitchRecordDTO.setCurCompanyOwner(sellType);
            accountAccountCompanySwitchRecordDTO.setAgentId(accountDto.getAgentId());
            accountAccountCompanySwitchRecordDTO.setAccountType(accountDto.getUserType());
            //根据类型判断是广告主切换还是代理商一级代理商切换为当前销售主体
            accountAccountCompanySwitchRecordDTO.setBalanceEffectType(accountDto.getUserType().intValue()== AccountType.AGENT.getAccountType()?
                    AccountBalanceEffectTypeEnum.PRIMARY_AGENT_SWITCH_SELLER.getType():AccountBalanceEffectTypeEnum.ADVERTISE_ZERO_BALANCE.getType());
            recordDTOS.add(accountAccountCompanySwitchRecordDTO);
        });
        accountCompanySwitchRecordService.batchSaveSwitchRecord(recordDTOS);
        result.setDesc("修改成功,代理商主体已变更成功");
    }

    /**
     * 获取可以直接变更主体的广告主集合，在老主体余额都为0的情况下可以切换成当前销售主体
     */
    private List<Long> getDirectUpdateMainTypeAdvertiseList(List<AccountDto> allAdvertiseList, List<AccountNewMainTypeFinanceDTO> allBalanceList) {
        // Maps account id to old-owner balance. Balances reaching here are all zero or below,
        // because of the earlier check.
        Map<Long, Long> accountIdBalanceMap = StreamUtils.toMap(allBalanceList, AccountNewMainTypeFinanceDTO::getAccountId, AccountNewMainTypeFinanceDTO::getBalance);
        // Keeps an advertiser only if it is already in changing status and its balance is exactly
        // 0. Example: balance -3 or a status other than changing excludes it.
        return allAdvertiseList.stream().filter(accountDto -> CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus().equals(accountDto.getCurrentMainStatus()))
                .filter(accountDto -> accountIdBalanceMap.get(accountDto.getId()) == 0L)
                .map(BaseDto::getId)
                .collect(Collectors.toList());
    }


    /**
     * This and the methods below pass their arguments straight to dataPermissionDAO, with no
     * checks or conversion.
     */
    @Override
    public DataPermissionDO getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return dataPermissionDAO.selectBySourceIdAndType(sourceId, sourceTypeEnum);
    }

    @Override
    public List<Long> getSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return dataPermissionDAO.selectSourceIds(mngAccountId, sourceTypeEnum);
    }

    @Override
    public List<DataPermissionDO> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
        return dataPermissionDAO.selectBySourceIdsAndSourceType(sourceIds, sourceTypeEnum);
    }

    @Override
    public Boolean batchInsert(List<DataPermissionDO> list) throws TuiaCoreException {
        return dataPermissionDAO.batchInsert(list);
    }

    @Override
    public Boolean batchUpdateDataPermisson(List<DataPermissionDO> listDataPermissionDO) throws TuiaCoreException {
        return dataPermissionDAO.batchUpdate(listDataPermissionDO);
    }

    @Override
    public List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery) {
        return dataPermissionDAO.list(dataPermissionQuery);
    }

    @Override
    public List<DataPermissionDO> selectByCondition(DataPermissionDO query) {
        return dataPermissionDAO.selectByCondition(query);
    }

    @Override
    public List<Long> selectSourceIdsById(Long aeId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        // Passes null for the DAO's first filter and uses aeId as the second.
        return dataPermissionDAO.selectSourceIdsById(null, aeId, sourceTypeEnum);
    }

    @Override
    public List<DataPermissonDto> selectNameBySSOAeIds(List<Long> sooAeIds) {
        return dataPermissionDAO.selectNameBySSOAeIds(sooAeIds);
    }

    @Override
    public List<Long> listAllSsoAeId() {
        return dataPermissionDAO.listAllSsoAeId();
    }

    @Override
    public List<Long> listAllSsoSellerId() {
        return dataPermissionDAO.listAllSsoSellerId();
    }
}
