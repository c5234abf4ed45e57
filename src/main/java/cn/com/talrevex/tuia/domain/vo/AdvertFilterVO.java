/*
 * Holds one advert's filtering data and its candidate price entries, and picks which entries go
 * forward. The entries come in four sorted sets: all valid prices, manual CPC, auto-managed, and
 * optimal-mode. setMinFee10PriceVO scans the valid-price set for the cheapest entry that qualifies
 * for a small-amount new-app test. The getMaxFeeAdvertListForNezha methods and their InExpand
 * variants build a result list. Each list holds all auto-managed entries plus picks from the
 * optimal and manual sets, made per subtype and split by CPC versus other charge types. Ties on
 * the winning fee or convert cost are broken with a fresh Random on each call, so repeated calls
 * can return different entries.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.tuia.advert.enums.ChargeTypeEnum;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.util.CollectionUtils;

public class AdvertFilterVO {
    /**
     * Lower bound on fee for an entry to qualify in setMinFee10PriceVO; entries with a fee below
     * 10 are dropped there.
     */
    public static final Long NEW_APP_TEST_MIN_FEE = 10L;
    public static final Long NEW_APP_TEST_MAX_FEE = 40L;


    /**
     * 系统Id
     */
    private Long advertId;
    /**
     * 账户Id
     */
    private Long accountId;
    /**
     * 广告投放标签
     */
    private String matchTags;

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * 广告排序
     */
    private Integer order;

    /**
     * 相似广告关联
     */
    private List<SimilarAdvertLogVO> similarAdvertLogList;

    public List<SimilarAdvertLogVO> getSimilarAdvertLogList() {
        return similarAdvertLogList;
    }

    public void setSimilarAdvertLogList(List<SimilarAdvertLogVO> similarAdvertLogList) {
        this.similarAdvertLogList = similarAdvertLogList;
    }

    public int getImproveBiddingStatus() {
        return improveBiddingStatus;
    }

    public void setImproveBiddingStatus(int improveBiddingStatus) {
        this.improveBiddingStatus = improveBiddingStatus;
    }

    /**
     *广告是否进行了提价出价
     */
    private int improveBiddingStatus;



    /**
     * Written only by setMinFee10PriceVO: the qualifying entry with the lowest fee, or null when
     * none qualifies.
     */
    private AdvertPriceVO minFee10PriceVO;

    private String newTradeName;

    /**
     * 资源标签
     */
    private String resourceTag;

    /**
     * 不进新资源包的数组
     */
    private List<Long> newAppNotTestPackageIds;

    /**
     * 定向应用资源包
     * key资源包ID,value资源包的应用数
     */
    private Map<Long, Integer> targetedAppMap;

    /**
     * 从非CPA、出价不低于最低测试出价、且定向包应用数大于appSize的出价中取出价最低的一条
     */
    public boolean setMinFee10PriceVO(Map<Long, Integer> targetedAppMap, Integer appSize) {
        // Filters run per entry in this order: not CPA, fee at least NEW_APP_TEST_MIN_FEE, the
        // exclusion list does not contain -1 (if it does, every entry is dropped), and the entry's
        // original orientation id is not excluded; newAppNotTestPackageIds must be non-null for
        // any entry that reaches those filters.
        List<AdvertPriceVO> list = advertPriceVOSortedSet.stream()
                .filter(af -> ChargeTypeEnum.TYPE_CPA.getCode() != af.getChargeType())
                .filter(af -> af.getFee() >= AdvertFilterVO.NEW_APP_TEST_MIN_FEE)
                .filter(af -> !newAppNotTestPackageIds.contains(-1L))
                .filter(af -> !newAppNotTestPackageIds.contains(af.getOriginalOrientationId()))
                .filter(temp -> {
                    // Uses the targetedAppMap parameter, not the field of the same name; an entry
                    // whose package id has no mapping is dropped, and appSize must be non-null
                    // when a mapping exists. Example: fees 8, 15, 20 with package sizes 50 and 30
                    // for the last two and appSize 40 leave only the fee-15 entry.
                    Integer size = targetedAppMap.get(temp.getAdvertOrientationPackageId());
                    if (size != null) {
                        return size > appSize;
                    }
                    return false;
                })
                .sorted(Comparator.comparing(AdvertPriceVO::getFee)).collect(Collectors.toList());
        // On an empty result only the VO is cleared; minFee10Price keeps whatever value it held
        // before.
        if (CollectionUtils.isEmpty(list)) {
            this.minFee10PriceVO = null;
        } else {
            this.minFee10PriceVO = list.get(0);
            setMinFee10Price(list.get(0).getFee());
        }
        // The return value is true on every path, so it carries no information about whether a
        // match was found.
        return true;
    }



    public AdvertPriceVO getMinFee10PriceVO() {
        return minFee10PriceVO;
    }

    public Set<String> getShieldMaterialTags() {
        return shieldMaterialTags;
    }

    public void setShieldMaterialTags(Set<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }

    /**
     * 屏蔽素材标签
     */
    private Set<String> shieldMaterialTags;


    public String getResourceTag() {
        return resourceTag;
    }

    public void setResourceTag(String resourceTag) {
        this.resourceTag = resourceTag;
    }

    public List<Long> getNewAppNotTestPackageIds() {
        return newAppNotTestPackageIds;
    }

    public void setNewAppNotTestPackageIds(List<Long> newAppNotTestPackageIds) {
        this.newAppNotTestPackageIds = newAppNotTestPackageIds;
    }

    public String getNewTradeName() {
        return newTradeName;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }

    /**
     * 小额测试最低出价
     */
    private Long minFee10Price;


    public Long getMinFee10Price() {
        return minFee10Price;
    }

    public void setMinFee10Price(Long minFee10Price) {
        this.minFee10Price = minFee10Price;
    }





    /**
     * 广告权重
     */
    private BigDecimal advertWeight;

    /**
     * 有效广告出价列表
     */
    private SortedSet<AdvertPriceVO> advertPriceVOSortedSet;
    /**
     * cpc广告列表
     */
    private SortedSet<AdvertPriceVO> manualAdvertSet;
    /**
     * oCPC广告列表
     */
    private SortedSet<AdvertPriceVO> autoModelAdvertSet;
    /**
     * 最优化模式房间列表（CPC/oCPC）
     */
    private SortedSet<AdvertPriceVO> optimalModelAdvertSet;


    public AdvertFilterVO() {
    }

    public BigDecimal getAdvertWeight() {
        return advertWeight;
    }

    public void setAdvertWeight(BigDecimal advertWeight) {
        this.advertWeight = advertWeight;
    }

    public AdvertFilterVO(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getMatchTags() {
        return matchTags;
    }

    public void setMatchTags(String matchTags) {
        this.matchTags = matchTags;
    }

    public Map<Long, Integer> getTargetedAppMap() {
        return targetedAppMap;
    }

    public void setTargetedAppMap(Map<Long, Integer> targetedAppMap) {
        this.targetedAppMap = targetedAppMap;
    }

    public SortedSet<AdvertPriceVO> getAdvertPriceVOSortedSet() {
        return advertPriceVOSortedSet;
    }

    public void setAdvertPriceVOSortedSet(SortedSet<AdvertPriceVO> advertPriceVOSortedSet) {
        this.advertPriceVOSortedSet = advertPriceVOSortedSet;
    }

    public SortedSet<AdvertPriceVO> getManualAdvertSet() {
        return manualAdvertSet;
    }

    public void setManualAdvertSet(SortedSet<AdvertPriceVO> manualAdvertSet) {
        this.manualAdvertSet = manualAdvertSet;
    }

    public SortedSet<AdvertPriceVO> getAutoModelAdvertSet() {
        return autoModelAdvertSet;
    }

    public void setAutoModelAdvertSet(SortedSet<AdvertPriceVO> autoModelAdvertSet) {
        this.autoModelAdvertSet = autoModelAdvertSet;
    }

    public SortedSet<AdvertPriceVO> getOptimalModelAdvertSet() {
        return optimalModelAdvertSet;
    }

    public void setOptimalModelAdvertSet(SortedSet<AdvertPriceVO> optimalModelAdvertSet) {
        this.optimalModelAdvertSet = optimalModelAdvertSet;
    }


    /**
     * 随机获取出价最高的逻辑
     */
    private AdvertPriceVO getRandomCpcMaxFeeAdvert(SortedSet<AdvertPriceVO> priceList) {
        // Grouping needs a non-null fee on every entry, because groupingBy rejects null keys with
        // a NullPointerException.
        Map<Long, List<AdvertPriceVO>> feeMap = priceList.stream().collect(Collectors.groupingBy(AdvertPriceVO::getFee));
        // The fee of the last element in the set's ordering is taken as the maximum, so this
        // yields the highest fee only when that ordering ranks by fee. last() throws on an empty
        // set, which is why callers check for emptiness first.
        AdvertPriceVO maxFeeAdvert = priceList.last();
        Long maxFee = maxFeeAdvert.getFee();
        List<AdvertPriceVO> maxFeeList = feeMap.get(maxFee);
        Random random = new Random();
        // Picks uniformly among the entries sharing that fee. Example: fees 5, 9, 9 give a
        // two-entry group, and nextInt(2) chooses one of the two.
        int randomNum = random.nextInt(maxFeeList.size());
        return maxFeeList.get(randomNum);
    }

    /**
     * 随机获取转化成本最高的广告
     */
    private AdvertPriceVO getRandomMaxConvertCostAdvert(SortedSet<AdvertPriceVO> priceList) {
        Map<Long, List<AdvertPriceVO>> feeMap = priceList.stream().collect(Collectors.groupingBy(AdvertPriceVO::getConvertCost));
        // The target value is the convert cost of the set's last element, so the chosen group
        // depends on how the set orders entries, not on a separate search for the largest convert
        // cost.
        AdvertPriceVO maxFeeAdvert = priceList.last();
        Long maxFee = maxFeeAdvert.getConvertCost();
        List<AdvertPriceVO> maxFeeList = feeMap.get(maxFee);
        Random random = new Random();
        int randomNum = random.nextInt(maxFeeList.size());
        return maxFeeList.get(randomNum);
    }

    /**
     * 获取cpc列表中出价最高的随机
     */
    public AdvertPriceVO getManualMaxFeeAdvert() {
        // Returns null for a null or empty manual set instead of letting last() throw.
        if (CollectionUtils.isEmpty(manualAdvertSet)) {
            return null;
        }
        return getRandomCpcMaxFeeAdvert(manualAdvertSet);
    }

    public List<AdvertPriceVO> getMaxFeeAdvertListForNezha(Integer flowBiddingType){
        // The Integer is unboxed for the comparison, so null throws. A value of 1 selects cost
        // priority, and any other value selects bidding priority.
        if(flowBiddingType==1){
            return getMaxFeeListCostPriority();
        }
        return getMaxFeeListPriorityBidding();
    }

    /**
     * 自动托管全部返回；有最优化模式时每个subtype取转化成本最高的一条，否则取手动模式出价最高的一条
     */
    private List<AdvertPriceVO> getMaxFeeListCostPriority() {
        // autoModelAdvertSet is dereferenced directly and must be non-null, unlike the other sets,
        // which are null-checked through CollectionUtils.
        List<AdvertPriceVO> result = Lists.newArrayList();

		//自动托管
        if (!autoModelAdvertSet.isEmpty()) {
            result.addAll(autoModelAdvertSet);
        }

        //博士房间，优化模式，最优化
        if (!CollectionUtils.isEmpty(optimalModelAdvertSet)) {
        	// Because this is an if/else, manual CPC entries are ignored whenever the optimal-mode
        	// set has entries.
        	getRandomMaxConvertCostAdvertBySubtype(result);

        } else if(!CollectionUtils.isEmpty(manualAdvertSet)) {
            //手动模式cpc
            result.add(getRandomCpcMaxFeeAdvert(manualAdvertSet));
        }
        return result;
    }

    /**
     * 自动托管全部返回；最优化模式每个subtype取CPC和oCPC各自最高的一条；手动模式取出价最高的一条
     */
    private List<AdvertPriceVO> getMaxFeeListPriorityBidding() {
        // Unlike cost priority, the manual pick is added even when optimal-mode entries exist, so
        // the list can hold auto, optimal and manual entries together.
        List<AdvertPriceVO> result = Lists.newArrayList();

        //自动托管
        if (!autoModelAdvertSet.isEmpty()) {
            result.addAll(autoModelAdvertSet);
        }

		//博士房间，优化模式，最优化
        if (!CollectionUtils.isEmpty(optimalModelAdvertSet)) {
            getOptimalModelMaxFeeAdvertBySubtype(result);

        }
        //手动模式
        if (!CollectionUtils.isEmpty(manualAdvertSet)) {
            //cpc
            result.add(getRandomCpcMaxFeeAdvert(manualAdvertSet));
        }

        return result;
    }

    private void getRandomMaxConvertCostAdvertBySubtype(List<AdvertPriceVO> result) {
        // Each subtype's entries are regrouped into a TreeSet with natural ordering, and one
        // random max-convert-cost entry is kept per subtype. Entries that compare equal collapse
        // into one.
        Map<Integer, AdvertPriceVO> subtypeMap = optimalModelAdvertSet.stream().collect(Collectors.groupingBy(AdvertPriceVO::getSubtype,
                Collectors.collectingAndThen(Collectors.toCollection(TreeSet::new), this::getRandomMaxConvertCostAdvert)));
        // Results follow the value order of the map built by groupingBy, which is not sorted by
        // subtype.
        result.addAll(subtypeMap.values());
    }

    /**
     * 获取 最优化 模式列表中的CPC和oCPC最高出价的房间
     */
    private List<AdvertPriceVO> getOptimalModelMaxFeeAdvert( SortedSet<AdvertPriceVO> optimalModelAdvertSet){
        // Guava's newTreeSet uses AdvertPriceVO's natural ordering, so getRandomCpcMaxFeeAdvert
        // sees entries in that order, and equal-comparing entries are kept once.
        SortedSet<AdvertPriceVO> cpcList = Sets.newTreeSet();
        SortedSet<AdvertPriceVO> ocpcList = Sets.newTreeSet();
        for (AdvertPriceVO advertPriceVO : optimalModelAdvertSet) {
            // Every charge type other than CPC lands in the second bucket, not only oCPC.
            if (advertPriceVO.getChargeType() == ChargeTypeEnum.TYPE_CPC.getCode()) {
                //cpc
                cpcList.add(advertPriceVO);
            } else {
                //ocpc
                ocpcList.add(advertPriceVO);
            }
        }
        List<AdvertPriceVO> result = Lists.newArrayList();
        // cpc取随机最大
        if (!CollectionUtils.isEmpty(cpcList)) {
            // The CPC bucket gives at most one entry by fee and the other bucket at most one by
            // convert cost, so each call returns zero to two entries.
            result.add(getRandomCpcMaxFeeAdvert(cpcList));
        }
        // ocpc取转化最大
        if (!CollectionUtils.isEmpty(ocpcList)) {
            result.add(getRandomMaxConvertCostAdvert(ocpcList));
        }

        return result;
    }


    /**
     * 获取 最优化 模式列表中的每个subtype下的CPC和oCPC最高出价的房间
     */
    private void getOptimalModelMaxFeeAdvertBySubtype(List<AdvertPriceVO> result){
        // Each subtype contributes up to two entries: the CPC max-fee pick and the non-CPC
        // max-convert-cost pick.
        Map<Integer, List<AdvertPriceVO>> subtypeMap = optimalModelAdvertSet.stream().collect(Collectors.groupingBy(AdvertPriceVO::getSubtype,
                Collectors.collectingAndThen(Collectors.toCollection(TreeSet::new), this::getOptimalModelMaxFeeAdvert)));
        // The per-subtype lists are flattened into one list before being appended to the caller's
        // result.
        List<AdvertPriceVO> collect = subtypeMap.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
        result.addAll(collect);
    }


    public List<AdvertPriceVO> getMaxFeeAdvertListForNezhaInExpand(Integer flowBiddingType){
        // Same dispatch as getMaxFeeAdvertListForNezha, but the optimal-mode picks keep every
        // non-CPC entry instead of one.
        if(flowBiddingType==1){
            return getMaxFeeListCostPriorityInExpand();
        }
        return getMaxFeeListPriorityBiddingInExpand();
    }

    /**
     * 扩量
     */
    private List<AdvertPriceVO> getMaxFeeListCostPriorityInExpand() {
        // Same structure as getMaxFeeListCostPriority, with two differences: autoModelAdvertSet
        // must again be non-null, and manual entries count only when the optimal set is empty.
        List<AdvertPriceVO> result = Lists.newArrayList();

        //自动托管
        if (!autoModelAdvertSet.isEmpty()) {
            result.addAll(autoModelAdvertSet);
        }

        //博士房间，优化模式，最优化
        if (!CollectionUtils.isEmpty(optimalModelAdvertSet)) {
            // Per subtype, this adds one CPC entry chosen by convert cost plus every non-CPC
            // entry.
            getRandomMaxConvertCostAdvertBySubtypeInExpand(result);

        } else if(!CollectionUtils.isEmpty(manualAdvertSet)) {
            // cpc取手动模式最高出价
            result.add(getRandomCpcMaxFeeAdvert(manualAdvertSet));
        }
        return result;
    }

    private List<AdvertPriceVO> getMaxFeeListPriorityBiddingInExpand() {
        List<AdvertPriceVO> result = Lists.newArrayList();

        //自动托管
        if (!autoModelAdvertSet.isEmpty()) {
            result.addAll(autoModelAdvertSet);
        }

        //博士房间，优化模式，最优化
        if (!CollectionUtils.isEmpty(optimalModelAdvertSet)) {
            // Per subtype, this adds one CPC entry chosen by fee plus every non-CPC entry; the
            // manual pick below is then added as well.
            getOptimalModelMaxFeeAdvertBySubtypeInExpand(result);

        }
        //手动模式cpc

        if (!CollectionUtils.isEmpty(manualAdvertSet)) {
            result.add(getRandomCpcMaxFeeAdvert(manualAdvertSet));
        }

        return result;
    }

    private void getRandomMaxConvertCostAdvertBySubtypeInExpand(List<AdvertPriceVO> result) {
        // Differs from getOptimalModelMaxFeeAdvertBySubtypeInExpand only in the per-subtype
        // function, which ranks CPC entries by convert cost rather than fee.
        Map<Integer, List<AdvertPriceVO>> subtypeMap = optimalModelAdvertSet.stream().collect(Collectors.groupingBy(AdvertPriceVO::getSubtype,
                Collectors.collectingAndThen(Collectors.toCollection(TreeSet::new), this::getRandomMaxConvertCostAdvertInExpand)));
        List<AdvertPriceVO> collect = subtypeMap.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
        result.addAll(collect);
    }

    private void getOptimalModelMaxFeeAdvertBySubtypeInExpand(List<AdvertPriceVO> result) {
        Map<Integer, List<AdvertPriceVO>> subtypeMap = optimalModelAdvertSet.stream().collect(Collectors.groupingBy(AdvertPriceVO::getSubtype,
                Collectors.collectingAndThen(Collectors.toCollection(TreeSet::new), this::getOptimalModelMaxFeeAdvertInExpand)));
        List<AdvertPriceVO> collect = subtypeMap.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
        result.addAll(collect);
    }

    /**
     * priceList is a single subtype's group, split into CPC and everything else.
     */
    private List<AdvertPriceVO> getRandomMaxConvertCostAdvertInExpand(SortedSet<AdvertPriceVO> priceList){
        SortedSet<AdvertPriceVO> cpcList = Sets.newTreeSet();
        SortedSet<AdvertPriceVO> ocpcList = Sets.newTreeSet();
        for (AdvertPriceVO advertPriceVO : priceList) {
            if (advertPriceVO.getChargeType() == ChargeTypeEnum.TYPE_CPC.getCode()) {
                //cpc
                cpcList.add(advertPriceVO);
            } else {
                //ocpc
                ocpcList.add(advertPriceVO);
            }
        }
        List<AdvertPriceVO> result = Lists.newArrayList();
        // cpc取转化成本最大的随机一条
        if (!CollectionUtils.isEmpty(cpcList)) {
            // The CPC choice here goes through the convert-cost tie-break, not the fee one.
            result.add(getRandomMaxConvertCostAdvert(cpcList));
        }
        // ocpc全部返回
        if (!CollectionUtils.isEmpty(ocpcList)) {
            // Non-CPC entries are passed through whole, in TreeSet order, so the list grows with
            // the size of the subtype's group.
            result.addAll(ocpcList);
        }

        return result;
    }


    /**
     * The parameter shadows the field, so only the single subtype group passed in is split here.
     */
    private List<AdvertPriceVO> getOptimalModelMaxFeeAdvertInExpand( SortedSet<AdvertPriceVO> optimalModelAdvertSet){
        SortedSet<AdvertPriceVO> cpcList = Sets.newTreeSet();
        SortedSet<AdvertPriceVO> ocpcList = Sets.newTreeSet();
        for (AdvertPriceVO advertPriceVO : optimalModelAdvertSet) {
            if (advertPriceVO.getChargeType() == ChargeTypeEnum.TYPE_CPC.getCode()) {
                //cpc
                cpcList.add(advertPriceVO);
            } else {
                //ocpc
                ocpcList.add(advertPriceVO);
            }
        }
        List<AdvertPriceVO> result = Lists.newArrayList();
        // cpc取随机最大
        if (!CollectionUtils.isEmpty(cpcList)) {
            // CPC is picked by highest fee with a random tie-break; non-CPC entries below are all
            // kept.
            result.add(getRandomCpcMaxFeeAdvert(cpcList));
        }
        // ocpc全部返回
        if (!CollectionUtils.isEmpty(ocpcList)) {
            result.addAll(ocpcList);
        }

        return result;
    }


    @Override
    public String toString(){
        // Reflection covers every field, including the four sorted sets and both maps, so output
        // size grows with their contents.
        return   ToStringBuilder.reflectionToString(this);
    }
}
