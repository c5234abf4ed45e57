/*
 * Links an advert and an orientation to a test tag, a match state, a put-on type and a delete
 * flag. The two constants are the string values matchState is set to, so compare them with equals
 * rather than ==. getId and setId use this class's own id field, and toString reports every field
 * by reflection.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DmpAdvertDO extends BaseDO {

	private static final long serialVersionUID = 3476176557060655072L;

	/*
     * 此状态，需要匹配相同的tag
     * */
    public final static String MATCH_STATE_CLOSE = "0";
    
    /*
     * 匹配相同的tag1 和 tag2代表的两个不同名称
     * */
    public final static String MATCH_STATE_OPEN = "1";

    /**
     * getId and setId below read and write this field, so any id kept by BaseDO itself is not
     * touched through them.
     */
    private Long id;
    private Long advertId;
    private Long orientId;
    private String testTag;
    /**
     * Holds MATCH_STATE_CLOSE or MATCH_STATE_OPEN as strings, but the setter accepts any value,
     * including null.
     */
    private String matchState;
    private Integer putOnType;
    /**
     * Integer flag, with no range enforced here.
     */
    private Integer isDelete;

    
    @Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public Long getAdvertId() {
        return advertId;
    }

    public Long getOrientId() {
        return orientId;
    }

    public void setOrientId(Long orientId) {
        this.orientId = orientId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getTestTag() {
        return testTag;
    }

    public void setTestTag(String testTag) {
        this.testTag = testTag;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public Integer getPutOnType() {
        return putOnType;
    }
    
    public void setPutOnType(Integer putOnType) {
        this.putOnType = putOnType;
    }
    
    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Reflection lists this object's fields, so a newly added field shows up in the output without
     * editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
