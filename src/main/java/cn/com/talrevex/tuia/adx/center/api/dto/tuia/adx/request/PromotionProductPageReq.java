/*
 * Request for a page query that adds a name and a product description string to whatever
 * ReqPageQuery holds, with plain accessors that store and return the values unchanged, nulls
 * included.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.request;

import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;

public class PromotionProductPageReq extends ReqPageQuery {

	private static final long serialVersionUID = 7467279724863975134L;
	
	private String name;
	
	private String productDesc;

	public String getName() {
		return name;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
	
	

}
