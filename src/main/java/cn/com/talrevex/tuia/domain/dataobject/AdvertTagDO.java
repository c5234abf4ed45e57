/*
 * Holds an advert's tags as comma-separated strings, together with a list of promote-URL tags, a
 * resource tag and two trade ids. Two helpers turn the strings into lists. toSumList joins the
 * banned and match tag numbers, while getMatchTagList splits only the match tags. Each call
 * returns a new ArrayList, so a caller can change the result without touching this object.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**创建广告tag
 */
public class AdvertTagDO implements Serializable {

	/**
	 * The class implements Serializable directly; this fixed id must stay unchanged for older
	 * serialized instances to keep deserializing.
	 */
	private static final long serialVersionUID = -5202658715209984625L;
	/**
	 * 表示:如果媒体屏蔽了当前广告的行业标签的tag
	 */
	public static final String FOLLOW_ADVERT_BANNED_TAG_TYPE = "-2";
	/**
	 * A primitive long, so an unset advertId reads 0, whereas the Long trade ids read null.
	 */
	private long advertId;
	private String matchTagNums;
	private String bannedTagNums;
	/**
	 * 非媒体直投广告的tag
	 */
	private List<String> promoteUrlTags;
	
	private String advertBannedTagNums;

	private Long advertTradeId;
	private Long newAdvertTradeId;

    private String resourceTag;

	public Long getNewAdvertTradeId() {
		return newAdvertTradeId;
	}

	public void setNewAdvertTradeId(Long newAdvertTradeId) {
		this.newAdvertTradeId = newAdvertTradeId;
	}

	/**
	 * 获取promoteUrlTags
	 * @return promoteUrlTags-promoteUrlTags
	 */
	public List<String> getPromoteUrlTags() {
		return promoteUrlTags;
	}

	/**
	 * 设置promoteUrlTags
	 * @param promoteUrlTags-promoteUrlTags
	 */
	public void setPromoteUrlTags(List<String> promoteUrlTags) {
		this.promoteUrlTags = promoteUrlTags;
	}

	/**
	 * 获取String
	 * @return advertBannedTagNums-String
	 */
	public String getAdvertBannedTagNums() {
		return advertBannedTagNums;
	}

	/**
	 * 设置String
	 * @param advertBannedTagNums-String
	 */
	public void setAdvertBannedTagNums(String advertBannedTagNums) {
		this.advertBannedTagNums = advertBannedTagNums;
	}

	public long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(long advertId) {
		this.advertId = advertId;
	}

	public String getMatchTagNums() {
		return matchTagNums;
	}

	public void setMatchTagNums(String matchTagNums) {
		this.matchTagNums = matchTagNums;
	}

	public String getBannedTagNums() {
		return bannedTagNums;
	}

	public void setBannedTagNums(String bannedTagNums) {
		this.bannedTagNums = bannedTagNums;
	}

	/**
	 * Banned tags come first, then match tags; duplicates and empty middle pieces are kept. For
	 * example, banned "a,b" and match "b,c" give [a, b, b, c], and "a,,b" gives [a, "", b].
	 * isNotEmpty skips null and "" but not whitespace, so " " adds [" "]. split drops trailing
	 * empties, so "a,b," adds only [a, b].
	 */
	public List<String> toSumList() {
		List<String> adBannedTags = new ArrayList<String>();
		if(StringUtils.isNotEmpty(bannedTagNums)){
			adBannedTags.addAll(Arrays.asList(bannedTagNums.split(",")));
		}
		if(StringUtils.isNotEmpty(matchTagNums)){
			adBannedTags.addAll(Arrays.asList(matchTagNums.split(",")));
		}
		return adBannedTags;
	}
	
	/**
	 * 获取matchTagNums
	 * @return List<String>
	 */
	public List<String> getMatchTagList() {
	    // A string that is null or blank after trimming gives an empty list, but a non-blank
	    // string is split untrimmed, so " 1, 2" yields [" 1", " 2"]. Unlike toSumList, a value of
	    // "  " returns an empty list here.
	    if(matchTagNums == null || "".equals(matchTagNums.trim())){
	        return new ArrayList<String>(0);
	    }
        String[] tags = matchTagNums.split(",");
        List<String> list = new ArrayList<>(tags.length);
        list.addAll(Arrays.asList(tags));
        return list;
    }

    /**
	 * 获取Long
	 * @return advertTradeId-Long
	 */
	public Long getAdvertTradeId() {
		return advertTradeId;
	}

	/**
	 * 设置Long
	 * @param advertTradeId-Long
	 */
	public void setAdvertTradeId(Long advertTradeId) {
		this.advertTradeId = advertTradeId;
	}

    public String getResourceTag() {
        return resourceTag;
    }

    public void setResourceTag(String resourceTag) {
        this.resourceTag = resourceTag;
    }
}
