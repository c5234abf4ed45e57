/*
 * Serves landing-page pre-audit records from two stores: entries awaiting audit are kept as one
 * JSON array under a single Redis key, and all other statuses come from the database through the
 * DAO. The list, count and getAuditList methods choose the store from the condition's audit
 * status. On the pending path, the cached array is parsed with Gson, filtered by advert id and
 * name, and paged in memory. auditLandPage takes one entry out of that array: it records the
 * decision in the database, notifies an HTTP endpoint on pass, or refuses the advert and sends an
 * invalid-advert reminder on reject, and then writes the array back without the entry. Because the
 * cache is always read and rewritten whole, auditLandPage is synchronized so that concurrent
 * audits through this object cannot overwrite each other's removals.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.LandPageAuditDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.LandPageAuditDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertInvalidRemindService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.LandPageAuditService;
import cn.com.talrevex.tuia.core.biz.util.HttpConnectionUtils;
import cn.com.talrevex.tuia.core.biz.vo.advert.LandPageAuditSearchCondition;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 落地页预审核Service
 */
@Service
public class LandPageAuditServiceImpl implements LandPageAuditService {


    private final Logger logger = LoggerFactory.getLogger(LandPageAuditServiceImpl.class);

    @Resource
    private LandPageAuditDAO landPageAuditDAO;

    @Resource
    private RedisTemplate redisTemplate;

    @Resource
    private AdvertService advertService;

    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;


    /**
     * Base URL for the pass notification. The audited entry's id is appended as the id query
     * parameter.
     */
    @Value("${huoyan.url}")
    private String huoyanUrl;

    @Override
    public int insert(LandPageAuditDO record) {
        return landPageAuditDAO.insert(record);
    }

    @Override
    public int insertSelective(LandPageAuditDO record) {
        return landPageAuditDAO.insertSelective(record);
    }

    @Override
    public List<LandPageAuditDO> listByCondition(LandPageAuditSearchCondition searchCondition) {
        // The condition's audit status must be non-null, because equals is called on it. Pending
        // entries are paged from the cache, and every other status is paged by the database query.
        if (searchCondition.getAuditStatus().equals(LandPageAuditSearchCondition.WAIT_TO_BE_AUDIT)) {
            List<LandPageAuditDO> list = getAuditListFromCache(searchCondition);

            // With 25 cached matches, startRow 20 and endRow 30 return items 20 to 24 (endRow is
            // exclusive and is clamped to the size), and startRow 25 or more returns an empty
            // list.
            if (searchCondition.getStartRow() >= list.size()) {
                return Lists.newArrayList();
            } else {
                if (searchCondition.getEndRow() > list.size()) {
                    return list.subList(searchCondition.getStartRow(), list.size());
                } else {
                    // subList returns a view backed by the freshly filtered list, so nothing else
                    // holds a reference to it.
                    return list.subList(searchCondition.getStartRow(), searchCondition.getEndRow());
                }

            }
        } else {
            return landPageAuditDAO.listByCondition(searchCondition);
        }
    }

    @Override
    public Integer countByCondition(LandPageAuditSearchCondition searchCondition) {
        // Counts the same filtered cached list that listByCondition pages over, without paging, so
        // the total and the pages agree.
        if (searchCondition.getAuditStatus().equals(LandPageAuditSearchCondition.WAIT_TO_BE_AUDIT)) {
            List<LandPageAuditDO> list = getAuditListFromCache(searchCondition);
            return list.size();
        }
        return landPageAuditDAO.countByCondition(searchCondition);
    }

