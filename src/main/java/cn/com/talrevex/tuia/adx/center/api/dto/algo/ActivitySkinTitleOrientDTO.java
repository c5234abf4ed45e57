/*
 * Holds one targeting rule for a title: title id and content, orient type, targeted and excluded
 * ids, a name, a deletion flag and timestamps. Its equality depends on orientId alone.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.adx.center.api.dto.risk.AuditDto;
import lombok.Data;

import java.util.Date;
import java.util.Objects;

@Data
public class ActivitySkinTitleOrientDTO extends AuditDto {

    private Long id;

    /**
     * 标题id
     */
    private Long titleId;

    /**
     * 标题内容
     */
    private String titleContent;

    /**
     * 标题内容字符长度
     */
    private String titleContentLength;

    /**
     * 定向类型 1定向行业
     */
    private Integer orientType;

    /**
     * 定向内容
     */
    private String orientId;

    /**
     * 非定向id逗号隔开
     */
    private String orientIdNot;

    /**
     * 定向内容
     */
    private String orientName;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * 是否删除 0：生效 1：删除
     */
    private Integer isDeleted;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivitySkinTitleOrientDTO that = (ActivitySkinTitleOrientDTO) o;
        // Only orientId is compared, so rules for titles 1 and 2 that both have orientId "5" are
        // equal. Two rules with a null orientId are also equal.
        return Objects.equals(orientId, that.orientId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal rules share a hash code and
        // a HashSet keeps one rule per orientId.
        return Objects.hash(orientId);
    }
}
