/*
 * Flag and type codes for material specifications. The values 0, 1 and 2 recur across the groups,
 * so a value only has meaning together with its field; the STAT_TYPE_* values match
 * ActivityStatisticTypeConstant.
 */
package cn.com.talrevex.tuia.media.api.constant;

public class MaterialSpecificationConstant{

	private MaterialSpecificationConstant(){}

	/*** 非直投	 */
	public static final int MS_NOT_DIRECT = 0;

	/*** 直投	 */
	public static final int MS_DIRECT = 1;

	/*** 内容物为图片	 */
	public static final int ITEM_TYPE_IMAGE = 1;

	/*** 内容物为文字	 */
	public static final int ITEM_TYPE_LETTER = 2;

	/*** 未删除	 */
	public static final int MS_NOT_DELETE = 0;

	/*** 删除	 */
	public static final int MS_DELETE = 1;

	/*** 老素材	 */
	public static final int MS_CONTENT_OLD = 0;

	/*** 新素材	 */
	public static final int MS_CONTENT_NEW = 1;

	/*** 统计类型广告位统计	 */
	public static final int STAT_TYPE_SLOT = 1;

	/*** 统计类型媒体统计	 */
	public static final int STAT_TYPE_APP = 2;

	/*** 统计类型总数统计	 */
	public static final int STAT_TYPE_OVERALL = 3;
}
