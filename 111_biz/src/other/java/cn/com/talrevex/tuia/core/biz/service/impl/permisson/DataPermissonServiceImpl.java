/*
 * Stores data-permission records, which tie a source (an account or an advert) to sale and AE
 * names, and keeps related data in step when they change. When an account-type record is inserted
 * or updated, the account's companyOwner, currentMainStatus and multipleMainStatus fields are set
 * again. For a top-level account the result depends on whether the sale name is found by
 * HoergosSellerDao. For other accounts it depends on the parent account's companyOwner. An update
 * that moves a top-level account to companyOwner 2 also moves its checked downstream advertisers
 * and agents. Advert-type updates copy the AE and sale names onto the advert review record. The
 * remaining methods pass straight through to DataPermissonDAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permisson;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.HoergosSellerDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.HoergosSellerDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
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
    private AccountFinanceDAO accountFinanceDAO;
    @Autowired
    private AdvertReviewDao advertReviewDao;
    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Override
    public Long insert(DataPermissionDO dataPermissonDO) throws TuiaCoreException {
        // The account step runs first and its exceptions propagate, so a failure there, including
        // a null source type or a missing account, means the permission row is never inserted.
        if(dataPermissonDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode())){
            updateNewAccountHoergosInfo(dataPermissonDO);
        }

        return dataPermissionDAO.insert(dataPermissonDO);
    }

    @Override
    public Boolean update(DataPermissionDO dataPermissonDO) throws TuiaCoreException {
        // A thrown account step stops the update before the DAO call.
        if(dataPermissonDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode())){
            updateAccountHoergosInfo(dataPermissonDO);
        }

        // Advert review failures are swallowed inside updateAdvertReviewRecord, so the permission
        // row is still updated.
        if(dataPermissonDO.getSourceType().equals(DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT.getCode())){
            updateAdvertReviewRecord(dataPermissonDO);
        }
        return dataPermissionDAO.update(dataPermissonDO);
    }

    private void updateAdvertReviewRecord(DataPermissionDO dataPermissonDO){
        try {
            // Blank AE or sale names are left unset on the review DO, not written as blanks.
            AdvertReviewDO advertReviewDO = new AdvertReviewDO();
            advertReviewDO.setAdvertId(dataPermissonDO.getSourceId());
            if(StringUtils.isNotBlank(dataPermissonDO.getAeName())){
                advertReviewDO.setAe(dataPermissonDO.getAeName());
            }
            if(StringUtils.isNotBlank(dataPermissonDO.getSellName())){
                advertReviewDO.setSale(dataPermissonDO.getSellName());
            }
            advertReviewDao.updateByAdvertIdSelective(advertReviewDO);
            dataPermissonDAO.update(dataPermissonDO);
        }catch (Exception e){
            // Only a fixed message is logged; the exception and its stack trace are dropped.
            log.error("更新复审巡检记录的销售和AE信息异常");
        }
    }

    private void updateNewAccountHoergosInfo(DataPermissionDO dataPermissonDO) throws TuiaCoreException {
        AccountDto accountDto =  accountDao.selectByPrimaryKey(dataPermissonDO.getSourceId());
        AccountDO accountDO = new AccountDO();
        accountDO.setId(accountDto.getId());
        // Level 0 accounts take their type from the seller lookup: a HoergosSeller match gives
        // 2/3/0 for owner/current/multiple, and no match gives 1/1/0. Any other level inherits
        // from its parent account.
        if(accountDto.getAccountLevel()==0) {
            //销售是否属于霍尔果斯公司
            HoergosSellerDO hoergosSellerDO = hoergosSellerDao.selectBySellerName(dataPermissonDO.getSellName());
            if (hoergosSellerDO != null) {
                setHzHoergosccountMainType(accountDO);
            } else {
                setHzTuiAccountMainType(accountDO);
            }
            accountDao.updateById(accountDO);
            return;
        }

        // The parent is loaded by agentId. A missing parent or a null companyOwner throws here.
        AccountDto mainAccountDto =  accountDao.selectByPrimaryKey(accountDto.getAgentId());

        // Only a parent companyOwner of 1 gives the 1/1/0 set; any other value, 2 included, gives
        // 2/3/0.
        if(mainAccountDto.getCompanyOwner().equals(1)){
            setHzTuiAccountMainType(accountDO);
        }else {
            setHzHoergosccountMainType(accountDO);
        }

        accountDao.updateById(accountDO);
    }

    private void updateAccountHoergosInfo(DataPermissionDO dataPermissonDO) throws TuiaCoreException {
        AccountDto accountDto =  accountDao.selectByPrimaryKey(dataPermissonDO.getSourceId());
        // This path only ever moves an account to companyOwner 2. Accounts already at 2, or whose
        // sale name is not found, are left untouched.
        if(accountDto.getCompanyOwner().equals(2)){
            return;
        }
        //销售是否属于霍尔果斯公司
        HoergosSellerDO hoergosSellerDO = hoergosSellerDao.selectBySellerName(dataPermissonDO.getSellName());
        if(hoergosSellerDO==null){
            return;
        }
        AccountDO accountDO = new AccountDO();
        accountDO.setId(accountDto.getId());
        // Only level 0 accounts are changed; for any other level the method ends without writing.
        if(accountDto.getAccountLevel()==0){
            accountDO.setCompanyOwner(2);
            accountDO.setCurrentMainStatus(3);
            accountDO.setMultipleMainStatus(1);
            accountDao.updateById(accountDO);
            //将下游广告主和代理商的归属改为HZ公司
            updateAgentAdvertiserHoergosInfo(accountDto);
            return;
        }

    }

    private void setHzHoergosccountMainType(AccountDO accountDO){
        accountDO.setCompanyOwner(2);
        accountDO.setMultipleMainStatus(0);
        accountDO.setCurrentMainStatus(3);
    }

    private void setHzTuiAccountMainType(AccountDO accountDO){
        accountDO.setCompanyOwner(1);
        accountDO.setCurrentMainStatus(1);
        accountDO.setMultipleMainStatus(0);
    }

    /**
     * Loads the checked (checkStatus 1) advertisers and agents under this account through
     * AccountService. Advertisers not already at companyOwner 2 get owner 2, multiple 1, current
     * 2, and agents get owner 2, multiple 1, current 3.
     */
    private void updateAgentAdvertiserHoergosInfo(AccountDto accountDto) throws TuiaCoreException {
        Long agentId = accountDto.getId();
        AccountDetailQueryDto accountDetailQueryDto = new AccountDetailQueryDto();
        accountDetailQueryDto.setUserTypes(Arrays.asList(AccountType.ADVERTISER.getAccountType(),AccountType.AGENT.getAccountType()));
        accountDetailQueryDto.setCheckStatus(1);
        List<AccountDto> listAccount = accountService.getAgentNextAdvertiser(agentId,accountDetailQueryDto);
        if(CollectionUtils.isEmpty(listAccount)){
            return;
        }
        // partitioningBy always fills both keys, so neither list is null. Every entry whose type
        // is not ADVERTISER lands in agentList.
        Map<Boolean, List<AccountDto>> accountTypeMap = listAccount.stream().collect(Collectors.partitioningBy(dto -> dto.getUserType().intValue() == AccountType.ADVERTISER.getAccountType()));
        List<AccountDto> agentList = accountTypeMap.get(false);
        List<AccountDto> advertiserList = accountTypeMap.get(true);
        if(CollectionUtils.isNotEmpty(advertiserList)){
            advertiserList.forEach(dto -> {
                // Entries already at companyOwner 2 keep their fields but are still sent in the
                // batch update.
                if(!dto.getCompanyOwner().equals(2)) {
                    dto.setCompanyOwner(2);
                    dto.setMultipleMainStatus(1);
                    dto.setCurrentMainStatus(2);
                }
            });
            accountService.batchUpdateAccount(advertiserList);;
        }
        if(CollectionUtils.isNotEmpty(agentList)){
            agentList.forEach(dto -> {
                if(!dto.getCompanyOwner().equals(2)) {
                    dto.setCompanyOwner(2);
                    dto.setMultipleMainStatus(1);
                    dto.setCurrentMainStatus(3);
                }
            });
            accountService.batchUpdateAccount(agentList);;
        }
    }

    @Override
    public DataPermissionDO getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException {
        return dataPermissionDAO.selectBySourceIdAndType(sourceId,sourceType);
    }

    @Override
    public List<Long> getSourceIds(Long saleId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException {
        return dataPermissionDAO.selectSourceIds(saleId,sourceType);
    }

    @Override
    public List<DataPermissionDO> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceType){
        return dataPermissionDAO.selectBySourceIdsAndSourceType(sourceIds,sourceType);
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
    public List<Long> selectSourceIdsById(Long aeId, DataPermissonSourceTypeEnum dataPermissonSourceTypeEnum) {
        // Passes null as the first filter, so only aeId and the source type narrow the query.
        return  dataPermissionDAO.selectSourceIdsById(null,aeId,dataPermissonSourceTypeEnum);
    }

    @Override
    public List<DataPermissonDto> selectNameBySSOAeIds(List<Long> sooAeIds) {
        return dataPermissionDAO.selectNameBySSOAeIds(sooAeIds);
    }
}
