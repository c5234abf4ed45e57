/*
 * Lombok data holder for a media party's account record: the prepayment account, its verification
 * status, the manager and the creation time.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import lombok.Data;

@Data
public class AccountRecordDTO {
	private Long id;
	/**
	 * 媒体方id
	 */
	private Long mediaId;
		
	/**
	 * 预付款打款账户
	 */
	private String accountOpenman;
	/**
	 * 预付款打款验证：0未验证、1已验证
	 */
	private Integer prePayStatus;
	
	private Long managerId;
	
	private String managerName;
	/**
	 * 创建时间
	 */
	private Date gmtCreate;
}
