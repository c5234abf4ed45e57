/*
 * Exposes account administration as a remote service: registration, advertiser and agent creation,
 * password and status updates, lookups by id, email, name or agent, paged advertiser queries,
 * appointment records and resolving accounts to a responsible agent. Most methods forward to
 * AccountService, AccountBackendBO, AccountCheckRecordService, AppointmentInfoService,
 * AdvertiserFirstLaunchService or the two DAOs, and they differ mainly in how they report failure.
 * Methods returning DubboResult log the input and convert exceptions with the inherited
 * exceptionFailure, createAdvertiser rethrows as BizException, and plain-value methods either let
 * exceptions propagate or fall back to an empty list, empty map, zero or false. The first
 * pageQuery turns an operator-name filter into operator ids, counts and fetches a page, then fills
 * in operator names, while two map-building methods pick an agent id per account. Besides the
 * injected collaborators and constants, the class keeps no state between calls.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.CompanyInfoDAO;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AppointmentInfoService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserFirstLaunchService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告主相关服务接口
 *
 */
@RestController
public class RemoteAccountBackendServiceImpl
        extends RemoteBaseService
        implements RemoteAccountBackendService {

    /**
     * Main collaborator, used by most of the forwarding methods below and by the operator lookups
     * inside the first pageQuery.
     */
    @Autowired
    private AccountService accountService;

    /**
     * Handles the multi-step writes: register, createAccount, updateAdvertiser,
     * updateAdvertiserAuditData and createAgent.
     */
    @Autowired
    private AccountBackendBO accountBackendBO;

    /**
     * Read only by getAccountCheckRecord, which asks it for the latest check record of an account
     * and check type.
     */
    @Autowired
    private AccountCheckRecordService accountCheckRecordService;

    /**
     * Backs appointmentApply, selectAppointmentInfo and selectAppointmentInfoCount.
     */
    @Autowired
    private AppointmentInfoService appointmentInfoService;

    /**
     * Used solely by firstLaunchTime.
     */
    @Autowired
    private AdvertiserFirstLaunchService advertiserFirstLaunchService;

    /**
     * Queried directly, without going through AccountService, by getNamesByCompanyName and
     * selectByAccountIdsAndCompanyNameLike.
     */
    @Autowired
    private AccountDao accountDao;

    /**
     * Serves getListByAccountIds only.
     */
    @Autowired
    private CompanyInfoDAO companyInfoDAO;

    /**
     * Operator-name value that the first pageQuery treats as a request for advertisers without an
     * operator rather than as a name keyword; StringUtils.equals makes this an exact,
     * case-sensitive match.
     */
    private static final String NO_OPERATOR = "无操作员";
    /**
     * Written to the request's sign field when the operator name equals NO_OPERATOR; in every
     * other case the sign is set to null.
     */
    private static final Integer NO_OPERATOR_SIGN = 1;


    /**
     * Splits accountLevelNum on "." so that getOneAgentIdAndSpecialAdvertiserId can read its first
     * segment; for example "12.34" becomes ["12", "34"] and yields 12.
     */
    private static final Splitter SPLITER = Splitter.on(".");

    @Override
    public DubboResult<AccountDto> register(ReqRegisterDto req, int userType) {
        try {

            return DubboResult.successResult(accountBackendBO.register(req, userType));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.register error, the accountDto=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> createAdvertiser(AccountDto accountDto, Long bindingOperator) throws BizException {
        try {

            accountBackendBO.createAccount(accountDto, bindingOperator);
            return DubboResult.successResult(true);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.createAccount error, the accountDto=[{}]", accountDto);
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public DubboResult<Boolean> resetPassword(String email, String newPasswd) {
        try {
            return DubboResult.successResult(accountService.updatePasswdByEmail(email, newPasswd));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.resetPassword error, the email=[{}]", email);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<BaseAccountDto> updateEmailStatus(String email) {
        try {
            AccountDto accountDto = accountService.selectByEmail(email);
            if (accountDto == null) {
                logger.error("the account is not exist, the email=[{}]", email);
                throw new TuiaCoreException(ErrorCode.E0200000);
            }
            // The id comes from the record just looked up, so the update targets exactly the
            // account that matched the email.
            accountService.updateEmailStatus(accountDto.getId(), 1);

            BaseAccountDto baseAccountDto = new BaseAccountDto(accountDto.getId(), accountDto.getEmail(), accountDto.getCompanyName());
            return DubboResult.successResult(baseAccountDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.updateEmailStatus error, the email=[{}]", email);
            return exceptionFailure(e);
        }
    }

    @Override
    public Boolean updateAccountMainStatus(List<Long> accountIds, Long agentId) {
        return accountService.updateAccountMainStatus(accountIds,agentId);
    }

    @Override
    public DubboResult<Boolean> updateCheckStatus(long id, int checkType, String checker, String checkerContact, String reason) {
        return null;
    }

    /**
     * FIXME 停用接口
     * @param accoutId
     * @param status
     * @param reason
     * @return
     */
    @Override
    public DubboResult<Boolean> updateFreezeStatus(long accoutId, int status, String reason) {
        return null;
    }

    @Override
    public DubboResult<Boolean> updateAccount(ReqUpdateAccountDto updateAccountDto) {
        try {
            return DubboResult.successResult(accountService.updateAccountInfo(updateAccountDto));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.updateAccount error, the param=[{}]", updateAccountDto);
            return exceptionFailure(e);
        }

    }

    /**
     * 编辑广告主信息
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto req) {
        try {
            return DubboResult.successResult(accountBackendBO.updateAdvertiser(req));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.updateAdvertiser error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAuditData(ReqUpdateAuditData req) {
        try {
            return DubboResult.successResult(accountService.updateAuditData(req));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.updateAuditData error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * 广告主新增审核信息
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData req) {
        try {
            return DubboResult.successResult(accountBackendBO.updateAdvertiserAuditData(req));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.updateAdvertiserAuditData error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AccountDto> getAccountByEmail(String email) {
        try {
            return DubboResult.successResult(accountService.selectByEmail(email));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAccountByEmail error, the email=[{}]", email);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AccountDto> getAccountById(long accountId) {
        try {
            return DubboResult.successResult(accountService.selectByPrimaryKey(accountId));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAccountById error, the accountId=[{}]", accountId);
            return exceptionFailure(e);
        }
    }

    @Override
    public Boolean isSpecialAgent(Long accountId) {
        return accountService.isSpecialAgent(accountId);
    }

    /**
     * The two pageQuery overloads share a name, so each one gets its own request path.
     */
    @RequestMapping("/pageQuery1")
    @Override
    public DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount req) {
        try {

            // The operator name drives three cases: NO_OPERATOR sets the sign, any other non-empty
            // name becomes a list of operator ids, and an empty name leaves both filters unset.
            String operatorName = req.getOperatorName();
            Integer sign = null;
            if (StringUtils.equals(NO_OPERATOR, operatorName)) {
                //无操作员的标准
                sign = NO_OPERATOR_SIGN;
            }
            // This mutates the caller's request object; a null sign clears any value the caller
            // may have set.
            req.setSign(sign);
            // Starts as an empty list rather than null so that an empty operator name sends an
            // empty id filter.
            List<Long> operatorIds = new ArrayList<>();
            //处理操作员名称关键词
            if (StringUtils.isNotEmpty(operatorName)) {
                // Any non-empty name is looked up among accounts with the TUIA_ADVER_OPERATOR
                // role, and NO_OPERATOR is included because it is itself non-empty.
                operatorIds = accountService.selectOperatorIds(operatorName, RoleType.TUIA_ADVER_OPERATOR.getRoleType());
            }
            //查询无结果返回空
            if (CollectionUtils.isEmpty(operatorIds) && StringUtils.isNotEmpty(operatorName) && !StringUtils.equals(NO_OPERATOR, operatorName)) {
                return DubboResult.successResult(new PageDto<>(0, ListUtils.EMPTY_LIST, req.getPageSize()));
            }
            //操作员ids
            req.setOperatorIds(operatorIds);
            //清除代理商ID
            req.setAgentID(null);

            List<AdvertiserSumInfoDto> accountList = new ArrayList<AdvertiserSumInfoDto>();
            // The count runs first, and the page rows are fetched only when the count is above
            // zero; with zero matches the result is an empty list with total 0.
            int totalAmount = accountService.selectAmountByPageQuery(req);
            if (totalAmount > 0) {
                accountList = accountService.selectListByPageQuery(req);
                //处理广告主操作员名称
                List<Long> advertiserIdList = new ArrayList<>(accountList.size());
                for (AdvertiserSumInfoDto advertiser : accountList) {
                    advertiserIdList.add(advertiser.getId());
                }
                // The map is keyed by advertiser id; an advertiser without an entry gets a null
                // operator name, and the name shown is the operator account's companyName.
                Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(advertiserIdList);
                for (AdvertiserSumInfoDto advertiser : accountList) {
                    AccountDto operator = operatorMap.get(advertiser.getId());
                    advertiser.setOperatorName(operator != null ? operator.getCompanyName() : null);
                }
            }
            // The total is the full match count from selectAmountByPageQuery, not the size of this
            // page, so callers can work out the page count from it and the page size.
            PageDto<AdvertiserSumInfoDto> pageResult = new PageDto<AdvertiserSumInfoDto>(totalAmount, accountList, req.getPageSize());
            return DubboResult.successResult(pageResult);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.pageQuery error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int checkType) {
        try {
            AccountCheckRecordDO accountCheckRecordDO = accountCheckRecordService.selectLatelyCheckRecord(accountId, checkType);
            AccountCheckRecordDto accountCheckRecordDto = null;
            if (accountCheckRecordDO != null) {
                accountCheckRecordDto = new AccountCheckRecordDto();
                // accountId is copied from the parameter rather than from the record; the
                // remaining fields are copied one by one from the DO.
                accountCheckRecordDto.setAccountId(accountId);
                accountCheckRecordDto.setCheckType(accountCheckRecordDO.getCheckType());
                accountCheckRecordDto.setReason(accountCheckRecordDO.getReason());
                accountCheckRecordDto.setChecker(accountCheckRecordDO.getChecker());
                accountCheckRecordDto.setCheckerContact(accountCheckRecordDO.getCheckerContact());
                accountCheckRecordDto.setGmtCreate(accountCheckRecordDO.getGmtCreate());
                accountCheckRecordDto.setGmtModified(accountCheckRecordDO.getGmtModified());

            }
            return DubboResult.successResult(accountCheckRecordDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAccountCheckRecord error, the accountId=[{}], the checkType=[{}]", accountId, checkType);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getAdvertiserCount(long agentAccountId) {
        try {
            int advertiserCount = accountService.selectAdvertiserCount(agentAccountId);
            return DubboResult.successResult(advertiserCount);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAdvertiserCount error, the agentId=[{}]", agentAccountId);
            return exceptionFailure(e);
        }
    }


    /**
     * 根据代理商ID，获取下属广告主信息列表
     * @param agentId
     * @return
     */
    @Override
    public DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentId) {
        try {
            // AccountType.ADVERTISER restricts the lookup to advertiser accounts under the agent,
            // and the third argument is passed as null.
            return DubboResult.successResult(accountService.selectValidAccountsByAgentId(agentId, AccountType.ADVERTISER.getAccountType(), null));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAdvertisersByAgentId error, agentId=[{}]", agentId);
            return exceptionFailure(e);
        }
    }

    /**
     * 查询代理商下属广告主状态信息
     *
     * @param agentId
     * @return
     */
    @Override
    public DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentId) {
        try {
            // Service DOs are converted field by field to AccountDto with BeanTranslateUtil before
            // they leave the service.
            List<AccountDO> accountList = accountService.selectAdvertisersByAgentId(agentId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(accountList, AccountDto.class));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.selectAdvertisersByAgentId error, the agentId={}", agentId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> ids) {
        try {
            // The base info list is passed through unchanged; getAgentIdAndSpecialAdvertiserId and
            // getOneAgentIdAndSpecialAdvertiserId call the same service method.
            return DubboResult.successResult(accountService.selectAccountBaseInfoByIds(ids));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.selectAccountBaseInfoByIds error, the ids={}", ids);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAgentIds(List<String> emails) {
        try {
            // Converts a list of emails to agent ids in one service call.
            return DubboResult.successResult(accountService.selectAgentIds(emails));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAgentIds error, the emails={}", emails);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAderStatInfoDto> getAderStatInfo(Long agentId) {
        try {
            // Statistics for the advertisers under the given agent come back as a single
            // RspAderStatInfoDto.
            return DubboResult.successResult(accountService.getAderStatInfo(agentId));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAderStatInfo error, the agentId=[{}]", agentId);
            return exceptionFailure(e);
        }
    }

    /**
     * 预约信息申请
     *
     * @param reqAppointmentInfo
     * @return
     */
    @Override
    public DubboResult<Boolean> appointmentApply(ReqAppointmentInfo reqAppointmentInfo) {
        try {
            // The result reports whatever insertAppointmentInfo returns for the new appointment
            // record.
            return DubboResult.successResult(appointmentInfoService.insertAppointmentInfo(reqAppointmentInfo));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAderStatInfo error, the reqAppointmentInfo=[{}]", reqAppointmentInfo);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据代理商名称查询出代理商ID集合
     *
     * @param agentName
     * @return
     */
    @Override
    public DubboResult<List<Long>> getAgentIdsByName(String agentName) {
        try {
            // Name-to-id lookup for agents; getAccountIdsByName below does the same for
            // advertisers.
            return DubboResult.successResult(accountService.getAgentIdsByName(agentName));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAgentIdsByName error, the agentName=[{}]",agentName);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据广告主名称查询出广告主ID集合
     *
     * @param advertiserName
     * @return
     */
    @Override
    public DubboResult<List<Long>> getAccountIdsByName(String advertiserName) {
        try {
            return DubboResult.successResult(accountService.getAccountIdsByName(advertiserName));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAccountIdsByName error, the advertiserName=[{}]",advertiserName);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> queryAllAccountIdsByName(String accountName) {
        return accountService.queryAllAccountIdsByName(accountName);
    }

    /**
     * 批量修改账户状态
     *
     * @param accountIds
     * @param updateType
     * @param status
     * @return
     */
    @Override
    public DubboResult<Boolean> updateAccountStatus(List<Long> accountIds, int updateType, int status) {
        try {
            // The id list, updateType and status are passed through unchanged, and the failure log
            // records all three.
            return DubboResult.successResult(accountService.updateAccountStatus(accountIds,updateType,status));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.updateAccountStatus error, the update accountIds=[{}],updateType=[{}],status=[{}]",accountIds,updateType,status);
            return exceptionFailure(e);
        }
    }

    /**
     * Maps the request onto PageQueryAdvertiserEntity and maps the DO rows back to DTOs; unlike
     * the first overload it returns no total, which getPageQueryAmount supplies for the same
     * request type.
     */
    @RequestMapping("/pageQuery2")
    @Override
    public DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto req) {

        try {
            List<AdvertiserSumInfoDO> infoList = accountService.pageQuery(BeanTranslateUtil.translateObject(req, PageQueryAdvertiserEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(infoList, AdvertiserSumInfoDto.class));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.pageQuery error , req=[{}]", req);
            return exceptionFailure(e);
        }

    }

    @Override
    public List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto req) {
        // Same entity translation as the second pageQuery but with no exception handling;
        // countPageQueryAccountList gives the matching total.
        List<AdvertiserSumInfoDO> infoList = accountService.pageQueryAccountList(BeanTranslateUtil.translateObject(req, PageQueryAdvertiserEntity.class));

        return BeanTranslateUtil.translateListObject(infoList, AdvertiserSumInfoDto.class);
    }

    @Override
    public Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto req) {
        // Uses the same request-to-entity translation as pageQueryAccountList, so both calls see
        // identical filters.
        return accountService.countPageQueryAccountList(BeanTranslateUtil.translateObject(req,PageQueryAdvertiserEntity.class));
    }

    /**
     * 获取广告主数量
     * @param req
     * @return
     */
    @Override
    public DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto req) {
        try {
            // Counts with the same translated entity the second pageQuery uses, so a caller can
            // pair the two for paging.
            Integer count = accountService.getPageQueryAmount(BeanTranslateUtil.translateObject(req, PageQueryAdvertiserEntity.class));
            return DubboResult.successResult(count);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.getPageQueryAmount error , req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * 获取所有广告主信息
     * @param advertiserIds
     * @return
     */
    @Override
    public DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> advertiserIds) {
        try {
            // Rows are fetched as AccountDO and translated to AccountDto before being wrapped.
            List<AccountDO> advertiserList = accountService.selectAdvertiserListByIds(advertiserIds);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertiserList, AccountDto.class));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAdvertiserListByIds error , advertiserIds=[{}]", advertiserIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AccountDto> selectByUserTypeAndIds(List<Long> ids,Integer userType) {
        // Filters by both the id list and userType, then translates the DOs to AccountDto;
        // exceptions propagate.
        return BeanTranslateUtil.translateListObject(accountService.selectByUserTypeAndIds(ids,userType),AccountDto.class);
    }

    @Override
    public DubboResult<List<Long>> selectAdvertiserIdsByName(String companyName, String agentCompanyName) {
        try {
            // Both names are passed through together, and the log records both on failure.
            return DubboResult.successResult(accountService.selectAdvertiserIdsByName(companyName,agentCompanyName));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAdvertiserIdsByName error ,param companyName=[{}],agentCompanyName=[{}]",companyName,agentCompanyName);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentCompanyName) {
        // Bare-list counterpart of selectAdvertiserIdsByName with the same arguments and no
        // exception handling.
        return accountService.selectIdsByCompanyAndAgentName(companyName,agentCompanyName);
    }

    @Override
    public DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto editDto) {
        try {
            // The edit DTO goes straight to accountService.edit, and its Boolean becomes the
            // result.
            return DubboResult.successResult(accountService.edit(editDto));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.changeAccountInfo error ,param editDto=[{}]",editDto);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> getAccountIds(AccountQueryDto queryDto) {
        // The DTO is translated to the internal AccountQuery before querying; exceptions
        // propagate.
        AccountQuery accountQuery = BeanTranslateUtil.translateObject(queryDto, AccountQuery.class);
        return accountService.getAccountIds(accountQuery);
    }

    @Override
    public int updateById(AccountDto accountDto) {
        try {
            // The DTO is copied to AccountDO first; on any exception the stack trace is logged and
            // 0 is returned, the same value as an update that changes no rows.
            return accountService.updateById(BeanUtils.copy(accountDto,AccountDO.class));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.updateById error ,param accountDto=[{}]",accountDto,e);
            return 0;
        }
    }

    @Override
    public List<RspAppointmentInfo> selectAppointmentInfo(QueryDto queryDto) {
        try {
            // Returns an empty list on failure, so callers cannot tell an error from no matches.
            return appointmentInfoService.selectAppointmentInfo(queryDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAppointmentInfo error ,param queryDto=[{}]",queryDto,e);
            return Lists.newArrayList();
        }
    }

    @Override
    public Integer selectAppointmentInfoCount(QueryDto queryDto) {
        try {
            // Counts with the same QueryDto as selectAppointmentInfo and returns 0 on failure.
            return appointmentInfoService.selectAppointmentInfoCount(queryDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAppointmentInfoCount error ,param queryDto=[{}]",queryDto,e);
            return 0;
        }
    }

    @Override
    public List<Long> getSpecialAgentIds() {
        // Feeds the two map-building methods below, which compare each account's agent id against
        // this list.
        return accountService.getSpecialAgentIds();
    }

    @Override
    public Boolean createAgent(AccountDto accountDto) {
        try {
            // Any exception is logged and reported as false, the same as a BO result of false.
            return accountBackendBO.createAgent(accountDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.createAgent error ,param queryDto=[{}]",accountDto,e);
            return false;
        }
    }

    @Override
    public Integer pageQueryAgentCount(ReqPageQueryAccount req) {
        try {
            // Calls the same count as the first pageQuery but skips its operator, sign and agent
            // preparation, so the request filters whatever the caller set; 0 on failure.
            return accountService.selectAmountByPageQuery(req);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.pageQueryAgentCount error ,param queryDto=[{}]",req,e);
            return 0;
        }
    }

    @Override
    public List<AdvertiserSumInfoDto> pageQueryAgent(ReqPageQueryAccount req) {
        try {
            // The list counterpart of pageQueryAgentCount; operator names are not filled in here,
            // and failure yields an empty list.
            return accountService.selectListByPageQuery(req);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.pageQueryAgent error ,param queryDto=[{}]",req,e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<AccountDto> selectListByParam(AccountDetailQueryDto queryDto) {
        try {
            // Empty list on failure.
            return accountService.selectListByParam(queryDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectListByIds error ,param queryDto=[{}]",queryDto,e);
            return Lists.newArrayList();
        }
    }

    /**
     * 获取代理商以下的广告主accountId列表
     * @param agentId
     * @param queryDto
     * @return
     */
    @Override
    public List<Long> getAgentNextAdvertiserIds(Long agentId, AccountDetailQueryDto queryDto) {
        try {
            // Returns the advertiser ids under the given agent, filtered by queryDto; failure
            // yields an empty list.
            return accountService.getAgentNextAdvertiserIds(agentId, queryDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.getAgentNextAdvertiserIds error ,param agentId=[{}]",agentId,e);
            return Lists.newArrayList();
        }
    }

    /**
     * 获取代理商以下的广告主列表
     * @param agentId
     * @param queryDto
     * @return
     */
    @Override
    public List<AccountDto> getAgentNextAdvertiser(Long agentId, AccountDetailQueryDto queryDto) {
        try {
            // Same as getAgentNextAdvertiserIds but returns full AccountDto rows, again with an
            // empty list on failure.
            return accountService.getAgentNextAdvertiser(agentId, queryDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.getAgentNextAdvertiserIds error ,param agentId=[{}]",agentId,e);
            return Lists.newArrayList();
        }
    }

    @Override
    public Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIdList) {
        try {
            // Same map the first pageQuery uses to fill operator names; an empty HashMap is
            // returned on failure.
            return accountService.selectOperatorMap(advertiserIdList);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectOperatorMap error ,param agentId=[{}]",advertiserIdList,e);
            return Maps.newHashMap();
        }
    }

    @Override
    public Map<Long, Long> getAgentIdAndSpecialAdvertiserId(List<Long> accountIds) {
        //获取特殊代理商
        List<Long> specialAgentIds = getSpecialAgentIds();

        // Exceptions here propagate. Collectors.toMap rejects duplicate keys and null values, so a
        // repeated id, or an account whose chosen value is null, raises an exception instead of
        // producing a map.
        List<BaseAccountDto> baseAccountDtos = accountService.selectAccountBaseInfoByIds(accountIds);
        return baseAccountDtos.stream().collect(Collectors.toMap(BaseAccountDto::getId, baseAccountDto -> {
            //是特殊代理商下的广告主
            if (specialAgentIds.contains(baseAccountDto.getAgentId())) {
                return baseAccountDto.getId();
            }
            return baseAccountDto.getAgentId();
        }));
    }

    @Override
    public List<AccountDto> selectNameByAdvertiser(List<Long> advertiserIds) {
        return accountService.selectNameByAdvertiser(advertiserIds);
    }

    @Override
    public Date firstLaunchTime(Long accountId) {
        return advertiserFirstLaunchService.firstLaunchTime(accountId);
    }

    @Override
    public List<Long> selectAccountIdIdUnderAgentLevelAndName(Integer accountLevel, String companyName, String email) {
        return accountService.selectAccountIdIdUnderAgentLevelAndName(accountLevel, companyName, email);
    }

    @Override
    public List<Long> selectAdvertiserIdUnderAgentLevelAndName(Integer accountLevel, String companyName, String email) {
        return accountService.selectAdvertiserIdUnderAgentLevelAndName(accountLevel, companyName, email);
    }

    @Override
    public List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> ids, List<Long> agentIds, int userType, String name, String email){
        try {
            return accountService.selectIdsByAccountIdNameEmail(ids, agentIds, userType, name, email);
        }catch (Exception e) {
            logger.error("invoke RemoteAccountBackendServiceImpl.selectIdsByAccountIdNameEmail error, ids={}, agentIds={}, userType={}, name={}, email={}", ids, agentIds, userType, name, email, e);
            return Lists.newArrayList();
        }
    }

    @Override
    public Map<Long, Long> getOneAgentIdAndSpecialAdvertiserId(List<Long> accountIds) {
        //获取特殊代理商
        List<Long> specialAgentIds = getSpecialAgentIds();

        List<BaseAccountDto> baseAccountDtos = accountService.selectAccountBaseInfoByIds(accountIds);
        return baseAccountDtos.stream().collect(Collectors.toMap(BaseAccountDto::getId, baseAccountDto -> {
            //是特殊代理商下的广告主
            if (specialAgentIds.contains(baseAccountDto.getAgentId())) {
                return baseAccountDto.getId();
            }
            // Unboxes accountLevel, and at level 0 also agentId, so both must be non-null.
            // Example: level 0 with agent 0 gives the own id, and level 0 with agent 7 gives 7.
            if(baseAccountDto.getAccountLevel().compareTo(0)==0){
                return baseAccountDto.getAgentId().compareTo(0L)>0?baseAccountDto.getAgentId():baseAccountDto.getId();
            }
            // Example: level 2 with accountLevelNum "3.8" yields 3; a first segment that is not a
            // number, such as the empty string from an empty accountLevelNum, makes Long.valueOf
            // throw NumberFormatException.
            List<String> nums = SPLITER.splitToList(baseAccountDto.getAccountLevelNum());
            return Long.valueOf(nums.get(0));
        }));
    }

    /**
     * 获取从某一代理商下所有子代理商名称和code码
     *
     * @param companyName
     * @return List<AccountDto>
     */
    @Override
    public List<AccountDto> getNamesByCompanyName(String companyName) {
        // Reads straight from AccountDao with the given company name; exceptions propagate.
        return accountDao.getNamesByCompanyName(companyName);
    }

    @Override
    public List<CompanyInfoDto> getListByAccountIds(List<Long> accountIds) {
        // Company info rows for the given account ids, read directly from CompanyInfoDAO.
        return companyInfoDAO.getListByAccountIds(accountIds);
    }

    @Override
    public List<AccountDto> selectByAccountIdsAndCompanyNameLike(List<Long> accountIds, String companyName) {
        // Combines an id list with a company-name filter in a single DAO query.
        return accountDao.selectByAccountIdsAndCompanyNameLike(accountIds, companyName);
    }

    @Override
    public List<AccountDto> selectListByIds(List<Long> accountIds) {
        return accountService.selectListByIds(accountIds);
    }
}
