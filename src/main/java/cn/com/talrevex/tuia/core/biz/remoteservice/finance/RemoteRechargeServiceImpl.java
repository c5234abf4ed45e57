/*
 * Exposes recharge-application operations to remote callers and delegates the work to RechargeBO
 * for state changes and RechargeService for reads. Incoming DTOs are copied field by field into
 * domain objects, with the free-form extend map stored as a JSON string. Outgoing DTOs are built
 * the other way, parsing that string back into a map. Several write methods catch every exception,
 * log it and return false, while refuse, managerAgree and all the read methods let exceptions
 * reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.finance;

import cn.com.talrevex.tuia.core.api.dto.finance.RechargeApplicationDto;
import cn.com.talrevex.tuia.core.api.dto.finance.RechargeApplicationQueryDto;
import cn.com.talrevex.tuia.core.api.dto.finance.RechargeCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.admin.AdminAccountDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.ApplicationStatus;
import cn.com.talrevex.tuia.core.api.remoteservice.finance.RemoteRechargeService;
import cn.com.talrevex.tuia.core.biz.bo.finance.RechargeBO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.RechargeApplicationQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.finance.RechargeService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteRechargeServiceImpl extends RemoteBaseService implements RemoteRechargeService {

    @Resource
    private RechargeBO rechargeBO;

    @Resource
    private RechargeService rechargeService;

    @Override
    public Boolean commitApplication(RechargeApplicationDto applicationDto) {
        // Any failure while building or committing the application is logged and reported as
        // false, so the caller gets no exception detail.
        try {
            RechargeApplicationDO rechargeApplicationDO = new RechargeApplicationDO();
            Long adminAccountId = applicationDto.getAdminAccountId();
            rechargeApplicationDO.setAdminAccountId(adminAccountId);
            rechargeApplicationDO.setAdminAccountName(applicationDto.getAdminAccountName());
            rechargeApplicationDO.setType(applicationDto.getType());
            rechargeApplicationDO.setAccountId(applicationDto.getAccountId());
            rechargeApplicationDO.setCash(applicationDto.getCash());
            rechargeApplicationDO.setCashBack(applicationDto.getCashBack());
            // The extend map is serialized to a JSON string for storage; a null map stays null
            // rather than becoming the text "null".
            rechargeApplicationDO.setExtend(applicationDto.getExtend() == null ? null
                    : JSONObject.toJSONString(applicationDto.getExtend()));
            rechargeApplicationDO.setRemark(applicationDto.getRemark());
            // The status always starts as COMMIT_NEW, whatever status the incoming DTO carries.
            rechargeApplicationDO.setApplicationStatus(ApplicationStatus.COMMIT_NEW.getStatus());
            rechargeApplicationDO.setEffectiveMainType(applicationDto.getEffectiveMainType());
            rechargeBO.commitApplication(rechargeApplicationDO);
        } catch (Exception e) {
            logger.error("提交申请异常" + e);
            return false;
        }
        return true;
    }

    @Override
    public Boolean refuse(Long id, Long operatorId, String reason) {
        // There is no try/catch here, unlike assistantAgree and the refuse variants, so an
        // exception from the BO reaches the remote caller.
        return rechargeBO.refuse(id, operatorId, reason);
    }

    @Override
    public Integer getApplicationType(Long id) {
        // The looked-up application is dereferenced directly, so an unknown id that yields null
        // throws NullPointerException.
        return rechargeService.getApplication(id).getType();
    }

    @Override
    public Boolean assistantAgree(Long id, Long operatorId, Map<String, Object> secondExtend) {
        // Any exception from the assistant approval becomes false; the BO result is not returned.
        try {
            rechargeBO.assistantAgree(id, operatorId, secondExtend);
        } catch (Exception e) {
            logger.error("财务助理审核通过异常" + e);
            return false;
        }
        return true;
    }

    @Override
    public Boolean managerAgree(Long id, AdminAccountDto adminAccountDto) {
        // Only id, email and name are carried over, and the DTO's name becomes the userName of the
        // manager account.
        ManagerAccountDO managerAccountDO = new ManagerAccountDO();
        managerAccountDO.setId(adminAccountDto.getId());
        managerAccountDO.setEmail(adminAccountDto.getEmail());
        managerAccountDO.setUserName(adminAccountDto.getName());
        return rechargeBO.managerAgree(id, managerAccountDO);
    }

    @Override
    public Integer getApplicationStatus(Long id) {
        return rechargeService.getApplication(id).getApplicationStatus();
    }


    @Override
    public int countApplication(RechargeApplicationQueryDto queryDto) {
        // The dates are set explicitly after the generic bean translation, and applicationList
        // repeats these steps so that counting and listing use the same filter.
        RechargeApplicationQuery query = BeanTranslateUtil
                .translateObject(queryDto, RechargeApplicationQuery.class);
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        return rechargeService.countApplication(query);
    }

    @Override
    public List<RechargeApplicationDto> applicationList(RechargeApplicationQueryDto queryDto) {
        RechargeApplicationQuery query = BeanTranslateUtil
                .translateObject(queryDto, RechargeApplicationQuery.class);
        query.setStartDate(queryDto.getStartDate());
        query.setEndDate(queryDto.getEndDate());
        List<RechargeApplicationDO> applicationDOList = rechargeService.applicationList(query);
        // Each stored application is mapped to a DTO. Unlike getApplication, this copies
        // rechargeIds and leaves gmtModified unset.
        return applicationDOList.stream().map(rechargeApplicationDO -> {
            RechargeApplicationDto rechargeApplicationDto = new RechargeApplicationDto();
            rechargeApplicationDto.setId(rechargeApplicationDO.getId());
            rechargeApplicationDto.setAdminAccountName(rechargeApplicationDO.getAdminAccountName());
            // The stored JSON text is parsed back into a map; with fastjson a null column gives a
            // null map.
            rechargeApplicationDto.setExtend(JSONObject.parseObject(rechargeApplicationDO.getExtend(),
                    new TypeReference<Map<String, Object>>() {
                    }));
            rechargeApplicationDto.setCash(rechargeApplicationDO.getCash());
            rechargeApplicationDto.setCashBack(rechargeApplicationDO.getCashBack());
            rechargeApplicationDto.setRemark(rechargeApplicationDO.getRemark());
            rechargeApplicationDto.setAdminAccountId(rechargeApplicationDO.getAdminAccountId());
            rechargeApplicationDto.setApplicationStatus(rechargeApplicationDO.getApplicationStatus());
            rechargeApplicationDto.setType(rechargeApplicationDO.getType());
            rechargeApplicationDto.setRechargeIds(rechargeApplicationDO.getRechargeIds());
            rechargeApplicationDto.setAccountId(rechargeApplicationDO.getAccountId());
            rechargeApplicationDto.setGmtCreate(rechargeApplicationDO.getGmtCreate());
            return rechargeApplicationDto;
        }).collect(Collectors.toList());
    }

    @Override
    public RechargeApplicationDto getApplication(Long id) {
        // As in getApplicationType, a null lookup result throws NullPointerException on the first
        // getter.
        RechargeApplicationDO application = rechargeService.getApplication(id);
        RechargeApplicationDto rechargeApplicationDto = new RechargeApplicationDto();
        rechargeApplicationDto.setId(application.getId());
        rechargeApplicationDto.setAdminAccountName(application.getAdminAccountName());
        rechargeApplicationDto.setAccountId(application.getAccountId());
        rechargeApplicationDto.setType(application.getType());
        rechargeApplicationDto.setApplicationStatus(application.getApplicationStatus());
        rechargeApplicationDto.setRemark(application.getRemark());
        rechargeApplicationDto.setCash(application.getCash());
        rechargeApplicationDto.setCashBack(application.getCashBack());
        // The extend column is turned back into a map, the reverse of the serialization in
        // commitApplication.
        rechargeApplicationDto.setExtend(
                JSONObject.parseObject(application.getExtend(), new TypeReference<Map<String, Object>>() {
                }));
        rechargeApplicationDto.setAdminAccountId(application.getAdminAccountId());
        rechargeApplicationDto.setGmtCreate(application.getGmtCreate());
        rechargeApplicationDto.setGmtModified(application.getGmtModified());
        return rechargeApplicationDto;
    }

    /**
     * The two overloads get different request paths, so each one has its own endpoint.
     */
    @Override
    @RequestMapping("/getApplicationCheckRecordList1")
    public List<RechargeCheckRecordDto> getApplicationCheckRecordList(Long applicationId) {
        List<RechargeCheckRecordDO> checkRecordDOList = rechargeService.getApplicationCheckRecordList(applicationId);
        return BeanTranslateUtil.translateListObject(checkRecordDOList, RechargeCheckRecordDto.class);
    }

    @Override
    @RequestMapping("/getApplicationCheckRecordList2")
    public List<RechargeCheckRecordDto> getApplicationCheckRecordList(List<Long> applicationIds) {
        // An empty id list returns a new empty list without querying the service; a null list
        // throws NullPointerException here.
        if (applicationIds.isEmpty()) {
            return new ArrayList<RechargeCheckRecordDto>();
        }
        List<RechargeCheckRecordDO> checkRecordDOList = rechargeService.getApplicationCheckRecordList(applicationIds);
        return BeanTranslateUtil.translateListObject(checkRecordDOList, RechargeCheckRecordDto.class);
    }

    /**
     * 财务助理拒绝申请
     */
    @Override
    public Boolean assistantRefuse(Long id, Long operatorId, String reason) {
        // Exceptions from the BO are logged and turned into false, so callers must check the
        // return value.
        try {
            rechargeBO.assistantRefuse(id, operatorId, reason);
        } catch (Exception e) {
            logger.error("财务助理审核拒绝异常" + e);
            return false;
        }
        return true;
    }

    /**
     * 财务主管拒绝申请
     */
    @Override
    public Boolean manangerRefuse(Long id, Long operatorId, String reason) {
        // The method name differs in spelling from the BO method it calls; failures are logged and
        // become false, as in assistantRefuse.
        try {
            rechargeBO.managerRefuse(id, operatorId, reason);
        } catch (Exception e) {
            logger.error("财务主管审核拒绝异常" + e);
            return false;
        }
        return true;
    }

}
