/*
 * Maintains special-account app rows. Each row ties an account to an optional app package,
 * optional period hours stored as JSON of the period list, and a lowest price stored as an integer
 * scaled by 100. A row with a null package id marks an account chosen without specific packages.
 * addAccount inserts such bare rows for new accounts. addAccountPackage adds package rows and
 * drops bare ones. editAccountPackage reconciles one account's rows against a request list by
 * updating matches, inserting new packages and deleting everything else. Prices pass through
 * checkLegal and translateDoubleToLongSaveTwoDecimals, and a negative or absent price becomes
 * NO_LIMIT (-1) when a row is inserted.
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
 * @Description APP 账户配置
 */
@RestController
public class RemoteSpecialAccountAppServiceImpl implements RemoteSpecialAccountAppService {

    /** 无上限标识 */
    private static final Long NO_LIMIT = -1L;
    /** 保留需要保留的精度的位置, 如10表示只保留一位小数点, 100表示保留两位小数点, 以此类推 */

    private static final Integer[] TEN_NUM_TABLE = {1,10,100,1000,10000};

    @Autowired
    private SpecialAccountAppDAO specialAccountAppDAO;

    /**
     * 查询所有特殊账户的广告主id
     */
    @Override
    public List<Long> queryAccountIdsAll() {
        return specialAccountAppDAO.selectSpecialAccountAccountIdsAll();
    }

