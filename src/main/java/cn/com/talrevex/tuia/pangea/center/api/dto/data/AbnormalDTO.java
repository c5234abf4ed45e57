/*
 * Carries four abnormal-share figures kept as strings rather than numbers, serializable, with
 * Lombok generating accessors, both constructors and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class AbnormalDTO implements Serializable {

    private String flowPercent;//流量异常占比
    private String loadPercent;//加载率异常占比
    private String landPercent;//点击率异常占比
    private String advertShowPercent;//广告上报异常占比
}
