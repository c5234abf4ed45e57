/*
 * Carries one display style between services: an id, a name, a show-style string, a memo, a file
 * count and a list of MaterialDTO sizes. Lombok's @Data keeps the hand-written accessors below and
 * adds only equals, hashCode and toString over all six fields.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/***
 * 展示样式dto
 */
@Data
public class DisplayStyleDTO implements Serializable {

    /**
     * Fixed stream version id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -6763878255922550099L;
    
    private Integer display_id;
    
    /**
     * 样式名称
     */
    private String style_name;
    
    /***
     * 展示样式（文案、文字、图片）
     */
    private String show_style;
    
    /***
     * 展示格式（描述）
     */
    private String memo;
    
    /***
     * 文件
     */
    private Integer file_count;
    
    /***
     * 尺寸列表
     */
    private List<MaterialDTO> size_list;

    public Integer getDisplay_id() {
        return display_id;
    }

    public void setDisplay_id(Integer display_id) {
        this.display_id = display_id;
    }

    public String getStyle_name() {
        return style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getShow_style() {
        return show_style;
    }

    public void setShow_style(String show_style) {
        this.show_style = show_style;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Integer getFile_count() {
        return file_count;
    }

    public void setFile_count(Integer file_count) {
        this.file_count = file_count;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's sizes; it
     * is null until set.
     */
    public List<MaterialDTO> getSize_list() {
        return size_list;
    }

    public void setSize_list(List<MaterialDTO> size_list) {
        this.size_list = size_list;
    }
}
