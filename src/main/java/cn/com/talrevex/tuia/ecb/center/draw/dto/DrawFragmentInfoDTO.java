/*
 * Holds a fragment's display data: its id, name, type and image URL.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class DrawFragmentInfoDTO implements Serializable {
    private static final long serialVersionUID = -999322751045421806L;
    private Long id;

    /**
     * 碎片名字
     */
    @ApiModelProperty(value = "碎片名字")
    private String fragmentName;

    /**
     * 碎片类型
     */
    @ApiModelProperty(value = "碎片类型")
    private Integer fragmentType;

    /**
     * 碎片URL
     */
    @ApiModelProperty(value = "碎片URL")
    private String imageUrl;

    /**
     * Trims leading and trailing whitespace, so " gold " is stored as "gold", while null stays
     * null instead of throwing. setImageUrl does the same, but setId and setFragmentType store
     * their values unchanged. The getters return the fields exactly as stored.
     */
    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName == null ? null : fragmentName.trim();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl == null ? null : imageUrl.trim();
    }

    public Long getId() {
        return this.id;
    }

    public String getFragmentName() {
        return this.fragmentName;
    }

    public Integer getFragmentType() {
        return this.fragmentType;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFragmentType(Integer fragmentType) {
        this.fragmentType = fragmentType;
    }
}
