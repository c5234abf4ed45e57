/*
 * PID is implicitly public static final, a compile-time promotion-slot id.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd;

public interface PDDConstant {


	/**
	 * 推广位id
	 */
	String PID = "PDD_PID_PLACEHOLDER";

}
