/*
 * Holds a tag id with three long counters: launch, efclick and effect. Being primitives they start
 * at 0, not null, so an unset counter cannot be told apart from a real zero.
 */
package cn.com.talrevex.tuia.domain.vo;

public class TagDataVO {
	
	private String tagId;
	
	private long launch;
	
	private long efclick;
	
	private long effect;

	public long getLaunch() {
		return launch;
	}

	public void setLaunch(long launch) {
		this.launch = launch;
	}

	public long getEfclick() {
		return efclick;
	}

	public void setEfclick(long efclick) {
		this.efclick = efclick;
	}

	public long getEffect() {
		return effect;
	}

	public void setEffect(long effect) {
		this.effect = effect;
	}

	public String getTagId() {
		return tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	
}
