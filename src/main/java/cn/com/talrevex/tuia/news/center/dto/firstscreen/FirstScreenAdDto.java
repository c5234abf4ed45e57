/*
 * Bundles the launch-page entries and the self-run ads for the splash screen into one serializable
 * object. Both lists are stored and returned as given, without copying.
 */
package cn.com.talrevex.tuia.news.center.dto.firstscreen;

import java.io.Serializable;
import java.util.List;

/**
 * 开屏广告
 */
public class FirstScreenAdDto implements Serializable  {
    private List<LaunchDto>  launchDtos;
    private  List<OwnAdvertDto>  ownAdvertDtos;


    public List<LaunchDto> getLaunchDtos() {
        return launchDtos;
    }

    public void setLaunchDtos(List<LaunchDto> launchDtos) {
        this.launchDtos = launchDtos;
    }

    public List<OwnAdvertDto> getOwnAdvertDtos() {
        return ownAdvertDtos;
    }

    public void setOwnAdvertDtos(List<OwnAdvertDto> ownAdvertDtos) {
        this.ownAdvertDtos = ownAdvertDtos;
    }
}
