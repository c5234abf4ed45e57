/*
 * Advert validity codes 0 to 10, where 1 is the only valid state and every other constant is named
 * INVALID_ and labels one reason. getValidStatusText turns a code into its Chinese label.
 */
package cn.com.talrevex.tuia.media.api.constant;

public class AdvertValidStatusConstant{

	private AdvertValidStatusConstant() {}

	public static final int INVALID_TALREVEX = 0;
	
	public static final int VALID_STATUS = 1;
	
	public static final int INVALID_SUSPEND = 2;
	
	public static final int INVALID_CHECK_IN = 3;
	
	public static final int INVALID_CHECK_REFUSE = 4;
	
	public static final int INVALID_BALANCE_NOT_ENOUGH = 5;
	
	public static final int INVALID_BALANCE_BUDGET_SHORTFALL = 6;
	
	public static final int INVALID_ADVERT_BUDGET_SHORTFALL = 7;
	
	public static final int INVALID_INADEQUATE_INVENTORY = 8;
	
	public static final int INVALID_NON_DELIVERY_DATE = 9;
	
	/**
	 * This is a separate code from INVALID_TALREVEX (0), and getValidStatusText gives the two
	 * codes different labels.
	 */
	public static final int INVALID = 10;

	/**
	 * Any code outside 0 to 10 keeps the default "未知状态"; for example, 11 returns it, while 10
	 * returns INVALID's label.
	 */
	public static String getValidStatusText(Integer status) {
		String text = "未知状态";
		switch(status) {
		case INVALID_TALREVEX : text = "无效";break;
		case VALID_STATUS : text = "有效";break;
		case INVALID_SUSPEND : text = "暂停";break;
		case INVALID_CHECK_IN : text = "审核中";break;
		case INVALID_CHECK_REFUSE  : text = "审核拒绝";break;
		case INVALID_BALANCE_NOT_ENOUGH : text = "账号余额不足";break;
		case INVALID_BALANCE_BUDGET_SHORTFALL : text = "账号预算不足";break;
		case INVALID_ADVERT_BUDGET_SHORTFALL : text = "广告预算不足";break;
		case INVALID_INADEQUATE_INVENTORY : text = "库存不足";break;
		case INVALID_NON_DELIVERY_DATE : text = "非投放日期";break;
		case INVALID : text = "优惠码失效";break;
		}
		return text;
	}
}
