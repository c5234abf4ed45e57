/*
 * Response object describing one favorited creative material. It holds identity, title and
 * description, tag titles, designer, image address and creation date. It also holds exposure count
 * and click-through rate, slot count, favorite status, the material-service id and name, download
 * count, focus industries and ad form type. Lombok @Data supplies getters, setters, equals,
 * hashCode and toString over all these fields. Every field is a nullable wrapper or reference.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 素材收藏
 **/
@Data
public class RspMaterialFavorite implements Serializable {

    /**
     * The explicit serial version keeps serialized forms compatible when fields are added, as long
     * as existing ones keep their names and types.
     */
    private static final long serialVersionUID = 5494330067999796137L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String content;

    /**
     * 标签业务名称
     */
    private List<String> tagTitles;

    /**
     * 素材星级标签
     */
    private Integer enableStatus;

    /**
     * 设计师
     */
    private String designer;

    /**
     * 图片地址
     */
    private String pictureVal;

    /**
     * 日期
     */
    private Date gmtCreate;

    /**
     * 曝光Pv
     */
    private Long exposeCount;

    /**
     * 点击率
     */
    private Double ctr;

    /**
     * 广告位个数
     */
    private Integer slotNum;

    /**
     * 收藏状态
     */
    private Integer favoriteStatus;

    /**
     * 物料service的id
     */
    private Long msId;

    /**
     * 素材名称
     */
    private String msName;

    /**
     * 下载次数
     */
    private Integer downloadNum;

    /**
     * 关注行业
     */
    private List<String> focusIndustries;

    /**
     * 素材支持的广告形式
     */
    private Integer materialType;

}
