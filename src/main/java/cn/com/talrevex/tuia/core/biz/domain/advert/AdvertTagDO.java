package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * The tags of an advert (table tb_advert_tag): the tags it matches and the tags it bans, each a comma-separated list of tag numbers.
 */
public class AdvertTagDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String matchTagNums;

    private String advertBannedTagNums;

    private String bannedTagNums;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getMatchTagNums() {
        return matchTagNums;
    }

    public void setMatchTagNums(String matchTagNums) {
        this.matchTagNums = matchTagNums;
    }

    public String getAdvertBannedTagNums() {
        return advertBannedTagNums;
    }

    public void setAdvertBannedTagNums(String advertBannedTagNums) {
        this.advertBannedTagNums = advertBannedTagNums;
    }

    public String getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(String bannedTagNums) {
        this.bannedTagNums = bannedTagNums;
    }
}
