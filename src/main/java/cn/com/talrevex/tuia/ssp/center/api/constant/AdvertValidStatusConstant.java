/*
 * Defines advert validity codes, where 1 means valid and 0 and 2 to 10 give invalid reasons.
 * getValidStatusText maps each code to a display label.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 广告有效状态
 */
public class AdvertValidStatusConstant {

	/** 无效 **/
	public static final int INVALID_TALREVEX = 0;

	/** 有效 **/
	public static final int VALID_STATUS = 1;

	/** 无效-暂停 **/
	public static final int INVALID_SUSPEND = 2;

	/** 无效-审核中 **/
	public static final int INVALID_CHECK_IN = 3;

	/** 无效-审核拒绝 **/
	public static final int INVALID_CHECK_REFUSE = 4;

	/** 无效-账号余额不足 **/
	public static final int INVALID_BALANCE_NOT_ENOUGH = 5;

	/** 无效-账号预算不足 **/
	public static final int INVALID_BALANCE_BUDGET_SHORTFALL = 6;

	/** 无效-广告预算不足 **/
	public static final int INVALID_ADVERT_BUDGET_SHORTFALL = 7;

	/** 无效-库存不足 **/
	public static final int INVALID_INADEQUATE_INVENTORY=8;
	
	/**
	 * Code 9. getValidStatusText labels it as outside the delivery dates.
	 */
	public static final int INVALID_NON_DELIVERY_DATE=9;
	
	/**
	 * Code 10, which getValidStatusText gives its own label, distinct from code 0.
	 */
	public static final int INVALID=10;

	private AdvertValidStatusConstant(){}
	
	
	/**
	 * status must be non-null because the switch unboxes it and a null would throw
	 * NullPointerException. Any other unlisted code returns the fallback text.
	 */
	public static String getValidStatusText(Integer status){
		String text = "未知状态";
		switch (status) {
		case INVALID_TALREVEX:
			text="无效";
			break;
		case VALID_STATUS:
			text="有效";
			break;
		case INVALID_SUSPEND:
			text="暂停";
			break;
		case INVALID_CHECK_IN:
			text="审核中";
			break;
		case INVALID_CHECK_REFUSE:
			text="审核拒绝";
			break;
		case INVALID_BALANCE_NOT_ENOUGH:
			text="账号余额不足";
			break;
		case INVALID_BALANCE_BUDGET_SHORTFALL:
			text="账号预算不足";
			break;
		case INVALID_ADVERT_BUDGET_SHORTFALL:
			text="广告预算不足";
			break;
		case INVALID_INADEQUATE_INVENTORY:
			text="库存不足";
			break;
		case INVALID_NON_DELIVERY_DATE:
			text="非投放日期";
			break;
		case INVALID:
			text="优惠码失效";
			break;
		default:
			break;
		}
		return text;
		
	}
}
