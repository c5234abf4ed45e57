/*
 * Serializable carrier describing one advert's tag change, passed as the argument to
 * changeAdvertTag in the advert selection client. Each field is a boxed number or a string with a
 * plain getter and setter, so any field may be null and the class checks nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;

public class AdvertTagChangeInfo implements Serializable {
    /**
     * Fixed version id: changing it breaks deserialization of instances sent by peers built with
     * the old value.
     */
    private static final long serialVersionUID = 6387893213657898017L;
	private Long advertId;
    private String realIndustryTagNum;
    /**
     * Kept as a free-form string; this class does not restrict its allowed values.
     */
    private String changeTagType;
    /**
     * The old and new tag numbers are separate strings, and nothing here checks that they differ.
     */
    private String oldTagNum;
    private String newTagNum;
	private Integer advertType;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getRealIndustryTagNum() {
        return realIndustryTagNum;
    }

    public void setRealIndustryTagNum(String realIndustryTagNum) {
        this.realIndustryTagNum = realIndustryTagNum;
    }

	public String getChangeTagType() {
		return changeTagType;
	}

	public void setChangeTagType(String changeTagType) {
		this.changeTagType = changeTagType;
	}

	public String getOldTagNum() {
		return oldTagNum;
	}

	public void setOldTagNum(String oldTagNum) {
		this.oldTagNum = oldTagNum;
	}

	public String getNewTagNum() {
		return newTagNum;
	}

	public void setNewTagNum(String newTagNum) {
		this.newTagNum = newTagNum;
	}

	public Integer getAdvertType() {
		return advertType;
	}

	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}
}
