/*
 * Carries one candidate advert through filtering: its ids, matched strategy tags, priority, the
 * history of similar adverts and bidding flags, plus two sorted sets of price plans. Two methods
 * make choices from those sets. setMinFee10PriceVO picks the cheapest non-CPA plan whose fee is at
 * least NEW_APP_TEST_MIN_FEE from advertPriceVOSortedSet and stores it together with its fee.
 * getManualMaxFeeAdvert draws one plan at random from the highest-fee entries of manualAdvertSet.
 * Both read sets that must be filled through their setters first, and setMinFee10PriceVO reads
 * advertPriceVOSortedSet without a null check.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.tuia.advert.enums.ChargeTypeEnum;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.SortedSet;
import java.util.stream.Collectors;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.util.CollectionUtils;

/**
 *  广告过滤VO
 */
public class AdvertFilterVO {

    /** 满10元的新应用测试篇，最小满足条件的广告费 */
    public static final Long NEW_APP_TEST_MIN_FEE = 10L;
    /** 满10元的新应用测试篇，最大的广告费 */
    public static final Long NEW_APP_TEST_MAX_FEE = 40L;


    private Long advertId;
    private Long accountId;
    private String matchTags; //过滤到的策略打的tag组合
    private Integer order;//广告优先级
    private List<SimilarAdvertLogVO> similarAdvertLogList; //相似广告的历史推广记录
    private  Integer ocpcFirst;
    private int improveBiddingStatus;//是否按小步快跑出价，为0 不是
    /**
     * Filled only by setMinFee10PriceVO, which takes no parameter; there is no setter that accepts
     * a value for this field.
     */
    private AdvertPriceVO minFee10PriceVO;//10元的广告
    private Long  minFee10Price;//10元的广告

    private String newTradeName; // 新的行业，用以小步快跑打分

    public String getNewTradeName() {
        return newTradeName;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }

    public Long getMinFee10Price() {
        return minFee10Price;
    }

    public void setMinFee10Price(Long minFee10Price) {
        this.minFee10Price = minFee10Price;
    }

    public AdvertPriceVO getMinFee10PriceVO() {
        return minFee10PriceVO;
    }
    /**
     * Keeps the entries of advertPriceVOSortedSet whose charge type differs from the CPA code and
     * whose fee is at least NEW_APP_TEST_MIN_FEE, sorts them again by fee so the pick does not
     * depend on the set's own comparator, and takes the first. Example: fees 5, 12 (CPA), 15 and
     * 20 leave 15 and 20, so 15 goes into both fields. When nothing matches, only minFee10PriceVO
     * becomes null and minFee10Price keeps any earlier value. The method returns true on every
     * path.
     */
    public boolean setMinFee10PriceVO() {
        //排除cpa
        //优选出不小于10元的套路,其中最小的一个
        List<AdvertPriceVO> list =  advertPriceVOSortedSet.stream().filter(af-> ChargeTypeEnum.TYPE_CPA.getCode()!=af.getChargeType() && af.getFee()>= NEW_APP_TEST_MIN_FEE).sorted(Comparator.comparing(AdvertPriceVO::getFee)).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            this.minFee10PriceVO = null;
        } else {
            this.minFee10PriceVO = list.get(0);
            setMinFee10Price(list.get(0).getFee());
        }
        return true;
    }
    public Integer getOcpcFirst() {
        return ocpcFirst;
    }


    public void setOcpcFirst(Integer ocpcFirst) {
        this.ocpcFirst = ocpcFirst;
    }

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

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }



    public AdvertFilterVO() {
    }

    public AdvertFilterVO(Long advertId){
        this.advertId=advertId;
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

    //已排序的套路价格集合
    private SortedSet<AdvertPriceVO> advertPriceVOSortedSet;

    public SortedSet<AdvertPriceVO> getAdvertPriceVOSortedSet() {
        return advertPriceVOSortedSet;
    }

    public void setAdvertPriceVOSortedSet(SortedSet<AdvertPriceVO> advertPriceVOSortedSet) {
        this.advertPriceVOSortedSet = advertPriceVOSortedSet;
    }

    //运营配置的手工套路
    private  SortedSet<AdvertPriceVO> manualAdvertSet;

    public SortedSet<AdvertPriceVO> getManualAdvertSet() {
        return manualAdvertSet;
    }

    public void setManualAdvertSet(SortedSet<AdvertPriceVO> manualAdvertSet) {
        this.manualAdvertSet = manualAdvertSet;

    }

    //从出价最高的手工套路中随机取一个
    private AdvertPriceVO getRandomMaxFeeManualAdvert(SortedSet<AdvertPriceVO> priceList){
        // Takes the set's last element as the top fee, so the set must be ordered by fee
        // ascending; grouping by fee then collects every entry tied at that fee. Example: fees 10,
        // 30 and 30 give two candidates at 30, and each is returned with a chance of one half. The
        // list for the top fee is never empty, because the last element itself belongs to it.
        Map<Long,List<AdvertPriceVO>> feeMap= priceList.stream().collect(Collectors.groupingBy(AdvertPriceVO::getFee));
        AdvertPriceVO maxFeeAdvert = priceList.last();
        Long maxFee = maxFeeAdvert.getFee();
        List<AdvertPriceVO> maxFeeList = feeMap.get(maxFee);
        Random random = new Random();
        int randomNum = random.nextInt(maxFeeList.size());
        return maxFeeList.get(randomNum);
    }

    public AdvertPriceVO getManualMaxFeeAdvert(){
        // A null set and an empty set both return null, which also keeps last() from throwing
        // NoSuchElementException on an empty set.
        if(CollectionUtils.isEmpty(manualAdvertSet)){
            return null;
        }
        AdvertPriceVO maxFeeAdvert = getRandomMaxFeeManualAdvert(manualAdvertSet);
        return maxFeeAdvert;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
