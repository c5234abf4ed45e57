/*
 * Runs the landing-page audit queue. Entries still waiting for audit are kept as a JSON array
 * under the Redis key RedisCommonKeys.KC123, and audited entries are stored through
 * LandPageAuditDAO. The list and count methods read the Redis array when the condition asks for
 * WAIT_TO_BE_AUDIT and query the DAO for any other status. auditLandPage takes one entry from the
 * array, inserts it with its new status, runs the pass or reject side effects, then rewrites the
 * array without that id. Being synchronized and transactional, audits in one instance run one at a
 * time, and a thrown exception rolls back the insert.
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
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LandPageAuditServiceImpl implements LandPageAuditService {

    private final Logger  logger = LoggerFactory.getLogger(LandPageAuditServiceImpl.class);

    @Resource
    private LandPageAuditDAO landPageAuditDAO;
    @Resource
    private RedisTemplate redisTemplate;
    @Resource
    private AdvertService advertService;


    @Autowired
    private AdvertInvalidRemindService advertInvalidRemindService;

    /**
     * This is the base URL of the huoyan service. auditLandPage appends /landPage/update?id= and
     * the entry id to it when a page passes.
     */
    @Value("${huoyan.url}")
    private String huoyanUrl;

    @Override
    public int insert(LandPageAuditDO record){
        return landPageAuditDAO.insert(record);
    }

    @Override
    public int insertSelective(LandPageAuditDO record){
        return landPageAuditDAO.insertSelective(record);
    }

    @Override
    public List<LandPageAuditDO> listByCondition(LandPageAuditSearchCondition searchCondition) {
        // Waiting entries come only from the cache, so paging is done in memory on the filtered
        // list. For example, with startRow 20 and endRow 40 on a list of 25, the second check
        // returns items 20 to 24; a startRow of 25 or more gives an empty list.
        if (LandPageAuditSearchCondition.WAIT_TO_BE_AUDIT == searchCondition.getAuditStatus()) {
            List<LandPageAuditDO> list=getAuditListFromCache(searchCondition);
            if (searchCondition.getStartRow() >= list.size()) {
                return Lists.newArrayList();
            }

            if (searchCondition.getEndRow() > list.size()) {
               return list.subList(searchCondition.getStartRow(), list.size());
            }

            return list.subList(searchCondition.getStartRow(), searchCondition.getEndRow());
        }
        // Any other status is filtered and paged by the DAO query.
        return landPageAuditDAO.listByCondition(searchCondition);
    }

    @Override
    public Integer countByCondition(LandPageAuditSearchCondition searchCondition) {
        // The count comes from the same filtered cache list, so it agrees with the paging in
        // listByCondition.
        if (LandPageAuditSearchCondition.WAIT_TO_BE_AUDIT == searchCondition.getAuditStatus()) {
            List<LandPageAuditDO> list=getAuditListFromCache(searchCondition);
            return list.size();
        }
        return landPageAuditDAO.countByCondition(searchCondition);
    }

    @Override
    public List<LandPageAuditDO> getAuditList(LandPageAuditSearchCondition searchCondition) {
        // Unlike listByCondition, waiting entries here are the whole cached array, with no
        // advertId or advertName filter and no paging.
        if (LandPageAuditSearchCondition.WAIT_TO_BE_AUDIT == searchCondition.getAuditStatus()) {
            return getAuditList();
        }
        return landPageAuditDAO.getAuditList(searchCondition);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public synchronized Boolean auditLandPage(Long id, Integer status) throws TuiaCoreException {
        // This first read only locates the entry. The removal further down re-reads the key, so
        // entries added between the two reads are kept.
        String strValue = (String)redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<ArrayList<LandPageAuditDO>>() {}.getType();
        List<LandPageAuditDO> list = gson.fromJson(strValue, type);
        List<LandPageAuditDO> landPageAuditList = list.stream().filter(m -> m.getId().equals(id)).collect(Collectors.toList());
        // An id not found in the cache returns true without inserting or calling anything, so
        // repeating an audit after its entry was removed does nothing.
        if (CollectionUtils.isEmpty(landPageAuditList)) {
            return true;
        }
        // If the array holds the id more than once, only the first match is audited, but the
        // removal below drops every entry with that id.
        LandPageAuditDO auditEntity = landPageAuditList.get(0);
        auditEntity.setAuditStatus(status);
        // The record is stored in the database with its new status before the side effects run and
        // before the record leaves the cache; a failure below undoes the insert.
        landPageAuditDAO.insert(auditEntity);

        // On PASS the huoyan update URL is called, and an IOException fails the audit, so the record
        // stays in the cache to be passed again. On REJECT the advert is refused and an invalid
        // reminder is sent. Any other status is only logged, but the record is still inserted and
        // removed from the cache.
        if (status.equals(LandPageAuditSearchCondition.PASS)) {
            String passUrl = huoyanUrl + "/landPage/update?id=" + auditEntity.getId();
            logger.info("调用火眼审核接口 url=" + passUrl);
            try {
                HttpConnectionUtils.sendGet(passUrl);
            } catch (IOException e) {
                logger.info("调用火眼审核失败");
                throw new TuiaCoreException(ErrorCode.E9999999, e);
            }
        } else if (status.equals(LandPageAuditSearchCondition.REJECT)) {
            // The advert is refused with code 2 and a fixed reason text. A reminder is then sent
            // for that single advertId with the landing-page-refuse reason type.
            advertService.refuseAdvert(auditEntity.getAdvertId(),2,"落地页审核拒绝");

            advertInvalidRemindService.advertInvalidRemind(Lists.newArrayList(auditEntity.getAdvertId()), AdvertInvalidReasonEnum.ADVERT_LANDING_PAGE_REFUSE.getType());
        } else {
            logger.error("非法操作id={},status={}", id, status);
        }

        // The key is re-read under WATCH and rewritten with every current entry except this id;
        // the write is retried if the key changed in between.
        redisTemplate.execute(new SessionCallback<Object>() {
            @Override
            public <K, V> Object execute(RedisOperations<K, V> operations) throws DataAccessException {
                RedisOperations ops = operations;
                String key = RedisCommonKeys.KC123.toString();
                while (true) {
                    ops.watch(key);
                    // Gson returns null for a missing key, so there is nothing to remove; the
                    // watch is released and the loop ends.
                    List<LandPageAuditDO> current = gson.fromJson((String) ops.opsForValue().get(key), type);
                    if (current == null) {
                        ops.unwatch();
                        return null;
                    }
                    List<LandPageAuditDO> remaining = current.stream().filter(m -> !m.getId().equals(id)).collect(Collectors.toList());
                    ops.multi();
                    ops.opsForValue().set(key, gson.toJson(remaining));
                    // An empty exec result is taken as an aborted transaction, meaning another
                    // client changed the key after WATCH. The loop then re-reads the current array
                    // and tries again.
                    if (!ops.exec().isEmpty()) {
                        return null;
                    }
                }
            }
        });
        // True is returned for PASS, REJECT and any other status alike.
        return true;
    }

    private List<LandPageAuditDO> getAuditListFromCache(LandPageAuditSearchCondition searchCondition) {
        String strValue = (String)redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());
        // A missing or blank key means no entries are waiting for audit.
        if(StringUtils.isBlank(strValue)){// 缓存不存在
            return Collections.EMPTY_LIST;
        }
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<ArrayList<LandPageAuditDO>>() {}.getType();
        List<LandPageAuditDO> list=gson.fromJson(strValue, type);
        // advertId must match exactly and advertName is matched as a substring. When both are set,
        // both filters apply.
        if(searchCondition.getAdvertId()!=null){
            list=list.stream().filter(m->m.getAdvertId().equals(searchCondition.getAdvertId())).collect(Collectors.toList());
        }
        if(StringUtils.isNotEmpty(searchCondition.getAdvertName())){
            list=list.stream().filter(m->m.getAdvertName().contains(searchCondition.getAdvertName())).collect(Collectors.toList());
        }
        if(list==null){
            return Collections.EMPTY_LIST;
        }else {
            return list;
        }
    }

    /**
     * Returns the parsed cache array as it is, with no filtering.
     */
    private List<LandPageAuditDO> getAuditList() {
        String strValue = (String)redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<ArrayList<LandPageAuditDO>>() {}.getType();
        List<LandPageAuditDO> list=gson.fromJson(strValue, type);
        return list;
    }

}
