/*
 * Carries the two inputs for updating a preload ad setting: the record's primary key and its new
 * status.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import java.io.Serializable;

/**
 * @Description 更新预加载广告DTO
 **/
public class UpdatePreLoadAdvertDto implements Serializable {

    /**
     * 主键Id
     */
    private Long id;

    /**
     * 预加载配置广告状态
     */
    private Integer preLoadAdvertStatus;

    /**
     * Both fields are boxed and null until set; nothing here checks that an id is present before
     * the object is used.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPreLoadAdvertStatus() {
        return preLoadAdvertStatus;
    }

    public void setPreLoadAdvertStatus(Integer preLoadAdvertStatus) {
        this.preLoadAdvertStatus = preLoadAdvertStatus;
    }
}