    @Override
    public List<SpecialAccountAppDto> querySpecialList() {
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectSpecialAccount(),SpecialAccountAppDto.class);
    }

    @Override
    public List<SpecialAccountAppDto> selectByAccountId(Long accountId) {
        return BeanTranslateUtil.translateListObject(specialAccountAppDAO.selectByAccountId(accountId),SpecialAccountAppDto.class);
    }

    /**
     * 查询对应accountIds的记录, 入参为空时返回空列表
     * @param accountIds
     */
    @Override
    public List<SpecialAccountAppDto> selectByAccountIds(List<Long> accountIds) {
        if (null == accountIds || accountIds.size() == 0) {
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
        // A null or empty list returns false before any database access.
        if (CollectionUtils.isEmpty(accountIds)) {
            return false;
        }
        List<SpecialAccountAppDO> existList = specialAccountAppDAO.selectByAccountIds(accountIds);
        // Any existing row for an account, with or without a package, causes that account to be
        // skipped. The map is built once before the loop, so an id repeated in accountIds that has
        // no row yet is inserted once per occurrence.
        Map<Long, List<SpecialAccountAppDO>> existMap = existList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAccountId));
        for (Long accountId : accountIds) {
            if (existMap.get(accountId) != null) {
                continue;
            }
            // The new row carries only the account id, which makes it a bare row with no package,
            // periods or price.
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
        // The result is true only when at least one row was deleted; an account with no rows gives
        // false.
        return specialAccountAppDAO.deleteByAccountId(accountId) > 0;
    }

    /**
     * 将金额字符串按指定精度放大后转换为整数
     * @param inputDouble
     * @param precise
     * @return
     */
    private Long translateDoubleToLong(String inputDouble, Integer precise) {
        // TEN_NUM_TABLE has five entries, so precise must be 0 to 4. A value of 5 or more throws
        // NumberFormatException, and a negative value fails on the array index.
        if (precise >= TEN_NUM_TABLE.length) {
            throw new NumberFormatException("保留的精度太长，暂时未支持，请修改RemoteSpecialAccountAppServiceImpl.TEN_NUM_TABLE");
        }
        // The scaled value is truncated toward zero by longValue. For example, "12.345" with
        // precise 2 gives 12.345 × 100 = 1234.5, which becomes 1234. A non-numeric string throws
        // NumberFormatException from BigDecimal.
        return new BigDecimal(inputDouble).multiply(new BigDecimal(TEN_NUM_TABLE[precise])).longValue();
    }

    /**
     * 保留第二位
     * @param inputDouble
     * @return
     */
    private Long translateDoubleToLongSaveTwoDecimals(String inputDouble) {
        // For example, "0.5" becomes 50 and "3" becomes 300.
        return translateDoubleToLong(inputDouble, 2);
    }

    /**
     * 价格为负数时返回true
     */
    private Boolean checkLegal(String price) {
        // The comparison is exact. "-0.01" gives true, while "0" and "0.00" give false, so zero
        // counts as a valid price.
        return new BigDecimal(price).compareTo(new BigDecimal(0)) < 0;
    }

    /**
     * 为广告主批量关联包, 已存在的包不重复插入
     * @param req
     * @return
     */
    @Override
    public Boolean addAccountPackage(ReqAccountPackageDto req) {
        // Both lists must be non-empty; otherwise the method returns false and nothing is written.
        if (CollectionUtils.isEmpty(req.getAccountIds()) || CollectionUtils.isEmpty(req.getPackageIds())) {
            return false;
        }
        // All existing rows for the requested accounts are loaded in one query and grouped per
        // account. That snapshot is then passed down and is not refreshed as rows are inserted.
        List<SpecialAccountAppDO> specialAccountList = specialAccountAppDAO.selectByAccountIds(req.getAccountIds());
        Map<Long, List<SpecialAccountAppDO>> specialAccountMap = specialAccountList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAccountId));

        accountIdContactPackage(req, specialAccountMap);

        return true;
    }

    private void accountIdContactPackage(ReqAccountPackageDto req, Map<Long, List<SpecialAccountAppDO>> specialAccountMap) {
        // The null check runs first, so checkLegal never parses a null. For example, "3.5" becomes
        // 350, while "-1" or a missing price becomes NO_LIMIT.
        Long lowestPrice = null != req.getLowestPrice() && !checkLegal(req.getLowestPrice()) ? translateDoubleToLongSaveTwoDecimals(req.getLowestPrice())  : NO_LIMIT;
        String periods = null;
        // An empty or missing period list leaves periods null, so the inserted rows carry no
        // period hours.
        if (CollectionUtils.isNotEmpty(req.getPeriodList())) {
            periods = JSON.toJSONString(req.getPeriodList());
        }
        for (Long accountId : req.getAccountIds()) {
            List<SpecialAccountAppDO> accountPackageList = specialAccountMap.get(accountId);
            // An account with no rows gets one new row per requested package, all sharing the same
            // periods and price.
            if (CollectionUtils.isEmpty(accountPackageList)) {
                // 如果没有记录, 则为每个packageId插入accountId, packageId 和预期存储的val
                for (Long packageId : req.getPackageIds()) {
                    insertSpecialAccount(periods, accountId, packageId, lowestPrice);
                }
                continue;
            }
            // 如果有记录, 则将当前的packageId进行遍历, 需要将packageId为null的那些进行删除, 为null的意思是说该account之前没有设置packageId
            // 但是现在需要插入一些packageId, 所以之前的需要删除
            dealInsertOrUpdatespecialAccountApp(req, accountPackageList, periods, lowestPrice, accountId);
        }
    }

    private void dealInsertOrUpdatespecialAccountApp(ReqAccountPackageDto req,
                                                     List<SpecialAccountAppDO> accountPackageList, String periods, Long lowestPrice, Long accountId) {
        // Rows are split by whether they have a package. Package rows decide which packages
        // already exist, and bare rows are removed just below.
        List<SpecialAccountAppDO> existPackageList = accountPackageList.stream().filter(x -> x.getAppPackageId() != null).collect(Collectors.toList());
        // 如果已经存在数据了, 且packageId为null的, 需要删除
        List<SpecialAccountAppDO> nullPackageList = accountPackageList.stream().filter(x -> x.getAppPackageId() == null).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(nullPackageList)) {
            specialAccountAppDAO.deleteByIds(nullPackageList.stream().map(SpecialAccountAppDO::getId).collect(Collectors.toList()));
        }
        // 仅为尚不存在记录的packageId插入
        Map<Long, List<SpecialAccountAppDO>> existPackageMap = existPackageList.stream().collect(Collectors.groupingBy(SpecialAccountAppDO::getAppPackageId));
        // Only packages with no existing row are inserted. Rows that already exist keep their old
        // periods and price, because nothing here updates them.
        for (Long packageId : req.getPackageIds()) {
            List<SpecialAccountAppDO> packageList = existPackageMap.get(packageId);
            if (packageList == null) {
                insertSpecialAccount(periods, accountId, packageId, lowestPrice);
            }
        }
    }

    private void insertSpecialAccount(String periods, Long accountId, Long packageId, Long lowestPrice) {
        // Every row inserted through this helper carries the package, the periods JSON and the
        // already-scaled price together.
        SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
        insertObj.setAccountId(accountId);
        insertObj.setAppPackageId(packageId);
        insertObj.setPeriodHours(periods);
        insertObj.setLowestPrice(lowestPrice);
        specialAccountAppDAO.insertSelective(insertObj);
    }

    /**
     * @param reqList
     * 1. 传递广告主, 但是packageId为空, 即: 只选择了广告主, 未指定packageId  --- 删除该accountId的现存记录, 再插入一条仅有accountId的记录.
     * 2. 传递广告主, 但是packageId不为空 --- 以packageId为维度与现存记录比较, 有则进行更新, 无则进行插入
     * 3. 以accountId去找, 如果accountId, packageId在当前的记录中不存在, 则需要删除.
     * @return
     */
    @Override
    public Boolean editAccountPackage(List<ReqAccountPackageDto> reqList) {
        // An empty or null list returns false before any database access.
        if (CollectionUtils.isEmpty(reqList)) {
            return false;
        }
        //reqList 传递过来的 accountId 都是一致的
        Long accountId = reqList.get(0).getAccountId();
        // Both the row list and the package map are snapshots taken before any write, so deletes
        // and inserts made inside the loop are not reflected in them. Bare rows are left out of
        // the map, so they are never matched or marked handled.
        List<SpecialAccountAppDO> accountPackageList = specialAccountAppDAO.selectByAccountId(accountId);
        Map<Long, List<SpecialAccountAppDO>> packageMap = accountPackageList.stream().filter(x -> x.getAppPackageId() != null).collect(Collectors.groupingBy(SpecialAccountAppDO::getAppPackageId));

        // 记录下已处理的ids, 未处理的记录最后会被删除
        List<Long> handledIds = Lists.newArrayList();
        for (ReqAccountPackageDto req : reqList) {
            // 直接选择, 清空当前的accountId记录
            if (req.getPackageId() == null) {
                // This wipes every row of the account, and a new bare row is then inserted. That
                // new row's id is absent from the snapshot, so the final cleanup does not delete
                // it.
                specialAccountAppDAO.deleteByAccountId(req.getAccountId());
                // 插入只有accountId的记录
                SpecialAccountAppDO insertObj = new SpecialAccountAppDO();
                insertObj.setAccountId(accountId);
                specialAccountAppDAO.insertSelective(insertObj);
                continue;
            }
            // 此处和当前的packageMap进行求交集, 有则更新, 无则插入
            List<SpecialAccountAppDO> existPackageList = packageMap.get(req.getPackageId());
            if (existPackageList == null) {
                // This follows the same price rule as addAccountPackage: "9.99" becomes 999, and a
                // negative or missing price becomes NO_LIMIT.
                Long lowestPrice = null != req.getLowestPrice() && !checkLegal(req.getLowestPrice()) ? translateDoubleToLongSaveTwoDecimals(req.getLowestPrice()) : NO_LIMIT;
                // Unlike addAccountPackage, the period list is serialised here without an
                // emptiness check.
                insertSpecialAccount(JSON.toJSONString(req.getPeriodList()), accountId, req.getPackageId(), lowestPrice);
            } else {
                SpecialAccountAppDO updateObj = new SpecialAccountAppDO();
                // Only the first row for the package is updated and marked handled. If several
                // rows share that package id, the others are deleted in the final cleanup.
                updateObj.setId(existPackageList.get(0).getId());
                // An empty or missing period list sets periodHours to null on the update object;
                // otherwise it holds the list as JSON.
                if (CollectionUtils.isEmpty(req.getPeriodList())) {
                    updateObj.setPeriodHours(null);
                } else {
                    updateObj.setPeriodHours(JSON.toJSONString(req.getPeriodList()));
                }
                //特殊情况,如果为null，则清空
                updateObj.setLowestPrice(null == req.getLowestPrice() ? null : checkLegal(req.getLowestPrice()) ? NO_LIMIT : translateDoubleToLongSaveTwoDecimals(req.getLowestPrice()));
                specialAccountAppDAO.updateSpecialAccountApp(updateObj);
                // Only updated rows need recording. Inserted rows are new and not in the snapshot,
                // so the cleanup cannot reach them.
                handledIds.add(existPackageList.get(0).getId());
            }
        }
        // 找到需要删除的, 直接以删除的形式处理
        List<Long> needDeleteIds = accountPackageList.stream().filter(x -> !handledIds.contains(x.getId())).map(SpecialAccountAppDO::getId).collect(Collectors.toList());
        // Every snapshot row that was not updated is deleted. This covers old bare rows and
        // packages missing from the request list.
        if (CollectionUtils.isNotEmpty(needDeleteIds)) {
            specialAccountAppDAO.deleteByIds(needDeleteIds);
        }
        return true;
    }
}
