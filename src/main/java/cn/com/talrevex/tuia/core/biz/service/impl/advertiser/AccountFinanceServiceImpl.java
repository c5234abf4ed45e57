/*
 * Reads and updates advertiser account balances and cash-back rates, kept separately for each main
 * type (company owner code). For HZ_TUIA_TYPE and HOERGOS_TUIA_TYPE, the two figures are separate
 * column pairs on one account finance row reached through AccountFinanceDAO. Any other main type
 * goes through the new-main-type finance DAO or service. Balance lookups either take an explicit
 * main type or derive it from the account's current main status; while an owner change is in
 * progress, both the previous and the current owner are consulted. Single-account methods mostly
 * wrap the batch list methods with a one-element list, so the same routing rules apply to both.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountNewMainTypeFinanceDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountNewMainTypeFinanceDO;
import cn.com.talrevex.tuia.core.biz.qo.finance.AccountNewMainTypeFinanceQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountNewMainTypeFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.tuia.advert.enums.AccountMainTypeEnum;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountFinanceServiceImpl implements AccountFinanceService {

    protected Logger logger = LoggerFactory.getLogger(AccountFinanceServiceImpl.class);

    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    @Autowired
    private AccountNewMainTypeFinanceService accountNewMainTypeFinanceService;

    @Autowired
    private AccountNewMainTypeFinanceDAO accountNewMainTypeFinanceDAO;

    @Autowired
    private AccountService accountService;

    @Override
    public boolean insert(AccountFinanceDto t) throws TuiaCoreException {
        // True only when the DAO reports exactly one affected row; zero rows or more than one both
        // give false, and the same "== 1" rule applies to the single-row updates below.
        return accountFinanceDAO.insert(t) == 1;
    }

    @Override
    public boolean updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
        return accountFinanceDAO.updateAccountBudgetPerDay(accountId, budgetPerDay) == 1;
    }

    @Override
    public boolean updateAccountFinanceByAccountId(Long accountId, Long balance) throws TuiaCoreException {
        return accountFinanceDAO.updateAccountFinanceByAccountId(accountId, balance) == 1;
    }

    @Override
    public boolean updateAccountHoergosFinanceByAccountId(Long accountId, Long balance) {
        return accountFinanceDAO.updateAccountHoergosFinanceByAccountId(accountId, balance) == 1;
    }

    @Override
    public AccountFinanceDto selectByAccountId(Long accountId) throws TuiaCoreException {
        return accountFinanceDAO.selectByAccountId(accountId);
    }

    @Override
    public Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIdList) throws TuiaCoreException {
        return accountFinanceDAO.selectFinanceMap(accountIdList);
    }

    @Override
    public List<AccountFinanceDto> selectFinanceList(ReqPageQueryAccount req, List<Long> accountIdList)
        throws TuiaCoreException {
        // For the "consumeTotal" sort, req is replaced by the object returned from translateObject
        // and its order, sort and page size are cleared there, so the DAO receives no ordering or
        // page size for this case.
        if (StringUtils.isNotBlank(req.getSort()) && "consumeTotal".equals(req.getSort())) {
            req = BeanTranslateUtil.translateObject(req, ReqPageQueryAccount.class);
            req.setOrder(null);
            req.setSort(null);
            req.setPageSize(null);
        }

        return accountFinanceDAO.selectFinanceOrderList(req, accountIdList);
    }

    @Override
    public int selectFinanceAmount(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
            return accountFinanceDAO.selectFinanceAmount(req, accountIdList);
    }

    @Override
    public Integer updateAccountFinance(AccountFinanceDto accountFinance) throws TuiaCoreException {
        // A null DTO or a missing account id is rejected with ErrorCode.E0001005 before any
        // conversion or DAO call.
        if (accountFinance == null || accountFinance.getAccountId() == null) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        AccountFinanceDO accountFinanceDO = BeanTranslateUtil.translateObject(accountFinance, AccountFinanceDO.class);
        // Returns the DAO's raw result as an Integer instead of collapsing it to a boolean like
        // the other updates.
        return accountFinanceDAO.updateAccountFinance(accountFinanceDO);
    }

    @Override
    public Boolean updateAccountCashBackRate(Long accountId, Long newRate) {
        return accountFinanceDAO.updateCashBackRate(accountId, newRate) == 1;
    }

    @Override
    public Boolean updateAccountHoergosCashBackRate(Long accountId, Long newRate) {
        return accountFinanceDAO.updateHoergosCashBackRate(accountId, newRate) == 1;
    }

    @Override
    public List<AccountFinanceDto> listByAccountIds(List<Long> accountIds) {
        return BeanTranslateUtil
            .translateListObject(accountFinanceDAO.listByAccountIds(accountIds), AccountFinanceDto.class);
    }

    @Override
    public AccountFinanceDO getByAccountId(Long accountId) {
        return accountFinanceDAO.getByAccountId(accountId);
    }

    @Override
    public AccountFinanceDO getByAccountIdForUpdate(Long accountId) {
        return accountFinanceDAO.getByAccountIdForUpdate(accountId);
    }

    @Override
    public Boolean updateBalanceAndCashBackRate(Long accountId, Long newBalance, Long newCashBackRate) {
        // Only account id, balance and cash-back rate are set on the new DO; the Hoergos variant
        // below sets the Hoergos pair instead.
        AccountFinanceDO accountFinanceDO = new AccountFinanceDO();
        accountFinanceDO.setAccountId(accountId);
        accountFinanceDO.setBalance(newBalance);
        accountFinanceDO.setCashBackRate(newCashBackRate);
        return accountFinanceDAO.updateBalanceAndCashBackRate(accountFinanceDO) == 1;
    }

    @Override
    public Boolean updateHoergosBalanceAndCashBackRate(Long accountId, Long hoergosBalance, Long hoergosCashBackRate) {
        AccountFinanceDO accountFinanceDO = new AccountFinanceDO();
        accountFinanceDO.setAccountId(accountId);
        accountFinanceDO.setHoergosBalance(hoergosBalance);
        accountFinanceDO.setHoergosCashBackRate(hoergosCashBackRate);
        return accountFinanceDAO.updateHoergosBalanceAndCashBackRate(accountFinanceDO) == 1;
    }

    @Override
    public List<AccountFinanceDO> getAll() {
        return accountFinanceDAO.selectAll();
    }

    /**
     * 在账号主体下的余额
     *
     * @param accountIds
     * @return
     */
    @Override
    public List<AccountNewMainTypeFinanceDTO> listAllByAccountIdsAndMainType(List<Long> accountIds, Integer effectMainType) {

        // A main type of 0 is also what getCurentMainType returns for an unrecognised status, so
        // such accounts yield no entries. The empty result is an immutable list.
        if (CollectionUtils.isEmpty(accountIds) || Objects.isNull(effectMainType) || effectMainType.equals(0)) {
            return Collections.emptyList();
        }
        List<AccountNewMainTypeFinanceDTO> allBalanceList = Lists.newArrayListWithExpectedSize(accountIds.size());
        //杭推
        if (AccountMainTypeEnum.HZ_TUIA_TYPE.getCode().equals(effectMainType)) {
            // HZ and HOERGOS read the same rows with the same query. The only difference is which
            // balance and cash-back columns are copied, so an account without a finance row
            // produces no entry.
            List<AccountFinanceDto> hangTuiBalanceList = accountFinanceDAO.selectByAccountIds(accountIds);
            hangTuiBalanceList.forEach(accountFinanceDto -> {
                AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = new AccountNewMainTypeFinanceDTO();
                accountNewMainTypeFinanceDTO.setId(accountFinanceDto.getId());
                accountNewMainTypeFinanceDTO.setNewEffectiveMainType(effectMainType);
                accountNewMainTypeFinanceDTO.setAccountId(accountFinanceDto.getAccountId());
                accountNewMainTypeFinanceDTO.setBalance(accountFinanceDto.getBalance());
                accountNewMainTypeFinanceDTO.setCashBackRate(accountFinanceDto.getCashBackRate());
                allBalanceList.add(accountNewMainTypeFinanceDTO);
            });
        } else if (AccountMainTypeEnum.HOERGOS_TUIA_TYPE.getCode().equals(effectMainType)) {
            //霍推
            List<AccountFinanceDto> huoTuiBalanceList = accountFinanceDAO.selectByAccountIds(accountIds);
            huoTuiBalanceList.forEach(accountFinanceDto -> {
                AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = new AccountNewMainTypeFinanceDTO();
                accountNewMainTypeFinanceDTO.setId(accountFinanceDto.getId());
                accountNewMainTypeFinanceDTO.setNewEffectiveMainType(effectMainType);
                accountNewMainTypeFinanceDTO.setAccountId(accountFinanceDto.getAccountId());
                // Hoergos values come from the hoergos columns of the shared row, while the DTO's
                // id stays the finance row id.
                accountNewMainTypeFinanceDTO.setBalance(accountFinanceDto.getHoergosBalance());
                accountNewMainTypeFinanceDTO.setCashBackRate(accountFinanceDto.getHoergosCashBackRate());
                allBalanceList.add(accountNewMainTypeFinanceDTO);
            });
        } else {
            // Every other main type is looked up in the new-main-type finance data by the
            // delegated service.
            allBalanceList.addAll(accountNewMainTypeFinanceService.selectByAccountIdsAndMainType(accountIds, effectMainType));
        }
        return allBalanceList;
    }

    /**
     * 所有主体下的余额,包含迁移中的和迁移准备中的,
     * accountIds 中的共同逻辑，特别需要注意入参中需要排除掉处于 准备迁移中 的数据，当处于准备迁移的账户余额只能保持迁移前的主体的
     *
     * @param accountIds
     * @return
     */
    @Override
    public List<AccountNewMainTypeFinanceDTO> listAllMainTypBalanceByAccountIds(List<Long> accountIds) {

        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }

        // The accounts are loaded only to learn each one's preCompanyOwner and companyOwner; ids
        // that match no account are simply absent from both groupings below.
        List<AccountDto> accountDtos = accountService.selectListByIds(accountIds);
        if (CollectionUtils.isEmpty(accountDtos)) {
            logger.info("accountIds : {}，对应账户信息不存在 ", accountIds);
            return Collections.emptyList();
        }
        List<AccountNewMainTypeFinanceDTO> allBalanceList = Lists.newArrayListWithExpectedSize(accountIds.size());
        // 根据入参中的preCompanyOwner，获取大主体id映射
        Map<Integer, List<Long>> preMainTypeAccountIdsMap = accountDtos.stream().collect(Collectors.groupingBy(AccountDto::getPreCompanyOwner, HashMap::new
            , Collectors.mapping(AccountDto::getId, Collectors.toList())));
        // groupingBy rejects a null key, so every loaded account needs a non-null preCompanyOwner.
        // Each owner group is queried in one batch, and a preCompanyOwner of 0 yields nothing
        // because of the guard in listAllByAccountIdsAndMainType.
        preMainTypeAccountIdsMap.forEach((mainType, preAccountIds) -> allBalanceList.addAll(listAllByAccountIdsAndMainType(preAccountIds, mainType)));

        Map<Integer, List<Long>> curMainTypeAccountIdsMap = accountDtos.stream().collect(Collectors.groupingBy(AccountDto::getCompanyOwner, HashMap::new,
            Collectors.mapping(AccountDto::getId, Collectors.toList())));
        // Current-owner results are appended after all previous-owner results. For example, an
        // account with preCompanyOwner A and companyOwner B gets one entry under A and one under
        // B, and if A equals B its row is queried in both passes.
        curMainTypeAccountIdsMap.forEach((mainType, curAccountIds) -> allBalanceList.addAll(listAllByAccountIdsAndMainType(curAccountIds, mainType)));

        return allBalanceList;
    }

    //可以获取杭推/霍推余额,新主体余额
    @Override
    public Long getAllBalanceByAccountIdOrMainTypeNull(Long accountId, Integer effectiveMainType) {

        List<AccountNewMainTypeFinanceDTO> accountFinanceDtos = Lists.newArrayList();
        if (effectiveMainType != null) {
            // With an explicit main type there is at most one entry, and a missing record adds
            // nothing. With a null main type, balances from all main types are gathered instead.
            Optional.ofNullable(getAccountFinanceByMainType(accountId, effectiveMainType)).ifPresent(accountFinanceDtos::add);
        } else {
            accountFinanceDtos.addAll(getAllMainTypBalanceByAccountId(accountId));
        }

        // An empty list sums to 0. For example, entries with balances 30 and 50 give 80, while a
        // null balance inside an entry would fail when unboxed by mapToLong.
        return accountFinanceDtos.stream().mapToLong(AccountNewMainTypeFinanceDTO::getBalance).sum();
    }

    @Override
    public List<AccountNewMainTypeFinanceDTO> listAllBalanceByAccountIdOrMainTypeNull(List<Long> accountIds, Integer effectiveMainType) {
        List<AccountNewMainTypeFinanceDTO> accountFinanceDtos = Lists.newArrayList();
        if (effectiveMainType != null) {
            // Pure routing: an explicit main type queries just that owner, and a null one falls
            // back to the previous-owner plus current-owner listing.
            accountFinanceDtos.addAll( listAllByAccountIdsAndMainType(accountIds, effectiveMainType));
        } else {
            accountFinanceDtos.addAll(listAllMainTypBalanceByAccountIds(accountIds));
        }
        return accountFinanceDtos;
    }

    /**
     * 批量查询所有主体的余额, 根据主体
     *
     * @param accountList
     * @return
     */
    @Override
    public List<AccountNewMainTypeFinanceDTO> listBatchBalancesByMainStatus(List<AccountDto> accountList) {
        if (CollectionUtils.isEmpty(accountList)) {
            return Collections.emptyList();
        }
        // Accounts are grouped by the owner chosen from their main status, and each group is
        // fetched in one batch. Accounts whose status maps to 0 drop out silently.
        final Map<Integer, List<Long>> companyOwnerAccountIdsMap = accountList.stream().collect(Collectors.groupingBy(dto -> getCurentMainType(dto), HashMap::new,
            Collectors.mapping(AccountDto::getId, Collectors.toList())));
        List<AccountNewMainTypeFinanceDTO> accountFinanceDtos = Lists.newArrayList();
        companyOwnerAccountIdsMap.forEach((effectMainType, accountIds) -> accountFinanceDtos.addAll(this.listAllByAccountIdsAndMainType(accountIds, effectMainType)));
        return accountFinanceDtos;
    }

    /**
     * 根据账户主体获取当前主体
     *
     * @param accountDto
     * @return
     */
    @Override
    public Integer getCurentMainType(AccountDto accountDto) {
        // If getByStatus yields null, the switch on it throws NullPointerException.
        CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(accountDto.getCurrentMainStatus());
        switch (currentMainStatusEnum) {
            case ORIGINAL_MAIN_TYPE_STATUS:
            case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS:
                // In the original state and after a completed change, the current owner is the one
                // that holds the funds.
                return accountDto.getCompanyOwner();
            case ORIGINAL_MAIN_TYPE_CHANGING_STATUS:
                // While a change is in progress, the previous owner is reported as current.
                return accountDto.getPreCompanyOwner();
            default:
                // 0 stands for no usable main type; the list methods treat it as empty input.
                return 0;
        }
    }

    @Override
    public Boolean isBalanceAdvertFeeEnough(AccountDto accountDto, Long fee) {
        CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(accountDto.getCurrentMainStatus());
        switch (currentMainStatusEnum) {
            case ORIGINAL_MAIN_TYPE_STATUS:
            case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS:
                // A missing finance record counts as balance 0, so any positive fee fails and a
                // fee of 0 passes. A null fee would fail on unboxing.
                return fee <= Optional.ofNullable(getAccountFinanceByMainType(accountDto.getId(), accountDto.getCompanyOwner())).map(AccountNewMainTypeFinanceDTO::getBalance).orElse(0L);
            case ORIGINAL_MAIN_TYPE_CHANGING_STATUS:
                AccountNewMainTypeFinanceDTO preFinance = getAccountFinanceByMainType(accountDto.getId(), accountDto.getPreCompanyOwner());
                AccountNewMainTypeFinanceDTO curFinance = getAccountFinanceByMainType(accountDto.getId(), accountDto.getCompanyOwner());
                // During a change, the fee must fit within one owner's balance on its own rather
                // than their sum. For example, pre 30, current 50 and fee 60 give false, whereas
                // fetchTotalBalanceByAccountIdAndMainStatus would report 80.
                return fee <= Optional.ofNullable(preFinance).map(AccountNewMainTypeFinanceDTO::getBalance).orElse(0L)
                    || fee <= Optional.ofNullable(curFinance).map(AccountNewMainTypeFinanceDTO::getBalance).orElse(0L);
            default:
                return false;
        }

    }

    /**
     * 获取所有主体下的余额
     *
     * @param accountId
     * @return
     */
    @Override
    public List<AccountNewMainTypeFinanceDTO> getAllMainTypBalanceByAccountId(Long accountId) {
        // A single-account wrapper, so it shares the previous-then-current owner ordering and the
        // account lookup of the batch method.
        return listAllMainTypBalanceByAccountIds(Lists.newArrayList(accountId));
    }

    @Override
    public Boolean updateMainTypeBalance(Long accountId, Long fee, Integer effectMainType) {
        // A null account id is logged and reported as false without reaching any DAO.
        if (Objects.isNull(accountId)) {
            logger.warn("AccountFinanceServiceImpl.updateMainTypeBalance param accountId can not be null");
            return false;
        }
        //杭推
        if (AccountMainTypeEnum.HZ_TUIA_TYPE.getCode().equals(effectMainType)) {
            try {
                // The DAO's checked TuiaCoreException is rethrown unchecked here, so callers see a
                // runtime exception only on this branch. Success here means at least one affected
                // row, not exactly one.
                return accountFinanceDAO.updateAccountFinanceByAccountId(accountId, fee) > 0;
            } catch (TuiaCoreException e) {
                throw new TuiaCoreRuntimeException(e);
            }
        } else if (AccountMainTypeEnum.HOERGOS_TUIA_TYPE.getCode().equals(effectMainType)) {
            //霍推
            return accountFinanceDAO.updateAccountHoergosFinanceByAccountId(accountId, fee) > 0;
        } else {
            // A null effectMainType matches neither enum code and therefore lands in this
            // new-main-type branch.
            return accountNewMainTypeFinanceDAO.updateAccountNewMainTypeBalance(accountId, effectMainType, fee) > 0;
        }
    }

    @Override
    public AccountNewMainTypeFinanceDTO getAccountFinanceByMainType(Long accountId, Integer effectMainType) {
        // Reuses the batch routing, so a null or 0 main type returns null here, as does an account
        // without a record.
        List<AccountNewMainTypeFinanceDTO> allBalanceList = listAllByAccountIdsAndMainType(Lists.newArrayList(accountId), effectMainType);
        // Only the first entry is returned; the list is guarded against null and empty before
        // get(0).
        return Optional.ofNullable(allBalanceList).filter(list -> !list.isEmpty()).map(list -> list.get(0)).orElse(null);
    }

    @Override
    public Boolean updateMainTypeCashBackRate(Long accountId, Long newCashBackRate, Integer effectMainType) {

        //杭推
        if (AccountMainTypeEnum.HZ_TUIA_TYPE.getCode().equals(effectMainType)) {
            // Unlike updateMainTypeBalance, there is no null check on accountId, and HZ and
            // HOERGOS success here means exactly one row, while the new-main-type branch accepts
            // any positive count.
            return updateAccountCashBackRate(accountId, newCashBackRate);
        } else if (AccountMainTypeEnum.HOERGOS_TUIA_TYPE.getCode().equals(effectMainType)) {
            //霍推
            return updateAccountHoergosCashBackRate(accountId, newCashBackRate);
        } else {
            return accountNewMainTypeFinanceDAO.updateAccountNewMainTypeCashBackRate(accountId, effectMainType, newCashBackRate) > 0;
        }

    }

    @Override
    public Long fetchTotalBalanceByAccountIdAndMainStatus(AccountDto accountDto) {
        // A null account gives 0 instead of an exception.
        if (Objects.isNull(accountDto)) {
            return 0L;
        }
        CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(accountDto.getCurrentMainStatus());
        switch (currentMainStatusEnum) {
            case ORIGINAL_MAIN_TYPE_STATUS:
            case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS:
                return fetchAccountMainTypBalance(accountDto.getId(), accountDto.getCompanyOwner());
            case ORIGINAL_MAIN_TYPE_CHANGING_STATUS:
                // During a change, both owners' balances are added. For example, pre 30 plus
                // current 50 gives 80, and an owner without a record contributes 0.
                return fetchAccountMainTypBalance(accountDto.getId(), accountDto.getPreCompanyOwner()) + fetchAccountMainTypBalance(accountDto.getId(), accountDto.getCompanyOwner());
            default:
                // Statuses other than the three handled ones give 0.
                return 0L;
        }
    }

    @Override
    public Long fetchAccountMainTypBalance(Long accountId, Integer companyOwner) {
        Long balance = 0L;
        // A null account id or owner short-circuits to 0 without any query.
        if (Objects.isNull(accountId) || Objects.isNull(companyOwner)) {
            return balance;
        }

        if (AccountMainTypeEnum.HZ_TUIA_TYPE.getCode().equals(companyOwner)) {
            //杭推
            AccountFinanceDto accountFinanceDto = accountFinanceDAO.selectByAccountId(accountId);
            balance = Optional.ofNullable(accountFinanceDto).map(AccountFinanceDto::getBalance).orElse(0L);
        } else if (AccountMainTypeEnum.HOERGOS_TUIA_TYPE.getCode().equals(companyOwner)) {
            //霍推
            AccountFinanceDto accountFinanceDto = accountFinanceDAO.selectByAccountId(accountId);
            balance = Optional.ofNullable(accountFinanceDto).map(AccountFinanceDto::getHoergosBalance).orElse(0L);
        } else {
            //新主体的余额
            AccountNewMainTypeFinanceQuery query = AccountNewMainTypeFinanceQuery.builder()
                    .accountIds(Lists.newArrayList(accountId))
                    .newEffectiveMainType(companyOwner)
                    .build();
            // The query selects one account under one owner, and only the first returned row's
            // balance is used.
            List<AccountNewMainTypeFinanceDO> accountNewMainTypeFinanceDOs = accountNewMainTypeFinanceDAO.selectByCondition(query);
            // A null or empty result, or a null balance on the first row, all resolve to 0.
            balance = Optional.ofNullable(accountNewMainTypeFinanceDOs).filter(e -> !e.isEmpty()).map(e -> e.get(0)).map(AccountNewMainTypeFinanceDO::getBalance).orElse(0L);
        }
        return balance;
    }
}
