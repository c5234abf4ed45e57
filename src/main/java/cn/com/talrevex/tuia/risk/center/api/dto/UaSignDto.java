/*
 * Carries one UA marker entry as a serializable Swagger model bean. It holds a first- and
 * second-level UA label, a display name, a 0/1 fastAppType flag, the editor, creation and
 * modification times, industry labels and a 0/1 lineEarnType flag. It shares the editor, name,
 * timestamp and industry fields of PackageNameSignDto and RefererSignDto. In place of a single
 * marker string it has two label levels, and it adds fastAppType. The accessors do nothing beyond
 * reading or writing fields.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel
public class UaSignDto implements Serializable{

	/**
	 * A fixed version id keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("主键ID")
	private Long id;

	@ApiModelProperty("UA一级标签")
	private String uaOneGrade;

	@ApiModelProperty("UA二级标签")
	private String uaTwoGrade;

	@ApiModelProperty("标识名称")
	private String signName;

	/**
	 * Boxed and unchecked: the annotation documents 0 and 1, but null or any other integer is
	 * stored as given.
	 */
	@ApiModelProperty("是否快应用,0:否,1:是")
	private Integer fastAppType;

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

	@ApiModelProperty("是否网赚：0:否,1:是")
	private Integer lineEarnType;

	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return this.id;
	}
	public void setUaOneGrade(String uaOneGrade){
		this.uaOneGrade = uaOneGrade;
	}

	public String getUaOneGrade(){
		return this.uaOneGrade;
	}
	public void setUaTwoGrade(String uaTwoGrade){
		this.uaTwoGrade = uaTwoGrade;
	}

	public String getUaTwoGrade(){
		return this.uaTwoGrade;
	}
	public void setSignName(String signName){
		this.signName = signName;
	}

	public String getSignName(){
		return this.signName;
	}
	public void setFastAppType(Integer fastAppType){
		this.fastAppType = fastAppType;
	}

	public Integer getFastAppType(){
		return this.fastAppType;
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

	/**
	 * Like fastAppType, this accepts any Integer; the 0/1 meaning lives only in the annotation
	 * text.
	 */
	public void setLineEarnType(Integer lineEarnType) {
		this.lineEarnType = lineEarnType;
	}

}
