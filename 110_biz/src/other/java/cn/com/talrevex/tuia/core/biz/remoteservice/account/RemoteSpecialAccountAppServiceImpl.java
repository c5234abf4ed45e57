/*
 * Exposes a remote service over special account-app rows, where each row links an account to
 * either no app package or one package, plus optional period hours stored as JSON. The query
 * methods pass DAO results through BeanTranslateUtil into DTOs. addAccount and deleteAccount
 * manage an account's package-less rows. addAccountPackage merges requested packages into an
 * account's rows, and editAccountPackage replaces one account's rows with the requested set. Every
 * write goes straight to SpecialAccountAppDAO, one call per row.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.SpecialAccountAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountPackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteSpecialAccountAppService;
import cn.com.talrevex.tuia.core.biz.dao.account.SpecialAccountAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.account.SpecialAccountAppDO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteSpecialAccountAppServiceImpl implements RemoteSpecialAccountAppService {

    @Autowired
    private SpecialAccountAppDAO specialAccountAppDAO;
    @Override
    public List<SpecialAccountAppDto> querySpecialList() {
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectSpecialAccount(), SpecialAccountAppDto.class);
    }

    @Override
    public List<SpecialAccountAppDto> selectByAccountId(Long accountId) {
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectByAccountId(accountId), SpecialAccountAppDto.class);
    }

    @Override
    public List<SpecialAccountAppDto> selectByPackageId(Long packageId) {
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectByPackageId(packageId), SpecialAccountAppDto.class);
    }

    @Override
    public Boolean addAccount(List<Long> accountIds) {
        // 1.参数校验
        if(CollectionUtils.isEmpty(accountIds)){
            return false;
        }
        // 2.查询数据，区分需要新增的，和已经存在的
        List<SpecialAccountAppDO> existList = specialAccountAppDAO.selectByAccountIds(accountIds);
        // Grouping by account ID turns the existing rows into a lookup. An account with any row,
        // with or without a package, counts as present and is skipped. Duplicates in accountIds
        // that are not yet stored are each inserted, because existMap is not updated inside the
        // loop.
        Map<Long, List<SpecialAccountAppDO>> existMap = existList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAccountId));
        for (Long accountId : accountIds) {
            // 已存在记录则跳过
            if(existMap.get(accountId) != null){
                continue;
            }
            // 新增
            SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
            // The new row carries only the account ID, leaving the package and period hours unset.
            insertObj.setAccountId(accountId);
            specialAccountAppDAO.insertSelective(insertObj);
        }
        // Returns true for any non-empty list, even when every account already existed.
        return true;
    }

    @Override
    public Boolean deleteAccount(Long accountId) {
        if(accountId==null){
            return false;
        }
        // True only when at least one row of the account, of any package, was deleted.
        return specialAccountAppDAO.deleteByAccountId(accountId) > 0;
    }

    @Override
    public Boolean addAccountPackage(ReqAccountPackageDto req) {
        // 参数校验
        if(CollectionUtils.isEmpty(req.getAccountIds()) || CollectionUtils.isEmpty(req.getPackageIds())){
            return false;
        }
        // 查询已经存在的账户数据
        List<SpecialAccountAppDO> specialAccountList = specialAccountAppDAO.selectByAccountIds(req.getAccountIds());
        Map<Long, List<SpecialAccountAppDO>> specialAccountMap = specialAccountList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAccountId));
        // 组装时间数据
        String periods = null;
        // periods stays null when no periods are given, so new rows get no period hours and
        // updates pass null. Otherwise the whole list becomes one JSON string, shared by every
        // package in the request.
        if(CollectionUtils.isNotEmpty(req.getPeriodList())){
            periods = JSON.toJSONString(req.getPeriodList());
        }
        // 不同账户
        for (Long accountId : req.getAccountIds()) {
            // Each account falls into one of three cases. With no rows, one row is inserted per
            // requested package. With any package-less rows, those rows are deleted and one row is
            // inserted per package. Otherwise the request is merged package by package.
            List<SpecialAccountAppDO> accountPackageList = specialAccountMap.get(accountId);
            // 账户无已有记录
            if(CollectionUtils.isEmpty(accountPackageList)){
                for (Long packageId : req.getPackageIds()) {
                    // 新增
                    insertSpecialAccount(periods, accountId, packageId);
                }
            }else{
                List<SpecialAccountAppDO> existPackageList = accountPackageList.stream().filter(x->x.getAppPackageId()!=null).collect(Collectors.toList());
                // Rows with a package are split from those without; the package-less ones decide
                // which branch runs.
                List<SpecialAccountAppDO> nullPackageList = accountPackageList.stream().filter(x->x.getAppPackageId()==null).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(nullPackageList)){
                    // Deleting the package-less rows before inserting leaves the account with
                    // package rows only. Package rows it already had are kept as they are and are
                    // not matched against the request.
                    specialAccountAppDAO.deleteByIds(nullPackageList.stream().map(SpecialAccountAppDO::getId).collect(Collectors.toList()));
                    for (Long packageId : req.getPackageIds()) {
                        // 新增
                        insertSpecialAccount(periods, accountId, packageId);
                    }
                }else{
                    // Example: account 10 has rows for packages 1 and 2, and the request lists 2
                    // and 3. Package 2's first row gets the new periods, package 3 is inserted,
                    // and package 1 is left untouched.
                    Map<Long, List<SpecialAccountAppDO>> existPackageMap = existPackageList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAppPackageId));
                    for (Long packageId : req.getPackageIds()) {
                        List<SpecialAccountAppDO> packageList = existPackageMap.get(packageId);
                        if(packageList == null){
                            // 执行新增逻辑
                            insertSpecialAccount(periods, accountId, packageId);
                        }else{
                            // 执行更新逻辑
                            SpecialAccountAppDO updateObj = new SpecialAccountAppDO();
                            // Only the first row of a package is updated when several exist.
                            updateObj.setId(packageList.get(0).getId());
                            updateObj.setPeriodHours(periods);
                            specialAccountAppDAO.updatePeriodHours(updateObj);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Inserts one row linking the account to the package, with the given serialized periods, which
     * may be null.
     */
    private void insertSpecialAccount(String periods, Long accountId, Long packageId) {
        SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
        insertObj.setAccountId(accountId);
        insertObj.setAppPackageId(packageId);
        insertObj.setPeriodHours(periods);
        specialAccountAppDAO.insertSelective(insertObj);
    }

    @Override
    public Boolean editAccountPackage(List<ReqAccountPackageDto> reqList) {
        if(CollectionUtils.isEmpty(reqList)){
            return false;
        }
        // 账户id
        Long accountId = reqList.get(0).getAccountId();
        // 查询已有的全部账户包数据
        List<SpecialAccountAppDO> accountPackageList = specialAccountAppDAO.selectByAccountId(accountId);
        // 包已有数据
        Map<Long, List<SpecialAccountAppDO>> packageMap = accountPackageList.stream().filter(x -> x.getAppPackageId() != null).collect(Collectors.groupingBy(SpecialAccountAppDO::getAppPackageId));
        // 需要保留的数据ids
        List<Long> handledIds = Lists.newArrayList();
        // All requests are taken to belong to the first element's account: only that account's
        // rows are loaded, and only those are later pruned. Rows present before the call survive
        // only if they are updated here. Rows inserted in this loop were never loaded, so the
        // final cleanup does not touch them.
        for (ReqAccountPackageDto req : reqList) {
            // 包ID为空的情况，直接删除账户内全部白名单
            if(req.getPackageId() == null){
                // A request without a package deletes every row of its account and inserts one
                // package-less row. That new row was not loaded, so the cleanup below keeps it.
                specialAccountAppDAO.deleteByAccountId(req.getAccountId());
                SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
                insertObj.setAccountId(accountId);
                specialAccountAppDAO.insertSelective(insertObj);
            }else{
                List<SpecialAccountAppDO> existPackageList = packageMap.get(req.getPackageId());
                // A new package's periods are serialized as given, without the empty check that
                // the update branch applies.
                if(existPackageList==null){
                    // 新增
                    insertSpecialAccount(JSON.toJSONString(req.getPeriodList()), accountId, req.getPackageId());
                }else{
                    // 修改
                    SpecialAccountAppDO updateObj = new SpecialAccountAppDO();
                    updateObj.setId(existPackageList.get(0).getId());
                    // 时间为空时，直接更新为null
                    if(CollectionUtils.isEmpty(req.getPeriodList())){
                        // An empty or missing period list clears the stored period hours.
                        updateObj.setPeriodHours(null);
                    }else {
                        updateObj.setPeriodHours(JSON.toJSONString(req.getPeriodList()));
                    }
                    specialAccountAppDAO.updatePeriodHours(updateObj);
                    // Recording the ID keeps the updated row out of the cleanup below.
                    handledIds.add(existPackageList.get(0).getId());
                }
            }
        }
        // Every loaded row not updated in the loop is deleted. Example: rows 100 (package 1) and
        // 101 (package 2) with a request for packages 2 and 3 update 101, insert package 3 and
        // delete 100. Any package-less row loaded at the start is also deleted here.
        List<Long> needDeleteIds = accountPackageList.stream().filter(x -> !handledIds.contains(x.getId()))
                .map(SpecialAccountAppDO::getId).collect(Collectors.toList());
        if(CollectionUtils.isNotEmpty(needDeleteIds)){
            specialAccountAppDAO.deleteByIds(needDeleteIds);
        }
        return true;
    }
}