    @Override
    public List<LandPageAuditDO> getAuditList(LandPageAuditSearchCondition searchCondition) {
        // For pending status, this returns the whole cached array and ignores the advert id and
        // name filters as well as paging.
        if (searchCondition.getAuditStatus().equals(LandPageAuditSearchCondition.WAIT_TO_BE_AUDIT)) {
            return getAuditList();
        } else {
            return landPageAuditDAO.getAuditList(searchCondition);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public synchronized Boolean auditLandPage(Long id, Integer status, String auditor) throws TuiaCoreException {
        // Only entries still in the cached pending list can be audited. A missing cache or unknown
        // id changes nothing and returns true. A failure throws, so this method never returns false.
        String strValue = (String) redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());
        if (StringUtils.isBlank(strValue)) {
            return true;
        }
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<ArrayList<LandPageAuditDO>>() {
        }.getType();
        List<LandPageAuditDO> list = gson.fromJson(strValue, type);
        // Matches on id alone, and only the first match is audited. The cache rewrite below drops
        // every entry that has this id.
        List<LandPageAuditDO> landPageAuditList = list.stream().filter(m -> m.getId().equals(id)).collect(Collectors.toList());


        if (CollectionUtils.isEmpty(landPageAuditList)) {
            return true;
        }

        LandPageAuditDO auditEntity = landPageAuditList.get(0);
        // The cached entity is stored in the database with its new status and auditor before any
        // branch runs. Every status, including an invalid one, is therefore persisted, unless a
        // branch fails and the insert is undone.
        auditEntity.setAuditStatus(status);
        auditEntity.setAuditor(auditor);
        landPageAuditDAO.insert(auditEntity);

        if (status.equals(LandPageAuditSearchCondition.PASS)) {
            // 通过
            String passUrl = huoyanUrl + "/landPage/update?id=" + auditEntity.getId();
            logger.info("调用火眼审核接口 url=" + passUrl);
            try {
                // An IOException fails the audit. The database record is undone and the entry stays
                // in the cache to be passed again.
                HttpConnectionUtils.sendGet(passUrl);
            } catch (IOException e) {
                logger.info("调用火眼审核失败");
                throw new TuiaCoreException(ErrorCode.E9999999, e);
            }
        } else if (status.equals(LandPageAuditSearchCondition.REJECT)) {
            // 拒绝
            advertService.refuseAdvert(auditEntity.getAdvertId(), 2, "落地页审核拒绝");
            //计划失效提醒
            advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(auditEntity.getAdvertId()), AdvertInvalidReasonEnum.ADVERT_LANDING_PAGE_REFUSE.getType());
        } else {
            // An unrecognised status is only logged, yet the entry is still inserted above and
            // still removed from the cache below.
            logger.error("非法操作id={},status={}", id, status);
        }

        // 更新缓存
        list = list.stream().filter(m -> !m.getId().equals(id)).collect(Collectors.toList());
        String jsonAuditList = gson.toJson(list);
        redisTemplate.opsForValue().set(RedisCommonKeys.KC123.toString(), jsonAuditList);

        return true;
    }

    /**
     * 从缓存中获取待审核列表
     */
    private List<LandPageAuditDO> getAuditListFromCache(LandPageAuditSearchCondition searchCondition) {
        String strValue = (String) redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());

        // A missing or blank cache value means nothing is pending, so an empty list is returned.
        if (StringUtils.isBlank(strValue)) {
            return Collections.emptyList();
        }

        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<ArrayList<LandPageAuditDO>>() {
        }.getType();
        List<LandPageAuditDO> list = gson.fromJson(strValue, type);


        if (searchCondition.getAdvertId() != null) {
            // Keeps only entries whose advert id equals the requested one.
            list = list.stream().filter(m -> m.getAdvertId().equals(searchCondition.getAdvertId())).collect(Collectors.toList());
        }
        if (StringUtils.isNotEmpty(searchCondition.getAdvertName())) {
            // The name filter is a case-sensitive substring match on the cached advert name.
            list = list.stream().filter(m -> m.getAdvertName().contains(searchCondition.getAdvertName())).collect(Collectors.toList());
        }
        // Returns an empty list instead of null when the cached JSON parses to null.
        if (list == null) {
            return Collections.emptyList();
        } else {
            return list;
        }

    }

    /**
     * 从缓存中读取待预审核列表
     */
    private List<LandPageAuditDO> getAuditList() {
        // Unlike getAuditListFromCache, this has no blank check. Gson returns null for null input,
        // so a missing key yields null rather than an empty list.
        String strValue = (String) redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<ArrayList<LandPageAuditDO>>() {
        }.getType();
        List<LandPageAuditDO> list = gson.fromJson(strValue, type);
        return list;
    }
}
