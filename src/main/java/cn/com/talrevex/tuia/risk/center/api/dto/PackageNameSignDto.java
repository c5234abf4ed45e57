/*
 * Carries one package-name marker entry as a Swagger-documented, serializable bean. It holds the
 * marker string, its display name, the editor, the creation and modification times, main and sub
 * industry labels and a 0/1 flag. Each accessor only reads or writes its field, with no checks or
 * defaults, so fields stay null until set.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * With no value given, Swagger names this model after the class's simple name.
 */
@ApiModel
public class PackageNameSignDto implements Serializable{

    /**
     * Pinned so the serialized form keeps one version id as fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    private Long id;

    @ApiModelProperty("PackageName标识")
    private String packageNameSign;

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
     * Nothing here enforces the 0/1 values the annotation documents; any Integer, including null,
     * is stored as given.
     */
    @ApiModelProperty("是否网赚：0:否,1:是")
    private Integer lineEarnType;
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }
    public void setPackageNameSign(String packageNameSign){
        this.packageNameSign = packageNameSign;
    }

    public String getPackageNameSign(){
        return this.packageNameSign;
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

    public Date getGmtCreate(){
        return this.gmtCreate;
    }
    /**
     * Stores the caller's Date reference without copying, so later changes to that Date show
     * through getGmtModified.
     */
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
