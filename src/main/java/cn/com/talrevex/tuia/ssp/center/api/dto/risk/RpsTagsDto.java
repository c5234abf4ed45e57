/*
 * Builds a tag tree node holding a numeric tag id, a name and child nodes of the same type. A node
 * is created either empty or from a MediaTagDto or a TagLibraryDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.risk;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;

import java.io.Serializable;
import java.util.List;

public class RpsTagsDto implements Serializable {

    private static final long serialVersionUID = -8663294196636400201L;

    private Long tagNum;
    private String tagName;
    private List<RpsTagsDto> child;

    /**
     * Declaring the other constructors removes Java's implicit default one, so this constructor
     * keeps a way to create an empty node.
     */
    public RpsTagsDto(){}

    /**
     * Maps the source's tagId to tagNum and its title to tagName; a null argument throws
     * NullPointerException, and child stays null.
     */
    public RpsTagsDto(MediaTagDto mediaTagDto){
        this.tagName = mediaTagDto.getTitle();
        this.tagNum = mediaTagDto.getTagId();
    }

    public RpsTagsDto(TagLibraryDto appTag) {
        this.tagNum = appTag.getId();
        this.tagName = appTag.getTitle();
    }

    public Long getTagNum() {
        return tagNum;
    }

    public void setTagNum(Long tagNum) {
        this.tagNum = tagNum;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<RpsTagsDto> getChild() {
        return child;
    }

    public void setChild(List<RpsTagsDto> child) {
        this.child = child;
    }

    /**
     * Prints children through the list's own toString, which calls each child's toString, so the
     * whole subtree appears in the output.
     */
    @Override
    public String toString() {
        return "RpsTagsDto{" +
                "tagNum=" + tagNum +
                ", tagName='" + tagName + '\'' +
                ", child=" + child +
                '}';
    }
}
