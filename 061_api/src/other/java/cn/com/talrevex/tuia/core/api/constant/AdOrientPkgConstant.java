/*
 * Integer codes for orientation-package settings: smart strategy on or off, strategy type, data
 * source and bid mode. The same numbers recur across groups, so a code only has meaning together
 * with its field.
 */
package cn.com.talrevex.tuia.core.api.constant;

public class AdOrientPkgConstant {
	
	public final static int SMART_STRATEGY_OPEN = 1;
	public final static int SMART_STRATEGY_PAUSE = 0;
	
	public static final int STRATEGY_TYPE_SMART = 2;
    public static final int STRATEGY_TYPE_ARTIFICIAL = 1;
    
    public static final int DATA_SOURCE_ADVERT = 1;
    public static final int DATA_SOURCE_TRADE = 2;
    
    public static final int BID_OF_TARGET_COST = 1;
    public static final int BID_OF_CPC = 2;
}
