/*
 * Holds integer codes for material specifications: direct or not, image or text item type, deleted
 * or not, original or latest content, slot, app or overall statistic type, and a fixed-data flag.
 * Each yes/no pair uses 0 and 1. The statistic codes 1 to 3 equal those in
 * ActivityStatisticTypeConstant.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 物料常量
 *
 */
public class MaterialSpecificationConstant {

	/** 物料为非直投  **/
	public static final int MS_NOT_DIRECT = 0;
	
	/** 物料为直投  **/
	public static final int MS_DIRECT = 1;
	
	/** 物料素材类型，图片  **/
	public static final int ITEM_TYPE_IMAGE = 1;
	
	/** 物料素材类型，文字  **/
	public static final int ITEM_TYPE_LETTER = 2;
	
	/** 物料为未删除  **/
	public static final int MS_NOT_DELETE = 0;
	
	/** 物料为已删除  **/
	public static final int MS_DELETE = 1;
	
	/** 物料内容（标题）为原始  **/
	public static final int MS_CONTENT_OLD = 0;
	
	/** 物料内容（标题）为最新  **/
	public static final int MS_CONTENT_NEW = 1;

	/** 物料汇总统计 —— slot统计 **/
	public static final int STAT_TYPE_SLOT = 1;

	/** 物料汇总统计 —— app统计 **/
	public static final int STAT_TYPE_APP = 2;

	/** 物料汇总统计 —— 全场统计 **/
	public static final int STAT_TYPE_OVERALL = 3;


	public static final int NO_FIXED_DATA = 0;

	public static final int IS_FIXED_DATA = 1;
	
	
	private MaterialSpecificationConstant(){}

}
