/*
 * A mutable carrier for one DingTalk notice. It holds a single reason type or a list of types, one
 * advert or several (as ids or AdvertDO rows), and a free-text special reason. Nothing is
 * validated or derived, and addType is the only method with logic.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import java.util.ArrayList;
import java.util.List;

/**
 * The DingTalk notice of an invalid advert: the reason type, the adverts it is about and the text sent.
 */
public class SendDingNoticeRequest {

    private Integer type;

    /**
     * Stays null until setTypes or addType first fills it.
     */
    private List<Integer> types;

    private Long advertId;

    private String advertName;

    private List<Long> advertIds;

    private List<AdvertDO> advertList;

    private String specialReason;

    public SendDingNoticeRequest() {
    }

    /**
     * Sets only the single type. The types list and every advert field stay null.
     */
    public SendDingNoticeRequest(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public List<AdvertDO> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<AdvertDO> advertList) {
        this.advertList = advertList;
    }

    public String getSpecialReason() {
        return specialReason;
    }

    public void setSpecialReason(String specialReason) {
        this.specialReason = specialReason;
    }

    public void addType(Integer type) {
        // The list is created on first use, so getTypes returns null until a type is added. A list
        // passed to setTypes is added to directly, so an unmodifiable one makes this call throw.
        if (types == null) {
            types = new ArrayList<>();
        }
        // Duplicates are kept: adding 3 twice gives [3, 3].
        types.add(type);
    }
}
