/*
 * Maintains per-account rows that bind an account to an app package, with optional hour periods
 * and a floor price stored as a long scaled by 100. Reads go straight to SpecialAccountAppDAO and
 * are mapped to DTOs with BeanTranslateUtil. Writes first load the account's existing rows and
 * group them by account or package id. They then decide, row by row, whether to insert, update or
 * delete. A row holding only the account id is what addAccount inserts. Adding packages replaces
 * such rows, and editing with a null package id resets the account to one such row.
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

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户白名单，账户绑定流量包
 * 设置账户在某些流量包里，在某些小时投放的底价
 */
@RestController
public class RemoteSpecialAccountAppServiceImpl implements RemoteSpecialAccountAppService {
    /**
     * Stored as the floor price when the request gives no price or a negative one.
     */
    private static final Long NO_LIMIT = -1L;
    /**
     * Powers of ten indexed by the number of decimal places kept; index 2 gives 100.
     */
    private static final Integer[] TEN_NUM_TABLE = new Integer[]{1,10,100,1000,10000};
    @Autowired
    private SpecialAccountAppDAO specialAccountAppDAO;

    @Override
    public List<Long> queryAccountIdsAll(){
        return specialAccountAppDAO.selectSpecialAccountAccountIdsAll();
    }

    @Override
    public List<SpecialAccountAppDto> querySpecialList(){
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectSpecialAccount(),SpecialAccountAppDto.class);
    }

    @Override
    public List<SpecialAccountAppDto> selectByAccountId(Long accountId){
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectByAccountId(accountId),SpecialAccountAppDto.class);
    }

    @Override
    public List<SpecialAccountAppDto> selectByAccountIds(List<Long> accountIds) {
        // Null or empty input returns an empty list without calling the DAO.
        if(null == accountIds || accountIds.size() == 0){
            return Collections.emptyList();
        }
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectByAccountIds(accountIds),SpecialAccountAppDto.class);
    }

    @Override
    public List<SpecialAccountAppDto> selectByPackageId(Long packageId) {
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectByPackageId(packageId),SpecialAccountAppDto.class);
    }

    @Override
    public Boolean addAccount(List<Long> accountIds) {
        // Returns false for null or empty input; otherwise returns true, even when every id
        // already has rows.
        if (CollectionUtils.isEmpty(accountIds)) {
            return false;
        }
        // Existing rows are fetched in one query and grouped by account id, so each account needs
        // only a map lookup.
        List<SpecialAccountAppDO> existList = specialAccountAppDAO.selectByAccountIds(accountIds);
        Map<Long, List<SpecialAccountAppDO>> existMap = existList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAccountId));
        for (Long accountId : accountIds) {
            // An account with any row, with or without a package, gets no new row.
            if (existMap.get(accountId) != null) {
                continue;
            }
            // The new row carries only the account id, leaving package, periods and price unset.
            SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
            insertObj.setAccountId(accountId);
            specialAccountAppDAO.insertSelective(insertObj);
        }
        return true;
    }

    @Override
    public Boolean deleteAccount(Long accountId) {
        if (accountId == null) {
            return false;
        }
        //删除相关账户
        return specialAccountAppDAO.deleteByAccountId(accountId) > 0 ;
    }

    /**
     * Scales the decimal string by 10^precise and drops the remaining fraction: "12.345" with
     * precise 2 becomes 1234.5, then 1234. A precise of 5 or more falls past the table and throws,
     * and a string BigDecimal cannot parse throws NumberFormatException too.
     */
    private Long translateDoubleToLong(String inputDouble, Integer precise){
        if(precise >= TEN_NUM_TABLE.length){
            throw new NumberFormatException("保留的精度太长，暂时未支持，请修改RemoteSpecialAccountAppServiceImpl.TEN_NUM_TABLE");
        }
        return new BigDecimal(inputDouble).multiply(new BigDecimal(TEN_NUM_TABLE[precise])).longValue();
    }

    private Long translateDoubleToLongSaveTwoDecimals(String inputDouble){
        return translateDoubleToLong(inputDouble,2);
    }

    /**
     * True when the price is below zero, which callers turn into NO_LIMIT; zero passes and is
     * stored as 0.
     */
    private Boolean checkLegal(String price){
        return new BigDecimal(price).compareTo(new BigDecimal(0)) < 0;
    }

    @Override
    public Boolean addAccountPackage(ReqAccountPackageDto req) {
        // Both lists must be non-empty, otherwise nothing is written and false is returned.
        if (CollectionUtils.isEmpty(req.getAccountIds()) || CollectionUtils.isEmpty(req.getPackageIds())) {
            return false;
        }
        // One floor price serves every account and package in the request: "3.5" becomes 350,
        // while null or "-1" becomes NO_LIMIT.
        Long lowestPrice = (null == req.getLowestPrice() || checkLegal(req.getLowestPrice())) ? NO_LIMIT : translateDoubleToLongSaveTwoDecimals(req.getLowestPrice());

        List<SpecialAccountAppDO> specialAccountList = specialAccountAppDAO.selectByAccountIds(req.getAccountIds());
        Map<Long, List<SpecialAccountAppDO>> specialAccountMap = specialAccountList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAccountId));
        // The period list is stored as a JSON string; a null or empty list leaves periods null on
        // every row written.
        String periods = null;
        if (CollectionUtils.isNotEmpty(req.getPeriodList())) {
            periods = JSON.toJSONString(req.getPeriodList());
        }
        for (Long accountId : req.getAccountIds()) {
            List<SpecialAccountAppDO> accountPackageList = specialAccountMap.get(accountId);
            // Account with no rows yet: one row is inserted per requested package.
            if (CollectionUtils.isEmpty(accountPackageList)) {
                // 账户为新的
                for (Long packageId : req.getPackageIds()) {
                    insertSpecialAccount(periods, accountId, packageId, lowestPrice);
                }
                continue;
            }
            List<SpecialAccountAppDO> existPackageList = accountPackageList.stream().filter(x -> x.getAppPackageId() != null).collect(Collectors.toList());
            List<SpecialAccountAppDO> nullPackageList = accountPackageList.stream().filter(x -> x.getAppPackageId() == null).collect(Collectors.toList());
            // Rows without a package are deleted first, so the account ends up with package rows
            // only.
            if (CollectionUtils.isNotEmpty(nullPackageList)) {
                //原有的流量包为空
                specialAccountAppDAO.deleteByIds(nullPackageList.stream().map(SpecialAccountAppDO::getId).collect(Collectors.toList()));
                for (Long packageId : req.getPackageIds()) {
                    insertSpecialAccount(periods, accountId, packageId, lowestPrice);
                }
                continue;
            }
            // Otherwise each requested package is inserted or, if already bound, updated; bound
            // packages missing from the request are kept.
            Map<Long, List<SpecialAccountAppDO>> existPackageMap = existPackageList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAppPackageId));
            // 账户原有的流量包列表
            for (Long packageId : req.getPackageIds()) {
                List<SpecialAccountAppDO> packageList = existPackageMap.get(packageId);
                if (packageList == null) {
                    //新的流量包
                    insertSpecialAccount(periods, accountId, packageId, lowestPrice);
                    continue;
                }
                // 流量包存在编辑之
                SpecialAccountAppDO updateObj = new SpecialAccountAppDO();
                // When several rows share a package, only the first one is updated.
                updateObj.setId(packageList.get(0).getId());
                updateObj.setPeriodHours(periods);
                updateObj.setLowestPrice(lowestPrice);
                specialAccountAppDAO.updateSpecialAccountApp(updateObj);
            }
        }
        return true;
    }

    /**
     * Builds and inserts one fully populated row; shared by addAccountPackage and
     * editAccountPackage.
     */
    private void insertSpecialAccount(String periods, Long accountId, Long packageId, Long lowestPrice) {
        SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
        insertObj.setAccountId(accountId);
        insertObj.setAppPackageId(packageId);
        insertObj.setPeriodHours(periods);
        insertObj.setLowestPrice(lowestPrice);
        specialAccountAppDAO.insertSelective(insertObj);
    }

    @Override
    public Boolean editAccountPackage(List<ReqAccountPackageDto> reqList) {
        if (CollectionUtils.isEmpty(reqList)) {
            return false;
        }
        // The first request's account id drives the lookup, every insert and the final delete set,
        // so all requests are treated as one account.
        Long accountId = reqList.get(0).getAccountId();
        List<SpecialAccountAppDO> accountPackageList = specialAccountAppDAO.selectByAccountId(accountId);
        // Rows without a package id are left out of this map, so they are never marked handled and
        // fall into the delete step at the end.
        Map<Long, List<SpecialAccountAppDO>> packageMap = accountPackageList.stream().filter(x -> x.getAppPackageId() != null).collect(Collectors.groupingBy(SpecialAccountAppDO::getAppPackageId));
        List<Long> handledIds = Lists.newArrayList();
        for (ReqAccountPackageDto req : reqList) {
            // A request without a package id deletes all rows of its account and inserts one row
            // holding only the account id.
            if (req.getPackageId() == null) {
                specialAccountAppDAO.deleteByAccountId(req.getAccountId());
                SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
                insertObj.setAccountId(accountId);
                specialAccountAppDAO.insertSelective(insertObj);
                continue;
            }
            List<SpecialAccountAppDO> existPackageList = packageMap.get(req.getPackageId());
            if (existPackageList == null) {
                // New package: a null or negative price becomes NO_LIMIT, and the period list is
                // serialized as given, without the empty check used on update.
                Long lowestPrice = null == req.getLowestPrice() || checkLegal(req.getLowestPrice()) ? NO_LIMIT : translateDoubleToLongSaveTwoDecimals(req.getLowestPrice());
                insertSpecialAccount(JSON.toJSONString(req.getPeriodList()), accountId, req.getPackageId(), lowestPrice);
                continue;
            }
            SpecialAccountAppDO updateObj = new SpecialAccountAppDO();
            updateObj.setId(existPackageList.get(0).getId());
            // An empty period list clears the stored periods to null.
            if (CollectionUtils.isEmpty(req.getPeriodList())) {
                updateObj.setPeriodHours(null);
            } else {
                updateObj.setPeriodHours(JSON.toJSONString(req.getPeriodList()));
            }
            // A null price is passed as null rather than NO_LIMIT; a negative one becomes
            // NO_LIMIT.
            updateObj.setLowestPrice(
                    null == req.getLowestPrice() ? null : checkLegal(req.getLowestPrice()) ? NO_LIMIT :translateDoubleToLongSaveTwoDecimals(req.getLowestPrice()));
            specialAccountAppDAO.updateSpecialAccountApp(updateObj);
            // Recording the updated id keeps that row out of the delete step below.
            handledIds.add(existPackageList.get(0).getId());
        }
        // Every row loaded at the start that was not updated is deleted, including packages absent
        // from the request; rows inserted in this call were not in that list and stay.
        List<Long> needDeleteIds = accountPackageList.stream().filter(x -> !handledIds.contains(x.getId())).map(SpecialAccountAppDO::getId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(needDeleteIds)) {
            specialAccountAppDAO.deleteByIds(needDeleteIds);
        }
        return true;
    }
}
