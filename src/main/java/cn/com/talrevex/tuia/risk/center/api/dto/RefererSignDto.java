/*
 * Mirrors PackageNameSignDto field for field as a serializable Swagger model bean, with a Referer
 * marker string in place of the package-name one. Accessors only read or write their fields, with
 * no validation or defaults.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel
public class RefererSignDto implements Serializable{

	/**
	 * An explicit version id keeps Java serialization from deriving one from the class layout, so
	 * layout changes alone do not alter it.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("主键ID")
	private Long id;

	@ApiModelProperty("Referer标识")
	private String refererSign;

	@ApiModelProperty("标识名称")
	private String signName;

	@ApiModelProperty("修改者")
	private String tbEditor;

	@ApiModelProperty("创建时间")
	private Date gmtCreate;

	@ApiModelProperty("修改时间")
	private Date gmtModified;

	@ApiModelProperty("行业大类")
	private String tradeMain;

	@ApiModelProperty("行业细分")
	private String tradeSegment;

	/**
	 * The documented 0/1 flag is not checked; null or any other integer is kept exactly as set.
	 */
	@ApiModelProperty("是否网赚：0:否,1:是")
	private Integer lineEarnType;
	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return this.id;
	}
	public void setRefererSign(String refererSign){
		this.refererSign = refererSign;
	}

	public String getRefererSign(){
		return this.refererSign;
	}
	public void setSignName(String signName){
		this.signName = signName;
	}

	public String getSignName(){
		return this.signName;
	}
	public void setTbEditor(String tbEditor){
		this.tbEditor = tbEditor;
	}

	public String getTbEditor(){
		return this.tbEditor;
	}
	public void setGmtCreate(Date gmtCreate){
		this.gmtCreate = gmtCreate;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so a caller who mutates it changes this
	 * object's creation time.
	 */
	public Date getGmtCreate(){
		return this.gmtCreate;
	}
	public void setGmtModified(Date gmtModified){
		this.gmtModified = gmtModified;
	}

	public Date getGmtModified(){
		return this.gmtModified;
	}

	public String getTradeMain() {
		return tradeMain;
	}

	public void setTradeMain(String tradeMain) {
		this.tradeMain = tradeMain;
	}

	public String getTradeSegment() {
		return tradeSegment;
	}

	public void setTradeSegment(String tradeSegment) {
		this.tradeSegment = tradeSegment;
	}

	public Integer getLineEarnType() {
		return lineEarnType;
	}

	public void setLineEarnType(Integer lineEarnType) {
		this.lineEarnType = lineEarnType;
	}

}
