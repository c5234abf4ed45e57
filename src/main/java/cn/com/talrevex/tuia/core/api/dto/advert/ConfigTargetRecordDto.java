package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record for one advert config, holding its added, deleted and unchanged rows as
 * plain text. Every field is a boxed type, so any of them may be null when it was never set.
 */
public class ConfigTargetRecordDto implements Serializable{
    /**
     * Fixed at 1, so field changes do not alter it. Changing this value stops earlier serialized
     * copies from being read back.
     */
    private static final long serialVersionUID = 1L;
    //主键
    private Long id;
    //广告Id
    private Long advertId;
    //配置id
    private Long cfgId;
    //定向类型
    private Integer tbType;
    //被添加的行
    private String addRecord;
    //被删除的行
    private String deleteRecord;
    //未被改变的行
    private String unchangeRecord;
    //添加或编辑人
    private String tbEditor;
    //创建时间
    private Date gmtCreate;
    //修改时间
    private Date gmtModified;

    /**
     * 主键
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 主键
     * @return
     */
    public Long getId() {
        return id;
    }

    /**
     * 广告Id
     * @param advertId
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * 广告Id
     * @return
     */
    public Long getAdvertId() {
        return advertId;
    }

    /**
     * 配置id
     * @param cfgId
     */
    public void setCfgId(Long cfgId) {
        this.cfgId = cfgId;
    }

    /**
     * 配置id
     * @return
     */
    public Long getCfgId() {
        return cfgId;
    }

    /**
     * 定向类型
     * @param tbType
     */
    public void setTbType(Integer tbType) {
        this.tbType = tbType;
    }

    /**
     * 定向类型
     * @return
     */
    public Integer getTbType() {
        return tbType;
    }

    /**
     * 被添加的行
     * @param addRecord
     */
    public void setAddRecord(String addRecord) {
        this.addRecord = addRecord;
    }

    /**
     * 被添加的行
     * @return
     */
    public String getAddRecord() {
        return addRecord;
    }

    /**
     * 被删除的行
     * @param deleteRecord
     */
    public void setDeleteRecord(String deleteRecord) {
        this.deleteRecord = deleteRecord;
    }

    /**
     * 被删除的行
     * @return
     */
    public String getDeleteRecord() {
        return deleteRecord;
    }

    /**
     * 未被改变的行
     * @param unchangeRecord
     */
    public void setUnchangeRecord(String unchangeRecord) {
        this.unchangeRecord = unchangeRecord;
    }

    /**
     * 未被改变的行
     * @return
     */
    public String getUnchangeRecord() {
        return unchangeRecord;
    }

    /**
     * 添加或编辑人
     * @param tbEditor
     */
    public void setTbEditor(String tbEditor) {
        this.tbEditor = tbEditor;
    }

    /**
     * 添加或编辑人
     * @return
     */
    public String getTbEditor() {
        return tbEditor;
    }

    /**
     * 创建时间
     * @param gmtCreate
     */
    public void setGmtCreate(Date gmtCreate) {
        // Keeps the given Date object itself. Later changes the caller makes to it show up in this
        // record.
        this.gmtCreate = gmtCreate;
    }

    /**
     * 创建时间
     * @return
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * 修改时间
     * @param gmtModified
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * 修改时间
     * @return
     */
    public Date getGmtModified() {
        // Hands out the stored Date rather than a copy, so changing it alters this record.
        return gmtModified;
    }


}
