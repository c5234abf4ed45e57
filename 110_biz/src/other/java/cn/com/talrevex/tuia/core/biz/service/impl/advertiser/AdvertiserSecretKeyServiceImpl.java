/*
 * Serves advertiser secret key records: it looks them up by advertiser, by key, by a list of
 * advertisers or page by page, and stores new ones. Three of the lookups (selectByAdvertiserId,
 * pageQuery, listByAdvertiserIds) pass the stored rows through transformToDtoList. That method
 * fetches the matching accounts in one batch and fills each result's advertiserName from the
 * account's company name. pageQuery can first turn an advertiser name into account IDs through
 * findAdvertiserIdByName and narrows the query to them. selectGroupSecretKey uses the group
 * service to find the advertisers that share a group with a key's owner and returns their other
 * keys.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyGroupDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserSecretKeyDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSecretKeyDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountDetailQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyGroupService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertiserSecretKeyServiceImpl implements AdvertiserSecretKeyService {
    private static final Logger logger = LoggerFactory.getLogger(AdvertiserSecretKeyServiceImpl.class);
    @Autowired
    private AdvertiserSecretKeyDAO advertiserSecretKeyDAO;
    @Autowired
    private AdvertiserSecretKeyGroupService advertiserSecretKeyGroupService;
    @Autowired
    private AccountDao accountDao;

    @Override
    public AdvertiserSecretKeyDto selectByAdvertiserId(Long advertiserId) {
        // IDs that are null or below 1 return null straight away, with no database call.
        if(advertiserId == null || advertiserId < 1){
            return null;
        }
        AdvertiserSecretKeyDO advertiserSecretKeyDO = advertiserSecretKeyDAO.selectByAdvertiserId(advertiserId);
        if(advertiserSecretKeyDO == null){
            return null;
        }
        // The single row is wrapped in a list so the shared conversion can attach the company
        // name; the empty check covers the conversion yielding nothing.
        List<AdvertiserSecretKeyDto> list = transformToDtoList(Lists.newArrayList(advertiserSecretKeyDO));
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        return list.get(0);
    }

    @Override
    public int insertAdvertiserSecretKey(AdvertiserSecretKeyDto advertiserSecretKey) {
        return advertiserSecretKeyDAO.insert(BeanUtils.copy(advertiserSecretKey,AdvertiserSecretKeyDO.class));
    }

    @Override
    public AdvertiserSecretKeyDto selectBySecretKey(String secretKey) {
        if(StringUtils.isBlank(secretKey)){
            return null;
        }
        return BeanUtils.copy(advertiserSecretKeyDAO.selectBySecretKey(secretKey),AdvertiserSecretKeyDto.class);
    }

    @Override
    public PageDto<AdvertiserSecretKeyDto> pageQuery(ReqAdvertiserSecretKeyDto req) {
        // A name filter is resolved to account IDs first; if no advertiser account matches, or the
        // lookup fails, an empty page is returned without touching the key table.
        if(StringUtils.isNotBlank(req.getAdvertiserName())){
            List<Long> advertiserIds = findAdvertiserIdByName(req.getAdvertiserName());
            if(CollectionUtils.isEmpty(advertiserIds)){
                return PageDto.emptyPage();
            }else{
                // The IDs are set on the request before counting, so both the count and the page
                // query are narrowed to them.
                req.setAdvertiserIds(advertiserIds);
            }
        }

        int count = advertiserSecretKeyDAO.count(req);
        if(count <= 0){
            return PageDto.emptyPage();
        }
        // Offset of the first row for the one-based currentPage: page 3 with pageSize 20 gives 40;
        // if only 35 rows match, 40 >= 35 and an empty page is returned instead of querying past
        // the end.
        int rowStart = (req.getCurrentPage() - 1) *  req.getPageSize();
        if(rowStart >= count){
            return PageDto.emptyPage();
        }
        req.setRowStart(rowStart);
        List<AdvertiserSecretKeyDto> list = transformToDtoList(advertiserSecretKeyDAO.pageQuery(req));
        return new PageDto<>(count, list, req.getPageSize());
    }

    @Override
    public List<AdvertiserSecretKeyDto> listByAdvertiserIds(List<Long> advertiserIds) {
        if(CollectionUtils.isEmpty(advertiserIds)){
            return Lists.newArrayList();
        }
        List<AdvertiserSecretKeyDO> secretKeyDOList = advertiserSecretKeyDAO.listByAdvertiserIds(advertiserIds);
        if(CollectionUtils.isEmpty(secretKeyDOList)){
            return Lists.newArrayList();
        }
        // Rows are indexed by advertiser ID so the result can follow the caller's order;
        // Collectors.toMap throws IllegalStateException if two rows share an advertiser ID.
        Map<Long, AdvertiserSecretKeyDO> secretKeyDOMap = secretKeyDOList.stream().collect(Collectors.toMap(AdvertiserSecretKeyDO::getAdvertiserId, e -> e));
        List<AdvertiserSecretKeyDO> newSecretKeyDOList = Lists.newArrayList();
        // Walks the requested IDs in order and skips those without a key; an ID listed twice
        // yields its key twice. For input [7, 3, 9] where only 3 and 7 have keys, the result is
        // [key of 7, key of 3].
        advertiserIds.forEach(advertiserId -> {
            Optional.ofNullable(secretKeyDOMap.get(advertiserId)).ifPresent(e -> newSecretKeyDOList.add(e));
        });
        return transformToDtoList(newSecretKeyDOList);
    }

    @Override
    public List<String> selectGroupSecretKey(String secretKey) {
        // An unknown key gives an empty list.
        AdvertiserSecretKeyDO secretKeyDO = advertiserSecretKeyDAO.selectBySecretKey(secretKey);
        if(secretKeyDO == null){
            return Lists.newArrayList();
        }
        List<AdvertiserSecretKeyGroupDto> allSecretKeyGroup = advertiserSecretKeyGroupService.selectAll();
        // Only the first group whose advertiser list contains the key's owner is used, taken in
        // the order selectAll returns the groups.
        AdvertiserSecretKeyGroupDto secretKeyGroupDto = allSecretKeyGroup.stream().filter(secretKeyGroup -> {
            List<Long> advertiserIdList = secretKeyGroup.getAdvertiserList();
            if (CollectionUtils.isNotEmpty(advertiserIdList) && advertiserIdList.contains(secretKeyDO.getAdvertiserId())) {
                return true;
            }
            return false;
        }).findFirst().orElse(null);
        if(secretKeyGroupDto == null){
            return Lists.newArrayList();
        }
        List<Long> advertiserList = secretKeyGroupDto.getAdvertiserList();
        if(CollectionUtils.isEmpty(advertiserList)){
            return Lists.newArrayList();
        }
        List<AdvertiserSecretKeyDO> secretKeyDOList = advertiserSecretKeyDAO.listByAdvertiserIds(advertiserList);

        // The queried key itself is dropped, leaving only the keys of other advertisers in the
        // same group; group members without a stored key contribute nothing.
        List<String> groupSecretList = secretKeyDOList.stream().filter(e -> !StringUtils.equals(e.getSecretKey(), secretKey))
                .map(AdvertiserSecretKeyDO::getSecretKey)
                .collect(Collectors.toList());

        return groupSecretList;
    }

    /**
     * Keeps the input order and size, and looks up all accounts in one batched call; an advertiser
     * with no matching account gets a null advertiserName.
     */
    private List<AdvertiserSecretKeyDto> transformToDtoList(List<AdvertiserSecretKeyDO> secretKeyDOList){
        if(CollectionUtils.isEmpty(secretKeyDOList)){
            return Lists.newArrayList();
        }
        List<Long> advertiserIds = secretKeyDOList.stream().map(AdvertiserSecretKeyDO::getAdvertiserId).collect(Collectors.toList());
        List<AccountDO> accountDOList = accountDao.selectByIds(advertiserIds);
        Map<Long,String> advertiserIdNameMap = accountDOList.stream().collect(Collectors.toMap(BaseDO::getId, AccountDO::getCompanyName));
        List<AdvertiserSecretKeyDto> list = secretKeyDOList.stream().map(secretKeyDO -> {
            AdvertiserSecretKeyDto dto = BeanUtils.copy(secretKeyDO, AdvertiserSecretKeyDto.class);
            dto.setAdvertiserName(advertiserIdNameMap.get(secretKeyDO.getAdvertiserId()));
            return dto;
        }).collect(Collectors.toList());
        return list;
    }

    /**
     * Searches advertiser-type accounts by company name and returns their IDs; any exception is
     * logged with the name and turned into an empty list, which pageQuery treats as no match.
     */
    private List<Long> findAdvertiserIdByName(String advertiserName){
        AccountDetailQuery query = new AccountDetailQuery();
        query.setCompanyName(advertiserName);
        query.setUserType(AccountType.ADVERTISER.getAccountType());
        try{
            List<AccountDto> accountList = accountDao.selectListByIds(query);
            if(CollectionUtils.isEmpty(accountList)){
                return Lists.newArrayList();
            }else{
                return accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
            }
        }catch (Exception e){
            logger.error("AdvertiserSecretKeyServiceImpl.findAdvertiserIdByName error! name = [{}]", advertiserName);
            return Lists.newArrayList();
        }
    }

}
