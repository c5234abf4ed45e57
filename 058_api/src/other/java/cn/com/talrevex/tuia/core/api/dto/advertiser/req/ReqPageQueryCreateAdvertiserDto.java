/*
 * Query filters for listing created advertisers by company name, email and the id of the creating
 * user, added to whatever BaseQueryReq supplies.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

public class ReqPageQueryCreateAdvertiserDto extends BaseQueryReq{

	private static final long serialVersionUID = 4877988481211955406L;

	private String companyName;//公司名称
	
	private String email;//邮箱
	
	/**
	 * Boxed Long, so a request can leave the creator unset as null, which stays distinct from an
	 * id of zero.
	 */
	private Long advertPlatformCreateUserId;//创建人id

	public String getCompanyName() {
		return companyName;
	}

	public String getEmail() {
		return email;
	}

	public Long getAdvertPlatformCreateUserId() {
		return advertPlatformCreateUserId;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setAdvertPlatformCreateUserId(Long advertPlatformCreateUserId) {
		this.advertPlatformCreateUserId = advertPlatformCreateUserId;
	}
	
}
