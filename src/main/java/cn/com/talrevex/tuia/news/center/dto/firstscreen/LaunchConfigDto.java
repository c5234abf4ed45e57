/*
 * A serializable wrapper holding only a list of LaunchDto entries, whose setter keeps the caller's
 * list itself rather than a copy.
 */
package cn.com.talrevex.tuia.news.center.dto.firstscreen;

import java.io.Serializable;
import java.util.List;

public class LaunchConfigDto implements Serializable {
    private List<LaunchDto>  launchDtos;

    public List<LaunchDto> getLaunchDtos() {
        return launchDtos;
    }

    public void setLaunchDtos(List<LaunchDto> launchDtos) {
        this.launchDtos = launchDtos;
    }
}
