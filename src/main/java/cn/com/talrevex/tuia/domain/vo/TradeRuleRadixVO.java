/*
 * Holds three long values named after TagDataVO's launch, efclick and effect counters. As
 * primitives they default to 0, and the class has no logic beyond its accessors.
 */
package cn.com.talrevex.tuia.domain.vo;

public class TradeRuleRadixVO {
	
	private long launchRadix;
	
	private long efclickRadix;
	
	private long effectRadix;

	public long getLaunchRadix() {
		return launchRadix;
	}

	public void setLaunchRadix(long launchRadix) {
		this.launchRadix = launchRadix;
	}

	public long getEfclickRadix() {
		return efclickRadix;
	}

	public void setEfclickRadix(long efclickRadix) {
		this.efclickRadix = efclickRadix;
	}

	public long getEffectRadix() {
		return effectRadix;
	}

	public void setEffectRadix(long effectRadix) {
		this.effectRadix = effectRadix;
	}
	
}
