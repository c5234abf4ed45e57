/*
 * Serializable data holder for one preferred material entry, carrying its text, status code, tags,
 * exposure count, click-through rate, favorite flag, download count, focus industries and material
 * type code, with no behavior beyond Lombok's generated accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class RspMaterialPreferred implements Serializable {
    /**
     * Fixing serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 4050126256217628277L;

    /**
     * 素材id
     * */
    private Long id;

    /**
     * 素材标题
     * */
    private String title;

    /**
     * 素材正文
     * */
    private String content;

    /**
     * 素材特征标签
     * */
    private List<String> tagTitles;

    /**
     * 推啊素材状态：1:预发布 2:可用 3:不可用
     * */
    private Integer enableStatus;

    /**
     * 策划文案
     * */
    private String designer;

    /**
     * 素材图片地址
     * */
    private String pictureVal;

    /**
     * 创建时间
     * */
    private Date gmtCreate;

    /**
     * 曝光数
     * */
    private Long exposeCount;

    /**
     * 点击率
     * */
    private Double ctr;

    /**
     * 插入广告位id
     * */
    private Integer slotNum;

    /**
     * 是否选择常用：0未选择 1选择
     * */
    private Integer favoriteStatus;

    /**
     * 素材主id
     * */
    private Long msId;

    /**
     * 版本制作人
     * */
    private String msName;

    /**
     * 下载次数
     * */
    private Integer downloadNum;

    /**
     * 所属重点行业
     * */
    private List<String> focusIndustries;

    /**
     * 视频则为2 图片为1
     * */
    private Integer materialType;

}
