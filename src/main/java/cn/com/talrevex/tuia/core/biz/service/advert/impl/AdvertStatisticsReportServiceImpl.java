/*
 * Serves the delivery-report queries by passing them to two statistics DAOs. Account-level counts
 * and lists go to the account DAO, and advert-level ones go to the advert DAO. Each of the four
 * count and find methods catches any exception, logs it with the parameter, and returns 0 or an
 * empty list, so callers see a failure as "no data". The monitor query reads rows from the account
 * DAO, then looks up those accounts through AccountService to set each row's name to the company
 * name.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertStatisticsAccountDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertStatisticsAdvertDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertStatisticsReportService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertStatisticsReportServiceImpl implements AdvertStatisticsReportService {
    private static final Logger LOGGER = LoggerFactory.getLogger(AdvertStatisticsReportServiceImpl.class);
    @Autowired
    private AdvertStatisticsAccountDAO advertStatisticsAccountDAO;
    @Autowired
    private AdvertStatisticsAdvertDAO advertStatisticsAdvertDAO;
    @Autowired
    private AccountService accountService;

    @Override
    public Long countAccountByParam(AdvertStatisticsReportParam param) {
        try {
            return advertStatisticsAccountDAO.countByParam(param);
        } catch (Exception e) {
            LOGGER.error("advertStatisticsAdvertisersDAO countByParam error, param={}", param, e);
        }
        // Reached only after a logged failure; a genuine zero from the DAO returns inside the try.
        return 0l;
    }

    @Override
    public List<AdvertStatisticsReportDto> findAccountByParam(AdvertStatisticsReportParam param) {
        try {
            return advertStatisticsAccountDAO.findByParam(param);
        } catch (Exception e) {
            LOGGER.error("advertStatisticsAdvertisersDAO findByParam error, param={}", param, e);
        }
        // Collections.emptyList() is immutable, so callers must not add to the returned list on
        // the failure path.
        return Collections.emptyList();
    }

    @Override
    public Long countAdvertByParam(AdvertStatisticsReportParam param) {
        try {
            return advertStatisticsAdvertDAO.countByParam(param);
        } catch (Exception e) {
            LOGGER.error("advertStatisticsAdvertDAO countByParam error, param={}", param, e);
        }
        return 0l;
    }

    @Override
    public List<AdvertStatisticsReportDto> findAdvertByParam(AdvertStatisticsReportParam param) {
        try {
            return advertStatisticsAdvertDAO.findByParam(param);
        } catch (Exception e) {
            LOGGER.error("advertStatisticsAdvertDAO findByParam error, param={}", param, e);
        }
        return Collections.emptyList();
    }

    @Override
    public List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> param) {
        // Starting at null lets the single emptiness check below cover both a DAO exception and a
        // DAO that finds no rows.
        List<AdvertStatisticsMonitorDto> list = null;
        try {
            list = advertStatisticsAccountDAO.findAdvertsByMonitor(param);
        } catch (Exception e) {
            LOGGER.error("AdvertStatisticsApiReturnDayServiceImpl findByParam error, param={}", param, e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }

        // Ids are not deduplicated, so rows sharing an account pass the same id more than once.
        List<Long> ids = list.stream().map(AdvertStatisticsMonitorDto::getAccountId).collect(Collectors.toList());
        List<AccountDto> accountDtos = accountService.selectListByIds(ids);
        // If no account matches at all, every monitor row is dropped, but a partial match keeps
        // all rows.
        if (CollectionUtils.isEmpty(accountDtos)) {
            return Collections.emptyList();
        }
        Map<Long, String> map = new HashMap<>();
        accountDtos.forEach(dto -> map.put(dto.getId(), dto.getCompanyName()));
        // Rows returned by the DAO are changed in place, so resultList holds the same objects as
        // list.
        List<AdvertStatisticsMonitorDto> resultList = list.stream().map(dto -> {
            // A row whose account was not found is named by its id as text; for example, accountId
            // 42 gets the name "42".
            String company = map.getOrDefault(dto.getAccountId(), String.valueOf(dto.getAccountId()));
            dto.setName(company);
            return dto;
        }).collect(Collectors.toList());

        return resultList;
    }

}
