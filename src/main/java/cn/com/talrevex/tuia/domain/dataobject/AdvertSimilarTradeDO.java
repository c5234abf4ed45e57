/*
 * Pairs an advert id with a tag number string and an Integer mark flag. Unlike most classes here,
 * it neither extends BaseDO nor implements Serializable.
 */
package cn.com.talrevex.tuia.domain.dataobject;

/**
 * 媒体直投广告和当前行业相似行业关联表
 */
public class AdvertSimilarTradeDO {
	private Long advertId;
	private String tagNum;// TAG标签编号
	private Integer mark;// 媒体直投广告0,行业相似开关1
	
	public Long getAdvertId() {
		return advertId;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public String getTagNum() {
		return tagNum;
	}
	public void setTagNum(String tagNum) {
		this.tagNum = tagNum;
	}
	public Integer getMark() {
		return mark;
	}
	public void setMark(Integer mark) {
		this.mark = mark;
	}
}
