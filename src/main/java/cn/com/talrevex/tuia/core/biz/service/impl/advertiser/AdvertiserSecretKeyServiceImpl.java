/*
 * Reads and writes advertiser secret keys and fills in each key's advertiser company name from the
 * account table. Lookups by advertiser, by key and by a list of advertisers all end in
 * transformToDtoList, which fetches account names in one batch. pageQuery resolves an optional
 * company-name filter to advertiser IDs and pages in the database with a computed row offset.
 * selectGroupSecretKey finds the key's advertiser and its first matching group in
 * AdvertiserSecretKeyGroupService, then returns the other keys in that group.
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

/**
 * @Description: 广告主key相关接口实现
 */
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
        // IDs below 1 return null without querying.
        if (advertiserId == null || advertiserId < 1) {
            return null;
        }
        AdvertiserSecretKeyDO advertiserSecretKeyDO = advertiserSecretKeyDAO.selectByAdvertiserId(advertiserId);
        if (advertiserSecretKeyDO == null) {
            return null;
        }
        // Wrapped in a list only to reuse the name-filling conversion.
        List<AdvertiserSecretKeyDto> list = transformToDtoList(Lists.newArrayList(advertiserSecretKeyDO));
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public int insertAdvertiserSecretKey(AdvertiserSecretKeyDto advertiserSecretKey) {
        return advertiserSecretKeyDAO.insert((AdvertiserSecretKeyDO) BeanUtils.copy(advertiserSecretKey, AdvertiserSecretKeyDO.class));
    }

    @Override
    public AdvertiserSecretKeyDto selectBySecretKey(String secretKey) {
        if (StringUtils.isBlank(secretKey)) {
            return null;
        }
        return (AdvertiserSecretKeyDto) BeanUtils.copy(advertiserSecretKeyDAO.selectBySecretKey(secretKey), AdvertiserSecretKeyDto.class);
    }

    @Override
    public PageDto<AdvertiserSecretKeyDto> pageQuery(ReqAdvertiserSecretKeyDto req) {
        if (StringUtils.isNotBlank(req.getAdvertiserName())) {
            // Only accounts of advertiser type whose company name matches are used, and a lookup
            // error also yields an empty list.
            List<Long> advertiserIds = findAdvertiserIdByName(req.getAdvertiserName());
            // A name that matches no advertiser gives an empty page instead of an unfiltered
            // query.
            if (CollectionUtils.isEmpty(advertiserIds)) {
                return PageDto.emptyPage();
            }
            req.setAdvertiserIds(advertiserIds);
        }
        if (StringUtils.isBlank(req.getAdvertKey())) {
            // Blank and missing keys are normalised to null, so both reach the DAO the same way.
            req.setAdvertKey(null);
        }
        int count = advertiserSecretKeyDAO.count(req);
        if (count <= 0) {
            return PageDto.emptyPage();
        }
        // Pages are 1-based, so page 2 with size 20 starts at row 20, and with only 20 rows this
        // returns an empty page before the page query.
        int rowStart = (req.getCurrentPage() - 1) * req.getPageSize();
        if (rowStart >= count) {
            return PageDto.emptyPage();
        }
        req.setRowStart(rowStart);
        List<AdvertiserSecretKeyDto> list = transformToDtoList(advertiserSecretKeyDAO.pageQuery(req));
        return new PageDto<>(count, list, req.getPageSize());
    }

    @Override
    public List<AdvertiserSecretKeyDto> listByAdvertiserIds(List<Long> advertiserIds) {
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Lists.newArrayList();
        }
        List<AdvertiserSecretKeyDO> secretKeyDOList = advertiserSecretKeyDAO.listByAdvertiserIds(advertiserIds);
        if (CollectionUtils.isEmpty(secretKeyDOList)) {
            return Lists.newArrayList();
        }
        // Collectors.toMap throws IllegalStateException if two stored keys share an advertiser ID,
        // so at most one key per advertiser is expected.
        Map<Long, AdvertiserSecretKeyDO> secretKeyDOMap = secretKeyDOList.stream().collect(Collectors.toMap(AdvertiserSecretKeyDO::getAdvertiserId, e -> e));
        List<AdvertiserSecretKeyDO> newSecretKeyDOList = Lists.newArrayList();
        // Results follow the order of the given IDs and skip IDs without a key. For example,
        // [5,3,9] with keys only for 3 and 5 gives key 5 then key 3.
        advertiserIds.forEach(advertiserId -> {
            Optional.ofNullable(secretKeyDOMap.get(advertiserId))
                    .ifPresent(e -> newSecretKeyDOList.add(e));
        });
        return transformToDtoList(newSecretKeyDOList);
    }

    @Override
    public List<String> selectGroupSecretKey(String secretKey) {
        AdvertiserSecretKeyDO secretKeyDO = advertiserSecretKeyDAO.selectBySecretKey(secretKey);
        if (secretKeyDO == null) {
            return Lists.newArrayList();
        }
        // Every group is loaded and scanned in memory.
        List<AdvertiserSecretKeyGroupDto> allSecretKeyGroup = advertiserSecretKeyGroupService.selectAll();
        AdvertiserSecretKeyGroupDto secretKeyGroupDto = allSecretKeyGroup.stream().filter(secretKeyGroup -> {
            List<Long> advertiserIdList = secretKeyGroup.getAdvertiserList();
            if (CollectionUtils.isNotEmpty(advertiserIdList) && advertiserIdList.contains(secretKeyDO.getAdvertiserId())) {
                return true;
            }
            return false;
        }).findFirst().orElse(null);
        if (secretKeyGroupDto == null) {
            return Lists.newArrayList();
        }
        List<Long> advertiserList = secretKeyGroupDto.getAdvertiserList();
        if (CollectionUtils.isEmpty(advertiserList)) {
            return Lists.newArrayList();
        }
        List<AdvertiserSecretKeyDO> secretKeyDOList = advertiserSecretKeyDAO.listByAdvertiserIds(advertiserList);
        // Drops the caller's own key, leaving the other keys of that group.
        List<String> groupSecretList = secretKeyDOList.stream().filter(e -> !StringUtils.equals(e.getSecretKey(),secretKey)).map(AdvertiserSecretKeyDO::getSecretKey).collect(Collectors.toList());
        return groupSecretList;
    }

    private List<AdvertiserSecretKeyDto> transformToDtoList(List<AdvertiserSecretKeyDO> secretKeyDOList) {
        if (CollectionUtils.isEmpty(secretKeyDOList)) {
            return Lists.newArrayList();
        }
        List<Long> advertiserIds = secretKeyDOList.stream().map(AdvertiserSecretKeyDO::getAdvertiserId).collect(Collectors.toList());
        // One batch lookup covers all advertisers, rather than one query per key.
        List<AccountDO> accountDOList = accountDao.selectByIds(advertiserIds);
        Map<Long, String> advertiserIdNameMap = accountDOList.stream().collect(Collectors.toMap(BaseDO::getId, AccountDO::getCompanyName));

        List<AdvertiserSecretKeyDto> list = secretKeyDOList.stream().map(secretKeyDO -> {
            AdvertiserSecretKeyDto dto = (AdvertiserSecretKeyDto) BeanUtils.copy(secretKeyDO, AdvertiserSecretKeyDto.class);
            // An advertiser with no account row gets a null name.
            dto.setAdvertiserName(advertiserIdNameMap.get(secretKeyDO.getAdvertiserId()));
            return dto;
        }).collect(Collectors.toList());


        return list;
    }

    private List<Long> findAdvertiserIdByName(String advertiserName) {
        AccountDetailQuery query = new AccountDetailQuery();
        query.setCompanyName(advertiserName);
        query.setUserType(AccountType.ADVERTISER.getAccountType());

        try {
            // Returns the IDs of accounts matching the name and advertiser user type.
            List<AccountDto> accountList = accountDao.selectListByIds(query);
            if (CollectionUtils.isEmpty(accountList)) {
                return Lists.newArrayList();
            }
            return accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
        } catch (Exception e) {
            // The exception is only logged, and the empty list below makes pageQuery return an
            // empty page.
            logger.error("AdvertiserSecretKeyServiceImpl.findAdvertiserIdByName error! name = [{}]", advertiserName);
        }
        return Lists.newArrayList();
    }
}
