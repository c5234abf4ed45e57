/*
 * Serves the advert compensation records: paged listing with a progress percentage, per-package
 * lookups, switching a record's compensation on or off, a reminder text and marking a record as
 * compensated. Progress is computed from the last consume total stored in the database plus
 * per-day consume counters read from Redis. Every successful switch change or completion sends an
 * "advertId:switch" message through the cache-refresh producer. Opening a record first sets its
 * status to compensating and is refused when it is already compensated or another record of the
 * same advert is compensating.
 */
package cn.com.talrevex.tuia.core.biz.service.compensate.impl;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateNewPackageDTO;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensatePackageDTO;
import cn.com.talrevex.tuia.core.api.enums.compensate.CompensateStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.compensate.CompensateSwitchEnum;
import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.biz.dao.compensate.CompensateAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.compensate.CompensateConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.compensate.CompensatePackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensateAdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensateConsumeDO;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensatePackageDO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.service.compensate.CompensateService;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.hutool.core.util.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class CompensateServiceImpl implements CompensateService {

    private static final Logger log = LoggerFactory.getLogger(CompensateServiceImpl.class);


    @Resource
    private CompensateAdvertDAO compensateAdvertDAO;

    @Resource
    private CompensatePackageDAO compensatePackageDAO;

    @Resource
    private CompensateConsumeDAO compensateConsumeDAO;

    /**
     * Read-only here: holds per-day consume counters as decimal strings under keys of the form
     * advertId:compensateDate:day.
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private RefreshCacheMqProducer refreshCacheMqProducer;

    @Override
    public PageDto<CompensateAdvertDTO> pagingList(CompensatePagingParam pagingParam) {
        /*
         *  先查总数，如果总数为空，返回空列表，避免继续查询多余数据
         */
        int count = compensateAdvertDAO.pagingCount(pagingParam);
        // Offset of the page's first row, e.g. page 3 with size 20 gives 40; with a total of 35
        // that is past the end, so an empty page is returned without running the list query.
        int rowStart = (pagingParam.getCurrentPage() - 1) * pagingParam.getPageSize();
        if (count == 0 || rowStart >= count) {
            return PageDto.emptyPage();
        }
        // Written back into the caller's param object because the DAO list query reads the offset
        // from it.
        pagingParam.setRowStart(rowStart);
        List<CompensateAdvertDO> compensateDOList = compensateAdvertDAO.pagingList(pagingParam);
        if (CollectionUtils.isEmpty(compensateDOList)) {
            return PageDto.emptyPage();
        }
        List<CompensateAdvertDTO> compensateDTOList = Lists.newArrayListWithExpectedSize(compensateDOList.size());
        compensateDOList.forEach(compensateDO -> {
            CompensateAdvertDTO dto = BeanUtils.copy(compensateDO, CompensateAdvertDTO.class);
            configCompensateProgress(dto);
            compensateDTOList.add(dto);
        });
        return new PageDto(count, compensateDTOList, pagingParam.getPageSize());
    }

    /**
     * Progress is total consume divided by the planned compensation amount, rounded half-up to
     * four decimals, then shown as a percentage with two decimals.
     */
    private void configCompensateProgress(CompensateAdvertDTO dto) {
        Long compensateAmount = dto.getCompensateAmount();
        Long totalConsume = getTotalConsume(dto);
        // E.g. consume 1234 and amount 5000 give 0.2468, which movePointRight(2) turns into the
        // string "24.68".
        BigDecimal rate = NumberUtil.div(totalConsume, compensateAmount, 4, RoundingMode.HALF_UP);
        // 保留两位小数展示百分比
        dto.setCompensateProgress(rate.movePointRight(2).toString());
    }

    /**
     * Adds today's and yesterday's Redis counters for this advert and compensation date to the
     * most recent consume total stored in the database.
     */
    private Long getTotalConsume(CompensateAdvertDTO dto) {
        Long advertId = dto.getAdvertId();
        String compensateDate = DateUtils.getDayStr(dto.getCompensateDate());
        // 从redis读取当天的消耗
        Long todayConsumeRedis = getTodayConsume(advertId, compensateDate);
        // 从redis中读取昨天的消耗
        Long yesterdayConsumeRedis = getYesterdayConsume(advertId, compensateDate);
        // 从数据库中读取最后一笔消耗总和
        CompensateConsumeDO compensateConsumeDO = compensateConsumeDAO.selectLastConsume(advertId, compensateDate);
        // With no stored total, e.g. today 200 and yesterday 300, the result is 500.
        if (compensateConsumeDO == null) {
            return todayConsumeRedis + yesterdayConsumeRedis;
        }
        Long beforeConsume = compensateConsumeDO.getTotalConsume();
        // When the stored total is dated yesterday, only today's counter is added (stored 1000,
        // today 200 gives 1200); with an older stored total both counters are added (1000 + 200 +
        // 300 = 1500).
        if (isYesterday(compensateConsumeDO.getCurDate())) {
            return beforeConsume + todayConsumeRedis;
        } else {
            return beforeConsume + todayConsumeRedis + yesterdayConsumeRedis;
        }
    }

    private long getTodayConsume(Long advertId, String compensateDate) {
        String todayDate = DateUtils.getDayStr(DateTime.now().toDate());
        // A missing key counts as 0; a non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        String todayKey = advertId + ":" + compensateDate + ":" + todayDate;
        String consume = stringRedisTemplate.opsForValue().get(todayKey);
        return consume == null ? 0L : Long.valueOf(consume);
    }

    private long getYesterdayConsume(Long advertId, String compensateDate) {
        String yesterday = DateUtils.getYesterday();
        // Same key layout as the today lookup, with yesterday's day string as the last part.
        String todayKey = advertId + ":" + compensateDate + ":" + yesterday;
        String consume = stringRedisTemplate.opsForValue().get(todayKey);
        return consume == null ? 0L : Long.valueOf(consume);
    }

    private boolean isYesterday(Date curDate) {
        // Compares at day granularity through the formatted day strings, so the time of day is
        // ignored.
        return DateUtils.getDayStr(curDate).equals(DateUtils.getYesterday());
    }

    @Override
    public List<CompensatePackageDTO> selectPackageList(Long advertId, String compensateDate) {
        // Null inputs are logged and answered with an empty list rather than an exception.
        if (advertId == null || compensateDate == null) {
            log.error("selectPackageList error: compensateId is invalid");
            return Collections.emptyList();
        }
        List<CompensatePackageDO> compensatePackageDOList = compensatePackageDAO.selectPackageList(advertId, compensateDate);
        return BeanUtils.copyList(compensatePackageDOList, CompensatePackageDTO.class);
    }

    @Override
    public Boolean changSwitch(Long compensateId, Integer targetSwitch) throws BizException {
        // Ids that are null, zero or negative are rejected before any database read.
        if (compensateId == null || compensateId <= 0) {
            throw new BizException("赔付记录id错误");
        }
        CompensateAdvertDO compensateAdvertDO = compensateAdvertDAO.selectById(compensateId);
        if (compensateAdvertDO == null) {
            throw new BizException("赔付记录id错误");
        }

        // Any value that CompensateSwitchEnum does not map, including null if findByStatus returns
        // null for it, ends with a BizException.
        CompensateSwitchEnum switchEnum = CompensateSwitchEnum.findByStatus(targetSwitch);
        if (switchEnum == null) {
            throw new BizException("状态值错误");
        }

        Boolean result;
        if (CompensateSwitchEnum.OPEN.equals(switchEnum)) {
            // Checks run in order: completed records cannot be reopened, then only one record per
            // advert may be compensating at a time.
            boolean isCompensated = isCompensated(compensateId);
            if (isCompensated) {
                throw new BizException("计划已赔付完成");
            }
            boolean haveOpenSwitch = haveOpenSwitch(compensateId);
            if (haveOpenSwitch) {
                throw new BizException("已有开启的赔付记录");
            }
            // 如果当前的赔付opendate为空，那么开启时更新，否则不更新
            int updateResult = compensateAdvertDAO.updateStatus(compensateId, CompensateStatusEnum.COMPENSATING.getStatus());
            // The status is set to compensating before the switch is opened; if openSwitch then
            // updates no row, the status change stays and false is returned without a message.
            if (updateResult <= 0) {
                throw new BizException("赔付状态变更异常");
            }
            Date openDate = compensateAdvertDO.getOpenDate();
            // Passing null leaves an existing open date untouched, so the first opening date is
            // kept across later re-openings.
            result = (compensateAdvertDAO.openSwitch(compensateId, openDate != null ? null : new Date())) > 0;
        } else {
            // 关闭开关不需要更新compensate_status状态
            result = (compensateAdvertDAO.closeSwitch(compensateId, null)) > 0;
        }

        // 更新成功之后，发送刷新缓存消息
        if (result) {
            // The message carries the raw requested switch value, so consumers see the same number
            // that was passed in.
            String msg = compensateAdvertDO.getAdvertId() + ":" + targetSwitch;
            log.info("compensate status change send msg = {}",msg);
            refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC142.toString(), msg);
            return true;
        }
        return false;
    }

    @Override
    public String getCompensateRemind(Long advertId) {
        // Returns null when the advert has no records, when any of its records has the switch
        // open, or when none is uncompensated or compensating.
        List<CompensateAdvertDO> advertDOList = compensateAdvertDAO.selectByAdvertId(advertId);
        if (CollectionUtils.isEmpty(advertDOList)) {
            return null;
        }

        // 所有计划未打开开关
        boolean anyOpen = advertDOList.stream().anyMatch(e -> CompensateSwitchEnum.OPEN.getStatus().equals(e.getCompensateSwitch()));
        if (anyOpen) {
            return null;
        }

        // 是否满足赔付条件
        boolean isRemind = advertDOList.stream().anyMatch(e -> CompensateStatusEnum.UN_COMPENSATE.getStatus().equals(e.getCompensateStatus())
                || CompensateStatusEnum.COMPENSATING.getStatus().equals(e.getCompensateStatus()));
        if (isRemind) {
            // Picks the first uncompensated or compensating record in DAO order and lists the
            // package ids stored for its compensation date.
            CompensateAdvertDO compensateAdvertDO = advertDOList.stream().filter(e -> CompensateStatusEnum.UN_COMPENSATE.getStatus().equals(e.getCompensateStatus())
                    || CompensateStatusEnum.COMPENSATING.getStatus().equals(e.getCompensateStatus())).findFirst().orElse(null);
            if (compensateAdvertDO == null) {
                return null;
            }
            List<CompensatePackageDO> packageDOList = compensatePackageDAO.selectPackageList(advertId, DateUtils.getDayStr(compensateAdvertDO.getCompensateDate()));
            List<Long> pkgIdList = packageDOList.stream().map(CompensatePackageDO::getPkgId).collect(Collectors.toList());
            return "配置：" + JSON.toJSONString(pkgIdList) + " 等已满足托管补偿条件，请联系广告运营进行补偿";
        }
        return null;
    }

    /**
     * 修改补偿状态以及关闭开关
     */
    @Override
    public boolean compensated(Long advertId, String compensateDate) {
        // Returns false when no record matches the advert and date; otherwise the status and
        // switch updates are issued and true is returned.
        CompensateAdvertDO compensateAdvertDO = compensateAdvertDAO.selectByAdvertIdAndDate(advertId, compensateDate);
        if (compensateAdvertDO == null) {
            return false;
        }
        // 更新为已补偿状态
        compensateAdvertDAO.updateStatus(compensateAdvertDO.getId(), CompensateStatusEnum.COMPENSATED.getStatus());
        // 自动关闭开关
        compensateAdvertDAO.closeSwitch(compensateAdvertDO.getId(), new Date());
        // 发送广告状态变更mq
        String msg = compensateAdvertDO.getAdvertId() + ":" + 0;
        // Sends a literal 0 in the position where changSwitch sends the requested switch value.
        log.info("compensated send status, msg = {}",msg);
        refreshCacheMqProducer.sendMsg(RedisCommonKeys.KC142.toString(), msg);
        return true;
    }

    /**
     * Reads the record again by id, separately from the read in changSwitch, and throws if it is
     * gone.
     */
    private boolean isCompensated(Long compensateId) throws BizException {
        CompensateAdvertDO compensateDO = compensateAdvertDAO.selectById(compensateId);
        if (compensateDO == null) {
            throw new BizException("无效的赔付记录id");
        }
        return CompensateStatusEnum.COMPENSATED.getStatus().equals(compensateDO.getCompensateStatus());
    }

    /**
     * Looks at compensate status rather than the switch field: true when any other record of the
     * same advert is compensating, with the record itself excluded by id.
     */
    private boolean haveOpenSwitch(Long compensateId) throws BizException {
        CompensateAdvertDO compensateDO = compensateAdvertDAO.selectById(compensateId);
        if (compensateDO == null) {
            throw new BizException("无效的赔付记录id");
        }
        Long advertId = compensateDO.getAdvertId();
        List<CompensateAdvertDO> compensateAdvertDOList = compensateAdvertDAO.selectByAdvertId(advertId);
        if (CollectionUtils.isEmpty(compensateAdvertDOList)) {
            return false;
        }
        // 除本身外，是否还有其他赔付中的记录
        return compensateAdvertDOList.stream().anyMatch(e -> CompensateStatusEnum.COMPENSATING.getStatus().equals(e.getCompensateStatus())
                && (!e.getId().equals(compensateId)));
    }

    @Override
    public PageDto<CompensateNewAdvertDTO> advertPagingList(CompensatePagingParam pagingParam) {
        // Reuses pagingList, so each row already carries its progress string, then copies it to
        // the new DTO and narrows the amount to Integer.
        PageDto<CompensateAdvertDTO> page = pagingList(pagingParam);
        List<CompensateNewAdvertDTO> advertList = page.getList().stream().map(compensate -> {
            CompensateNewAdvertDTO dto = BeanUtils.copy(compensate, CompensateNewAdvertDTO.class);
            dto.setCompensateAmount(toInteger(compensate.getCompensateAmount()));
            return dto;
        }).collect(Collectors.toList());
        return new PageDto<>(page.getTotalCount(), advertList, page.getPageSize());
    }

    @Override
    public List<CompensateNewPackageDTO> pkgList(Long advertId, String name) {
        // A null advert id yields an empty list without querying.
        if (advertId == null) {
            return Collections.emptyList();
        }
        return toNewPackageList(compensatePackageDAO.selectPkgList(advertId, name));
    }

    @Override
    public List<CompensateNewPackageDTO> queryPkgListForExport(CompensatePagingParam pagingParam) {
        return toNewPackageList(compensatePackageDAO.selectPkgListForExport(pagingParam));
    }

    /**
     * Copies each package and narrows its compensation amount, target cost and transfer cost from
     * Long to Integer.
     */
    private List<CompensateNewPackageDTO> toNewPackageList(List<CompensatePackageDO> packageDOList) {
        return packageDOList.stream().map(packageDO -> {
            CompensateNewPackageDTO dto = BeanUtils.copy(packageDO, CompensateNewPackageDTO.class);
            dto.setCompensateAmount(toInteger(packageDO.getCompensateAmount()));
            dto.setTargetCost(toInteger(packageDO.getTargetCost()));
            dto.setTransferCost(toInteger(packageDO.getTransferCost()));
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * Null stays null; Long.intValue keeps only the low 32 bits, so values outside the int range
     * wrap.
     */
    private static Integer toInteger(Long value) {
        return value == null ? null : value.intValue();
    }

}
