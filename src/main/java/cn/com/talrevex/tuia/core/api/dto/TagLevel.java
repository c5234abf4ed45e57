/*
 * children is a list of the same type, so the tree nests to any depth. The two-argument
 * constructor leaves children null, so a node built that way is a leaf until a list is set.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 标签树节点: 标签编码、标签名称与下级标签
 */
@Data
@NoArgsConstructor
public class TagLevel implements Serializable {

    private static final long serialVersionUID = 4920457318275702893L;

    /** 标签编码 */
    private String key;

    /** 标签名称 */
    private String title;

    /** 下级标签 */
    private List<TagLevel> children;

    public TagLevel(String key, String title) {
        this.key = key;
        this.title = title;
    }
}
