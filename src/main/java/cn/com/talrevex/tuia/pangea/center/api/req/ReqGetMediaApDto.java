/*
 * Holds a media-app lookup request: one app id, an app name and a list of manager app ids, built
 * through the Lombok builder or either constructor.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReqGetMediaApDto {

    private Long appId;
    private String appName;
    private List<Long> managerAppIds;

    @Override
    public String toString(){
        // Reflection prints every field, replacing the toString that @Data would generate.
        return ToStringBuilder.reflectionToString(this);
    }
}
