/*
 * Extends a NewMediaTest record with an app name and tag. The constructor copies nine fields from
 * the given record, including the inherited id and both timestamps, and turns a null appName or
 * appTag into an empty string. A null record throws NullPointerException on its first getter call.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 重点媒体测投表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewMediaTestDto extends NewMediaTest {

    private String appTag;

    private String appName;

    public NewMediaTestDto(NewMediaTest item, String appName, String appTag) {
        super();
        super.setId(item.getId());
        super.setAppId(item.getAppId());
        super.setCurDate(item.getCurDate());
        super.setGmtCreate(item.getGmtCreate());
        super.setGmtModified(item.getGmtModified());
        super.setAppMark(item.getAppMark());
        super.setTesStatus(item.getTesStatus());
        super.setPriority(item.getPriority());
        super.setDataSource(item.getDataSource());

        this.appName = Optional.ofNullable(appName).orElse("");
        this.appTag = Optional.ofNullable(appTag).orElse("");
    }
}
