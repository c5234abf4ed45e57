/*
 * Plain holder for one advert's interest data: a single trade acceptance tag, a single crowd
 * interest tag and the full set of crowd tags.
 */
package cn.com.talrevex.tuia.domain.model;

import java.util.Set;

public class AdvertUserInterestItem {
    //直投的行业接受标签
    private String tradeAccept;
    //人群包的兴趣标签
    private String crowdInterestTag;
    //人群包的所有标签
    private Set<String> allCrowdInterestTag;

    public String getTradeAccept() {
        return tradeAccept;
    }

    public void setTradeAccept(String tradeAccept) {
        this.tradeAccept = tradeAccept;
    }

    public String getCrowdInterestTag() {
        return crowdInterestTag;
    }

    public void setCrowdInterestTag(String crowdInterestTag) {
        this.crowdInterestTag = crowdInterestTag;
    }

    /**
     * Returns the stored set itself, so a caller that changes it changes this object too.
     */
    public Set<String> getAllCrowdInterestTag() {
        return allCrowdInterestTag;
    }

    public void setAllCrowdInterestTag(Set<String> allCrowdInterestTag) {
        this.allCrowdInterestTag = allCrowdInterestTag;
    }
}
